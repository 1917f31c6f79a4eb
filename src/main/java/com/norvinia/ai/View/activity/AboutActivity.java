/*
 * Shows a title and the app name followed by the build's version name. It loads nothing, so its
 * page state is always success, and its click handler does nothing.
 */
package com.norvinia.ai.View.activity;

import android.view.View;
import android.widget.TextView;

import com.norvinia.ai.BuildConfig;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.tools.AppUtils;

/**
 * 关于：应用名称与版本
 */
public class AboutActivity extends BaseActivity {

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        assignTitle(1, 0, R.string.about);
        ((TextView) view.findViewById(R.id.tv_version)).setText(AppUtils.getString2(R.string.app_name) + " " + BuildConfig.VERSION_NAME);
        return view;
    }

    @Override
    public void initData() {
    }

    @Override
    public void sonClick(int id) {
    }
}

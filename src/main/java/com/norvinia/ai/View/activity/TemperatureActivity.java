/*
 * Shows a titled page with the no-data layout only: it loads nothing, binds no views and reacts to
 * no clicks.
 */
package com.norvinia.ai.View.activity;

import android.view.View;

import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;

/**
 * 体温测量：手表还没有体温数据，只显示暂无数据
 */
public class TemperatureActivity extends BaseActivity {

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_data_null;
    }

    @Override
    public LoadingPage.PageState load() {
        // Reports success immediately, as there is nothing to fetch.
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        assignTitle(1, 0, R.string.temperature);
        return view;
    }

    @Override
    public void initData() {
    }

    @Override
    public void sonClick(int id) {
    }
}

/*
 * Displays the protocol layout as a static page: load reports success at once, and initView,
 * initData and sonClick add no behaviour.
 */
package com.norvinia.ai.View.activity;

import android.view.View;

import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;

/**
 * 功能描述：协议界面
 */
public class ProtocolActivity extends BaseActivity {

    @Override
    public int loadStateBar() {
        // Returns 0, whereas the real-name screens return 1.
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_protocol;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        return view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void sonClick(int viewId) {

    }
}

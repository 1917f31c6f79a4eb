/*
 * Fills BaseActivity's hooks for a screen that just shows the subconversationlist layout, reports
 * a successful load and does no extra setup, data loading or click handling.
 */
package com.norvinia.ai.View.activity.im;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;

public class ConversationListActivity extends BaseActivity {
    public static ChangeQuickRedirect patchRedirect;

	@Override
    public int loadStateBar() {
        return 0;
    }
    @Override
    public int getLayout() {
        return R.layout.subconversationlist;
    }

    @Override
    public LoadingPage.PageState load() {
        // Returning SUCCEED at once means the loading page never waits on any data for this
        // screen.
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View contentView) {
        return contentView;
    }

    @Override
    public void initData() {
    }

    @Override
    public void sonClick(int resid) {
    }
}

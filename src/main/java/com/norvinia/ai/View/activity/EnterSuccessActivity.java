/*
 * Confirmation screen with no data and no click handling. initView only sets the title, and the
 * other methods return fixed values: status bar value 0, the enter-success layout and the SUCCEED
 * page state.
 */
package com.norvinia.ai.View.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;

public class EnterSuccessActivity extends BaseActivity {
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_enter_success;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, this, patchRedirect, false, 328, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View)result.result;
        }

        // Unlike the other screens, which pass 0 as the middle argument, this one passes the
        // R.string.real_two_btn resource.
        this.assignTitle(1, R.string.real_two_btn, R.string.title_enter);
        return rootView;
    }

    @Override
    public void initData() {
    }

    /**
     * Empty body: any id routed to sonClick is ignored.
     */
    @Override
    public void sonClick(int id) {
    }
}

/*
 * Shows a page with the title_enter title on the activity_mingxi layout. It loads nothing,
 * registers no click listeners, and its sonClick ignores every id.
 */
package com.norvinia.ai.View.activity.doctro;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;

public class TixianActivity extends BaseActivity {
    public static ChangeQuickRedirect $globalPatchRedirect;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mingxi;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View successView) {
        // When a patch claims initView, the patched result is returned in place of the title
        // setup.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{successView}, this, $globalPatchRedirect, false, 1317, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            assignTitle(1, 0, R.string.title_enter);
            return successView;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void sonClick(int id) {


    }
}

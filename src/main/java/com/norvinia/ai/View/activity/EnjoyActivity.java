/*
 * Service menu with three image buttons, each opening WebActivity on a different fixed page.
 * initView sets the title and makes the activity the listener for all three buttons. sonClick
 * picks the page address by view id and passes it in a Bundle under the HTML_URL key. initData
 * loads nothing, so only clicks drive this screen.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.tools.AppUtils;

public class EnjoyActivity extends BaseActivity {
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.ib_nurse)
    ImageButton ibNurse;
    @BindView(R.id.ib_server)
    ImageButton ibServer;
    @BindView(R.id.ib_gold)
    ImageButton ibGold;
    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_enjoy;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, this, patchRedirect, false, 303, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View)result.result;
        }

        this.assignTitle(1, 0, R.string.title_server);
        // Listeners are attached here in initView, right after the title, rather than in initData.
        this.ibNurse.setOnClickListener(this);
        this.ibGold.setOnClickListener(this);
        this.ibServer.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void initData() {
    }

    @Override
    public void sonClick(int id) {
        if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, patchRedirect, false, 304, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // A new Bundle per click means only one HTML_URL value is ever passed; an id outside the
        // three cases leaves it unused and opens nothing.
        Bundle bundle = new Bundle();
        switch (id){
            case R.id.ib_nurse:
                bundle.putString("HTML_URL","https://h5.yihu365.com");
                // All three branches differ only in the address and make the same
                // navigateToWithArgs call with mAct as the context.
                AppUtils.navigateToWithArgs(mAct, WebActivity.class,false,bundle);
                break;
            case R.id.ib_gold:
                bundle.putString("HTML_URL","https://wap.goldnurse.com");
                AppUtils.navigateToWithArgs(mAct, WebActivity.class,false,bundle);
                break;
            case R.id.ib_server:
                bundle.putString("HTML_URL","https://v5.lairen.com/home?from=v2");
                AppUtils.navigateToWithArgs(mAct, WebActivity.class,false,bundle);
                break;
        }
    }
}

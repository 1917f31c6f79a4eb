/*
 * Shows a matter screen whose title text and image depend on a label passed in the launch bundle.
 * initParam reads the label into agent, initView shows it in the inherited info view, and initData
 * maps it to one of three drawables. Both later steps read agent, so initParam must run before
 * them.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.MatterAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;

/**
 * activity：事项
 */

public class MatterActivity extends BaseActivity {

    public static ChangeQuickRedirect patchRedirect;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv)
    ImageView iv;

    private MatterAdapter adapter;

    /**
     * Label taken from the AGENT key; it is empty when the key is absent, and then the image is
     * left unchanged.
     */
    private String agent;

    @Override
    public void initParam(Bundle param) {
        if (PatchProxy.proxy(new Object[]{param}, this, patchRedirect, false, 559, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initParam(param);
        // The empty default keeps agent non-null for the switch in initData, which would otherwise
        // throw on a missing key.
        agent = param.getString("AGENT", "");
    }

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_matter;
    }

    @Override
    public void sonClick(int positionalName) {

    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 560, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        assignTitle(1, 0, 1);
        info.setText(agent);
        return view;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[]{}, this, patchRedirect, false, 561, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Matches agent exactly against three fixed labels; any other label, including the empty
        // default, falls to default and sets no background.
        switch (agent) {
            case "K1\u64cd\u4f5c\u624b\u518c":
                iv.setBackgroundResource(R.drawable.matter_k1shouc);
                break;
            case "A1\u64cd\u4f5c\u624b\u518c":
                iv.setBackgroundResource(R.drawable.matter_a1sv);
                break;
            case "\u7535\u5b50\u56f4\u680f\u624b\u518c":
                iv.setBackgroundResource(R.drawable.matter_dzwlan);
                break;

            default:
                break;
        }
    }
}

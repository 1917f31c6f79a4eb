/*
 * Shows the user's equipment as a RecyclerView list filled by EquipmentTwoAdapter with four labels
 * fixed in code. initView sets only the title, and initData configures the list and attaches the
 * adapter, so rv must already be bound when initData runs. The page state is always SUCCEED
 * because nothing is fetched.
 */
package com.norvinia.ai.View.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.View.fragment.adapter.EquipmentTwoAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.manage.AutoLinearLayoutManager;

import java.util.ArrayList;

public class EquipmentActivity extends BaseActivity implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_equipment;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, this, patchRedirect, false, 329, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View)result.result;
        }

        this.assignTitle(1, 0, R.string.mine_equipment);
        return rootView;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 330, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The list is laid out by AutoLinearLayoutManager.
        this.rv.setLayoutManager(new AutoLinearLayoutManager(this, 1, false));
        // Nested scrolling is turned off, so the RecyclerView does not take part in nested scroll
        // dispatch with its parents.
        this.rv.setNestedScrollingEnabled(false);
        this.rv.setItemAnimator(new DefaultItemAnimator());
        // The four labels are fixed here in this order; changing the list changes exactly what the
        // adapter shows.
        ArrayList strings = new ArrayList<>();
        strings.add("健康管家");
        strings.add("k1智能手表");
        strings.add("卫心医生");
        strings.add("颐指护士");
        // The adapter receives the label list and this activity as its context.
        EquipmentTwoAdapter adapter1 = new EquipmentTwoAdapter(strings, this);
        this.rv.setAdapter(adapter1);
    }

    @Override
    public void sonClick(int id) {
    }
}

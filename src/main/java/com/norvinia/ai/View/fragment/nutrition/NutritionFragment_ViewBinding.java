/*
 * Binds eight views from an inflated nutrition layout into fields of the given fragment when it is
 * constructed, and sets those same fields back to null in unbind. The constructor must run on the
 * UI thread against the view tree that holds every listed id. unbind is meant to be called once
 * per binding, because it drops its target afterwards.
 */
package com.norvinia.ai.View.fragment.nutrition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * T lets the binding fill the fields of NutritionFragment or any subclass; target holds that
 * instance until unbind clears it.
 */
public class NutritionFragment_ViewBinding<T extends NutritionFragment> implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected T target;

    @UiThread
    public NutritionFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is missing from source or the
        // view has another type, so a layout lacking any of these eight ids cannot be bound.
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        target.tvKcal = Utils.findRequiredViewAsType(source, R.id.tv_kcal, "field 'tvKcal'", TextView.class);
        target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PtrFrameLayout.class);
        target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", LinearLayout.class);
        target.btnAddressAdd = Utils.findRequiredViewAsType(source, R.id.btn_address_add, "field 'btnAddressAdd'", Button.class);
        target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When a redirect is installed and reports the call as supported, the clearing step is
        // skipped entirely and target stays set.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1858, new Class[0], Void.TYPE).isSupported) {
            T t = target;
            // A null target means unbind already ran, so a second call skips the clearing and
            // reaches the exception below.
            if (t != null) {
                t.tvRecommend = null;
                t.tvKcal = null;
                t.tvRefresh = null;
                t.rv = null;
                t.refresh = null;
                t.flParent = null;
                t.btnAddressAdd = null;
                t.rlNull = null;
                this.target = null;
                return;
            }
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}

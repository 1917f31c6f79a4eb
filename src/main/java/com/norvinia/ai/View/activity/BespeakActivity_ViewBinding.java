/*
 * Looks up BespeakActivity's five view fields by id when constructed and clears them in unbind.
 * findRequiredViewAsType fails if a view is missing or of the wrong type, so a layout mismatch
 * shows up at binding time. unbind may succeed only once.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * @Title: BespeakActivity_ViewBinding
 * BespeakActivity_ViewBinding
 */

public class BespeakActivity_ViewBinding<T extends BespeakActivity> implements Unbinder {
    // Patch up begin
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Set by the constructor and nulled by unbind; its null state marks the bindings as cleared.
     */
    protected T target;

    @UiThread
    public BespeakActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name is used only in the failure message for a missing or mistyped
        // view.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PtrFrameLayout.class);
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
        target.btnAddressAdd = Utils.findRequiredViewAsType(source, R.id.btn_address_add, "field 'btnAddressAdd'", Button.class);
        target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Patch up begin
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 176,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Patch up end
        T target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv = null;
        target.refresh = null;
        target.llData = null;
        target.btnAddressAdd = null;
        target.rlNull = null;

        // Clearing the reference last makes any later unbind call fail the check above.
        this.target = null;
    }
}

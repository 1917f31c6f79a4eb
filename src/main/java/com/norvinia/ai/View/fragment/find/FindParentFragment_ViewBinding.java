/*
 * Binds the four views the fragment declares to views found by id in the inflated layout, and
 * clears them again on unbind. The fragment's null checks on refresh and rv rely on that clearing.
 */
package com.norvinia.ai.View.fragment.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FindParentFragment_ViewBinding<T extends FindParentFragment> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    protected T target;

    @UiThread
    public FindParentFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is absent or
        // the view has another type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PtrFrameLayout.class);
        target.btnAddressAdd = Utils.findRequiredViewAsType(source, R.id.btn_address_add, "field 'btnAddressAdd'", Button.class);
        target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1782, new Class[0], Void.TYPE).isSupported) {
            T target = this.target;
            // A second unbind call throws, since the first one cleared target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling the fields lets pending callbacks in the fragment detect the destroyed view.
            target.rv = null;
            target.refresh = null;
            target.btnAddressAdd = null;
            target.rlNull = null;

            this.target = null;
        }
    }
}

/*
 * Binds five views of an OrderFragment from the root view: its refresh frame, list, empty-state
 * FrameLayout, add button and parent FrameLayout. unbind nulls them, and a second unbind throws
 * IllegalStateException.
 */
package com.norvinia.ai.View.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class OrderFragment_ViewBinding<T extends OrderFragment> implements Unbinder {
    protected T target;

    /**
     * Throws if any id is missing from source or holds a view of another class. rl_null and
     * fl_parent must both be FrameLayouts.
     */
    @UiThread
    public OrderFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PtrFrameLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", FrameLayout.class);
        target.btnAddressAdd = Utils.findRequiredViewAsType(source, R.id.btn_address_add, "field 'btnAddressAdd'", Button.class);
        target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    }

    /**
     * Subclasses that override this must call super so these five fields are released.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refresh = null;
        target.rv = null;
        target.rlNull = null;
        target.btnAddressAdd = null;
        target.flParent = null;

        this.target = null;
    }
}

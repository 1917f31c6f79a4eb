/*
 * Binds a HospitalTwoHolder's label and parent layout to views found by id in the source view.
 * unbind sets both fields to null and drops the target, so the holder no longer holds those views.
 * A second unbind throws IllegalStateException.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;

public class HospitalTwoHolder_ViewBinding<T extends HospitalTwoHolder> implements Unbinder {
    protected T target;

    @UiThread
    public HospitalTwoHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Fails with an exception when the id is missing or the view is not of the requested type.
        target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvStyle = null;
        target.llParent = null;

        this.target = null;
    }
}

/*
 * Binds six child views of a registration list item onto a RegistrationHolder and releases them
 * again. The constructor looks each view up by id inside the item's root view and stores it in the
 * holder's fields; unbind later clears those same fields and drops the holder reference. Calls
 * must come in that order, and unbind works once per binding.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.CircleImageView;

/**
 * 挂号的holder（绑定方式）
 */
public class RegistrationHolder_ViewBinding<T extends RegistrationHolder> implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected T target;

    @UiThread
    public RegistrationHolder_ViewBinding(T target, View source) {
        // The holder is stored before any lookup, so if a lookup below throws, the holder stays
        // referenced with only the earlier fields set.
        this.target = target;

        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPositional = Utils.findRequiredViewAsType(source, R.id.tv_positional, "field 'tvPositional'", TextView.class);
        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // When the proxy reports isSupported, code registered through changeQuickRedirect has
        // handled the call and this body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1132, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.civHead = null;
        target.tvName = null;
        target.tvPositional = null;
        target.tvHospital = null;
        target.tvDate = null;
        target.cv = null;

        this.target = null;
    }
}

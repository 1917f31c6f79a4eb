/*
 * Binds a name label and a RelativeLayout from an item view to a ZhichengHolder and clears both on
 * unbind.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class ZhichengHolder_ViewBinding<T extends ZhichengHolder> implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected T target;

    @UiThread
    public ZhichengHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws IllegalStateException with "field 'tvName'" in its message if tv_name is missing
        // or not a TextView.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A supported redirect ends the call here, before the null check, so a repeated call does
        // not throw in that case.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1159, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.rl = null;

        // Marks the binding as cleared for the null check above.
        this.target = null;
    }
}

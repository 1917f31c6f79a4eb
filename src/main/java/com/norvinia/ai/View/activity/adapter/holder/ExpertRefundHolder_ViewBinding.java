/*
 * Connects ExpertRefundHolder's iv field to the matching view in the inflated row, and later
 * disconnects it. The holder stays in target until unbind runs once.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class ExpertRefundHolder_ViewBinding<T extends ExpertRefundHolder> implements Unbinder {
    public static ChangeQuickRedirect quickRedirect;
    protected T target;

    @UiThread
    public ExpertRefundHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Throws if the row has no view with id iv or that view is not an ImageView, so a layout
        // mismatch fails when the row is bound.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1074, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        T target2 = this.target;
        // target is nulled by the first unbind, so any second call ends here.
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target2.iv = null;
        this.target = null;
    }
}

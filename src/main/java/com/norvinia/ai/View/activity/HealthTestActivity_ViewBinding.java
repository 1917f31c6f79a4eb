/*
 * Binds the single ImageView ivOne of a HealthTestActivity from its inflated layout and releases
 * it again; the constructor does the lookup, and unbind clears both the view field and the
 * binding's own target reference.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class HealthTestActivity_ViewBinding<T extends HealthTestActivity> implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected T target;

    @UiThread
    public HealthTestActivity_ViewBinding(T t, View view) {
        this.target = t;
        t.ivOne = Utils.findRequiredViewAsType(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When a hot patch registered in changeQuickRedirect handles this call, PatchProxy reports
        // isSupported and the clearing below is skipped.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 445, new Class[0], Void.TYPE).isSupported) {
            T t = this.target;
            if (t == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            t.ivOne = null;
            this.target = null;
        }
    }
}

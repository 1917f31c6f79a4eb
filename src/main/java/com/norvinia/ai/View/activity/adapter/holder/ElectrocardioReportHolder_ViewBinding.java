/*
 * Connects an ElectrocardioReportHolder to its views. The constructor looks up tv_state, iv_state
 * and tv_week under the given root view and stores them in the holder's fields. unbind clears
 * those fields and drops the stored target. The constructor must run on the UI thread before
 * bindItem uses the fields, and unbind succeeds only once per binding.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class ElectrocardioReportHolder_ViewBinding<T extends ElectrocardioReportHolder> implements Unbinder {
    public static ChangeQuickRedirect changeRedirect;
    protected T target;

    @UiThread
    public ElectrocardioReportHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
        // or the view has a different type.
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A patch that handles unbind returns here and leaves the holder's fields untouched.
        if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 1055, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        T target = this.target;
        if (target != null) {
            target.tvState = null;
            target.ivState = null;
            target.tvWeek = null;

            this.target = null;
        } else {
            // A second unbind finds target already null and throws rather than passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}

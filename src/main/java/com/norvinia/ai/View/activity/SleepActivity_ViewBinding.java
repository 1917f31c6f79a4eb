/*
 * Binds SleepActivity's six annotated views into its fields and clears them again. The constructor
 * looks up each view by id inside the source view with a required, typed lookup. A missing or
 * mistyped view fails with the quoted field name. unbind nulls every field and then the target, so
 * calling unbind twice throws IllegalStateException.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.ColorArcProgressBar;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class SleepActivity_ViewBinding<T extends SleepActivity> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    protected T target;

    @UiThread
    public SleepActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The ids and field types here must match the @BindView declarations in SleepActivity.
        // Because SleepActivity.onResume checks tvDeep for null, clearing it in unbind also stops
        // any further reloads on resume.
        target.tvDeep = Utils.findRequiredViewAsType(source, R.id.tv_deep, "field 'tvDeep'", TextView.class);
        target.tvShallow = Utils.findRequiredViewAsType(source, R.id.tv_shallow, "field 'tvShallow'", TextView.class);
        target.tvUnmixed = Utils.findRequiredViewAsType(source, R.id.tv_unmixed, "field 'tvUnmixed'", TextView.class);
        target.caPb = Utils.findRequiredViewAsType(source, R.id.ca_pb, "field 'caPb'", ColorArcProgressBar.class);
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PtrFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The fields are cleared only when the patchRedirect hook does not report the call as
        // handled.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 850, new Class[0], Void.TYPE).isSupported) {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvDeep = null;
            target.tvShallow = null;
            target.tvUnmixed = null;

            target.caPb = null;
            target.tvReport = null;

            // refresh is nulled like the rest. The refresh handler and the request subscriber in
            // SleepActivity both reach the views through these fields, so after unbind those
            // fields are null.
            target.refresh = null;

            this.target = null;
        }
    }
}

/*
 * Binds and releases the seven view fields of StepCountActivity. The constructor looks up each id
 * in the source view and assigns the view to the target. unbind sets the same fields and the
 * stored target back to null, so the activity stops holding its views.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.ColorArcProgressBar;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class StepCountActivity_ViewBinding<T extends StepCountActivity> implements Unbinder {
    public static ChangeQuickRedirect changeRedirect;
    /**
     * Non-null between construction and unbind; unbind checks it for null to detect a second call.
     */
    protected T target;

    @UiThread
    public StepCountActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, so binding fails at once instead of leaving a null field.
        target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
        target.tvCalorie = Utils.findRequiredViewAsType(source, R.id.tv_calorie, "field 'tvCalorie'", TextView.class);
        target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
        target.caPb = Utils.findRequiredViewAsType(source, R.id.ca_pb, "field 'caPb'", ColorArcProgressBar.class);
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
        target.lt = Utils.findRequiredViewAsType(source, R.id.lt, "field 'lt'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PtrFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, changeRedirect, false, 884, new Class[0], void.class).isSupported) {
            T target = this.target;
            // A second unbind throws instead of quietly doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvKm = null;
            target.tvCalorie = null;
            target.tvMinute = null;
            target.caPb = null;
            target.tvReport = null;
            target.lt = null;
            target.refresh = null;

            this.target = null;
        }
    }
}

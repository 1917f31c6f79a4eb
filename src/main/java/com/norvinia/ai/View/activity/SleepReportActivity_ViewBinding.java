/*
 * Binds SleepReportActivity's chart and four text views into its fields and clears them again. The
 * constructor finds each view by id in the source view and casts it to the field's type, failing
 * with the quoted field name when a view is missing or mistyped. unbind nulls all five fields and
 * then the target, so a repeated unbind throws IllegalStateException.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class SleepReportActivity_ViewBinding<T extends SleepReportActivity> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    protected T target;

    @UiThread
    public SleepReportActivity_ViewBinding(T target, View source) {
        this.target = target;

        // These ids must exist in activity_sleep_report with these types, since each lookup is a
        // required one.
        target.bc = Utils.findRequiredViewAsType(source, R.id.bc, "field 'bc'", BarChart.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
        target.tvDeep = Utils.findRequiredViewAsType(source, R.id.tv_deep, "field 'tvDeep'", TextView.class);
        target.tvAverage = Utils.findRequiredViewAsType(source, R.id.tv_average, "field 'tvAverage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The clearing runs only when the patchRedirect hook does not report the call as handled.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 856, new Class[0], Void.TYPE).isSupported) {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.bc = null;
            target.tvInfo = null;
            target.tvSum = null;
            target.tvDeep = null;
            target.tvAverage = null;

            this.target = null;
        }
    }
}

/*
 * Binds the heart rate report screen's bar chart and two text views from the inflated layout into
 * the activity's fields, and clears those fields again on unbind.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.norvinia.ai.R;

/**
 * Describe:心率报告绑定
 */
public class HeartRateReportActivity_ViewBinding<T extends HeartRateReportActivity> implements Unbinder {
    protected T target;

    @UiThread
    public HeartRateReportActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each view is required: a missing id or a view of another type fails the binding, and the
        // quoted field name appears in the error.
        target.bc = Utils.findRequiredViewAsType(source, R.id.bc, "field 'bc'", BarChart.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding works only once, because target is set to null at the end and a second call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bc = null;
        target.tvInfo = null;
        target.tvState = null;
        this.target = null;
    }
}

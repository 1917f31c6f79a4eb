/*
 * Connects StepReportActivity's four annotated view fields to views in the inflated layout, looked
 * up by resource id when the binding is built, and sets them to null again in unbind. The binding
 * keeps a reference to the activity until unbind clears it.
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

public class StepReportActivity_ViewBinding<T extends StepReportActivity> implements Unbinder {
  public static ChangeQuickRedirect patchRedirect;
  protected T target;

  @UiThread
  public StepReportActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists or if it is not the expected
    // class, so a layout change that drops one of these ids fails here.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvStepNumber = Utils.findRequiredViewAsType(source, R.id.tv_step_number, "field 'tvStepNumber'", TextView.class);
    target.tvKa = Utils.findRequiredViewAsType(source, R.id.tv_ka, "field 'tvKa'", TextView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bc, "field 'barChart'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The clearing below runs only when PatchProxy reports that no patch handled the call.
    if(!PatchProxy.proxy(new Object[0],this,patchRedirect,false,890,new Class[0],void.class).isSupported){
    T target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvInfo = null;
    target.tvStepNumber = null;
    target.tvKa = null;
    target.barChart = null;

    this.target = null;
    }
  }
}

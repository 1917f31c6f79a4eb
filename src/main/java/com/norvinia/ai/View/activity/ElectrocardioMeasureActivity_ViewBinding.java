/*
 * Fills the seven @BindView fields of ElectrocardioMeasureActivity by looking up each id in the
 * source view and casting the view to its type. unbind clears them again. heartView and scrollView
 * are not handled here, because initView looks them up itself.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;

public class ElectrocardioMeasureActivity_ViewBinding<T extends ElectrocardioMeasureActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ElectrocardioMeasureActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvPressure = Utils.findRequiredViewAsType(source, R.id.tv_pressure, "field 'tvPressure'", TextView.class);
    target.tvTired = Utils.findRequiredViewAsType(source, R.id.tv_tired, "field 'tvTired'", TextView.class);
    // findRequiredViewAsType throws if an id is absent from the layout or its view has another
    // type.
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // After a first unbind, target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivState = null;
    target.tvState = null;
    target.tvInfo = null;
    target.tvAge = null;
    target.tvPressure = null;
    target.tvTired = null;
    target.tvReport = null;

    this.target = null;
  }
}

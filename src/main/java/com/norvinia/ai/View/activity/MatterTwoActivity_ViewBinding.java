/*
 * Links MatterTwoActivity's bound fields to views in a layout: the constructor looks each id up in
 * source and stores the view on the target, and unbind clears them again. unbind may run only once
 * per binder, since it nulls target and a second call throws.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;

public class MatterTwoActivity_ViewBinding<T extends MatterTwoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MatterTwoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so construction fails instead of leaving a null field.
    target.tvMatterK1 = Utils.findRequiredViewAsType(source, R.id.tv_matter_k1, "field 'tvMatterK1'", TextView.class);
    target.llK1 = Utils.findRequiredViewAsType(source, R.id.ll_k1, "field 'llK1'", LinearLayout.class);
    target.tvMatterA1 = Utils.findRequiredViewAsType(source, R.id.tv_matter_a1, "field 'tvMatterA1'", TextView.class);
    target.llA1 = Utils.findRequiredViewAsType(source, R.id.ll_a1, "field 'llA1'", LinearLayout.class);
    target.tvMatterDzwl = Utils.findRequiredViewAsType(source, R.id.tv_matter_dzwl, "field 'tvMatterDzwl'", TextView.class);
    target.llDzwl = Utils.findRequiredViewAsType(source, R.id.ll_dzwl, "field 'llDzwl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMatterK1 = null;
    target.llK1 = null;
    target.tvMatterA1 = null;
    target.llA1 = null;
    target.tvMatterDzwl = null;
    target.llDzwl = null;

    this.target = null;
  }
}

/*
 * Binds DiseaseActivity's three view fields for ButterKnife. The constructor looks up each
 * required view by id and type in source and assigns it to the target. unbind clears those fields
 * and the target reference, so calling it a second time throws.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;

public class DiseaseActivity_ViewBinding<T extends DiseaseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DiseaseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.edDisease = Utils.findRequiredViewAsType(source, R.id.ed_disease, "field 'edDisease'", EditText.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.rlDisease = Utils.findRequiredViewAsType(source, R.id.rl_disease, "field 'rlDisease'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {

    T target = this.target;
    // Guards against a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edDisease = null;
    target.tvSum = null;
    target.rlDisease = null;

    this.target = null;
  }
}

/*
 * Looks up the name field, phone field and bind button by id in the given root and stores them in
 * WatchBindActivity's fields. It throws if any of them is missing or has the wrong type. unbind
 * sets all three fields and the target back to null.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;

public class WatchBindActivity_ViewBinding<T extends WatchBindActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WatchBindActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edNumber = Utils.findRequiredViewAsType(source, R.id.ed_number, "field 'edNumber'", EditText.class);
    target.btnBind = Utils.findRequiredViewAsType(source, R.id.btn_bind, "field 'btnBind'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because unbind ends by nulling target, a repeated call is caught here and throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edName = null;
    target.edNumber = null;
    target.btnBind = null;

    this.target = null;
  }
}

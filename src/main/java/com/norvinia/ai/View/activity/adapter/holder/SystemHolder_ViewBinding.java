/*
 * Binds and releases SystemHolder's views. The constructor looks up tvInfo and tvTime by id in the
 * source view and assigns them into the target. unbind clears both fields and the target. unbind
 * may run only once: a second call finds target null and throws IllegalStateException.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;

public class SystemHolder_ViewBinding<T extends SystemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SystemHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description is the text findRequiredViewAsType uses in its error when the
    // view is missing or has another type.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvInfo = null;
    target.tvTime = null;

    // Clearing target is what makes a second unbind call fail.
    this.target = null;
  }
}

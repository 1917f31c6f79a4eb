/*
 * Binds BloodSugarActivity's time text and arc progress bar from a layout root by id, and unbind
 * clears both fields and the target.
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

public class BloodSugarActivity_ViewBinding<T extends BloodSugarActivity> implements Unbinder {
  public   static ChangeQuickRedirect patchRedirect;
  protected T target;

  @UiThread
  public BloodSugarActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.caPb = Utils.findRequiredViewAsType(source, R.id.ca_pb, "field 'caPb'", ColorArcProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A patch redirect reporting support skips the clearing; otherwise a second unbind throws
    // since target is then null.
    if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 211, new
        Class[0], void.class).isSupported) {
      T target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      target.tvTime = null;
      target.caPb = null;

      this.target = null;
    }
  }
}

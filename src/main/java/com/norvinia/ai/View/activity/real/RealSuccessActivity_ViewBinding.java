/*
 * Binds and releases the view fields of a RealSuccessActivity. The constructor looks up each
 * widget in source by id and stores it in the target's matching field. unbind later sets those
 * fields and the held target back to null.
 */
package com.norvinia.ai.View.activity.real;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.CircleImageView;

public class RealSuccessActivity_ViewBinding<T extends RealSuccessActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RealSuccessActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if an id is missing or has
    // another type, so the layout must contain all six views.
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
    target.titleInfo = Utils.findRequiredViewAsType(source, R.id.title_info, "field 'titleInfo'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1580, new Class[0], void.class).isSupported) {
      return;
    }
    T target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleInfo = null;
    target.titleRight = null;
    target.civHead = null;
    target.tvName = null;
    target.tvNumber = null;

    this.target = null;
  }
  /**
   * Robust patch hook for unbind, checked the same way as changeQuickRedirect in the activity.
   */
  public static ChangeQuickRedirect patchRedirect;
}

/*
 * Connects PatientActivity's rv and refresh fields to views and releases them. The constructor
 * looks up R.id.rv and R.id.refresh in the source view and assigns them to the target. unbind
 * clears both fields and drops the target. Utils.findRequiredViewAsType throws if a view is
 * missing or has a different type.
 */
package com.norvinia.ai.View.activity.doctro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PatientActivity_ViewBinding<T extends PatientActivity> implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  protected T target;

  @UiThread
  public PatientActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1276, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 1276, new Class[0], Void.TYPE);
      return;
    }
    T target = this.target;
    // target is read once into a local variable; a second unbind finds it null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.refresh = null;

    this.target = null;
  }
}

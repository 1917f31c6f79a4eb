/*
 * Wires a MoneyDetailFragment's list, pull-to-refresh frame, container, button and empty-state
 * view to views found by id in the fragment's root view. unbind later nulls them so the views can
 * be released. The constructor must run first; unbind throws if it is called a second time.
 */
package com.norvinia.ai.View.fragment.moneyDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MoneyDetailFragment_ViewBinding<T extends MoneyDetailFragment> implements Unbinder {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Non-null only between construction and the first completed unbind.
   */
  protected T target;

  
  @UiThread
  public MoneyDetailFragment_ViewBinding(T target, View source) {
    this.target = target;
    
    // A missing id or a view of another type makes the constructor throw before any later field is
    // set.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PtrFrameLayout.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.btnMoneyOrder = Utils.findRequiredViewAsType(source, R.id.btn_money_order, "field 'btnMoneyOrder'", Button.class);
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // If PatchProxy marks the call as supported, nothing is cleared and target stays set.
    if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1817, new Class[0], Void.TYPE).isSupported) return;
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.refresh = null;
    target.flParent = null;
    target.btnMoneyOrder = null;
    target.rlNull = null;

    // After this, another unbind call fails with "Bindings already cleared."
    this.target = null;
  }
}

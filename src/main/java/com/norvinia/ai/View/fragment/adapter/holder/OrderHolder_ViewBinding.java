/*
 * Binds the seven view fields of an OrderHolder to views looked up by id inside a given source
 * view, and clears them again on unbind. The constructor does all lookups at once. Butter Knife's
 * findRequiredViewAsType throws if an id is missing or the view has a different type. unbind then
 * nulls every field and the stored target, so the binding can be cleared only once.
 */
package com.norvinia.ai.View.fragment.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class OrderHolder_ViewBinding<T extends OrderHolder> implements Unbinder {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  protected T target;

  
  @UiThread
  public OrderHolder_ViewBinding(T target, View source) {
    this.target = target;
    
    // Each string names the field in the error raised when the view is missing or of the wrong
    // type.
    target.tvTradeName = Utils.findRequiredViewAsType(source, R.id.tv_trade_name, "field 'tvTradeName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // When PatchProxy reports the call as supported, unbind returns at once and leaves every field
    // bound.
    if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1763, new Class[0], Void.TYPE).isSupported) return;
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTradeName = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.tvTotal = null;
    target.btn = null;
    target.llParent = null;
    target.gv = null;

    // Clearing the target marks the binding as used up, so a second unbind throws the
    // IllegalStateException above.
    this.target = null;
  }
}

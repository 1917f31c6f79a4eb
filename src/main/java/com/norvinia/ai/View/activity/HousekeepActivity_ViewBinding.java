/*
 * Binds six views of the housekeeping screen onto the activity's fields and clears them in unbind;
 * among them are a custom AdaptationGridView and two image buttons. The constructor does all
 * lookups once, against the inflated source view. unbind nulls the fields and then target, and it
 * throws if called again.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.AdaptationGridView;

public class HousekeepActivity_ViewBinding<T extends HousekeepActivity> implements Unbinder {
  public static ChangeQuickRedirect patchRedirect;
  protected T target;

  @UiThread
  public HousekeepActivity_ViewBinding(T target, View source) {
    this.target = target;

    // AdaptationGridView is a project view type, so the cast check depends on the layout declaring
    // that class or a subclass for this id.
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", AdaptationGridView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAutograph = Utils.findRequiredViewAsType(source, R.id.tv_autograph, "field 'tvAutograph'", TextView.class);
    target.ibAdd = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ibAdd'", ImageButton.class);
    target.ibElectron = Utils.findRequiredViewAsType(source, R.id.ib_electron, "field 'ibElectron'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[]{}, this, patchRedirect, false, 489, new Class[]{}, Void.TYPE).isSupported) {
      return;
    }
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views be released while the activity object lives on.
    target.gv = null;
    target.civHead = null;
    target.tvName = null;
    target.tvAutograph = null;
    target.ibAdd = null;
    target.ibElectron = null;

    this.target = null;
  }
}

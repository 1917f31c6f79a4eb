/*
 * Binds the activity's annotated view fields to views in the inflated layout and clears them
 * again. The constructor looks up each id in source and assigns the view, typed, straight into the
 * target's fields. unbind nulls those fields and the stored target, but only when the PatchProxy
 * check does not report the call as handled.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class RealNameTwoActivity_ViewBinding<T extends RealNameTwoActivity> implements Unbinder {
  /**
   * Static hook that unbind passes to PatchProxy.proxy, whose result decides whether the clearing
   * below runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  protected T target;

  @UiThread
  public RealNameTwoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has a
    // different type, naming the quoted field in the message.
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
    target.titleInfo = Utils.findRequiredViewAsType(source, R.id.title_info, "field 'titleInfo'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.ibFront = Utils.findRequiredViewAsType(source, R.id.ib_front, "field 'ibFront'", ImageButton.class);
    target.ibOpposite = Utils.findRequiredViewAsType(source, R.id.ib_opposite, "field 'ibOpposite'", ImageButton.class);
    target.btnLoad = Utils.findRequiredViewAsType(source, R.id.btn_load, "field 'btnLoad'", Button.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_Parent, "field 'rlParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The clearing runs only when isSupported is false; otherwise unbind returns with every
    // binding intact.
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 737, new Class[0], void.class).isSupported) {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.titleLeft = null;
      target.titleInfo = null;
      target.titleRight = null;
      target.tvTitle = null;
      target.llTitle = null;
      target.ibFront = null;
      target.ibOpposite = null;
      target.btnLoad = null;
      target.rlParent = null;

      // Dropping target makes a second unbind throw at the check above.
      this.target = null;
    }
  }
}

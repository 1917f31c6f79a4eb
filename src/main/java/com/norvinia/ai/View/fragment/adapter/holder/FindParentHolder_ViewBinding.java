/*
 * Binds a FindParentHolder's twelve view fields to views found in an item layout, and clears them
 * again on unbind. The constructor fills every field from the source view in one pass, so the
 * holder is usable as soon as construction returns. unbind nulls the same twelve fields and then
 * drops the target. A second unbind throws, because the target is already null by then.
 */
package com.norvinia.ai.View.fragment.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.AdaptationGridView;
import com.norvinia.ai.defined.roundedimageview.RoundedImageView;

public class FindParentHolder_ViewBinding<T extends FindParentHolder> implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor and reset to null by unbind, and that
   * null is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public FindParentHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the source view
    // or the view has another type, so a layout lacking any of these ids cannot be bound.
    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.wgv = Utils.findRequiredViewAsType(source, R.id.wgv, "field 'wgv'", AdaptationGridView.class);
    target.hs = Utils.findRequiredViewAsType(source, R.id.hs, "field 'hs'", HorizontalScrollView.class);
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rb'", RadioButton.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivClick = Utils.findRequiredViewAsType(source, R.id.iv_click, "field 'ivClick'", ImageView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // When a Robust patch is installed and accepts this method, the patched code runs and the
    // clearing below is skipped.
    if (patchRedirect != null) {
      if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 1750, new Class[0], Void.TYPE)) {
        PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 1750, new Class[0], Void.TYPE);
        return;
      }
    }
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Nulling each field releases the holder's references to the views of the layout it was bound
    // to.
    target.civ = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.wgv = null;
    target.hs = null;
    target.rb = null;
    target.tvNumber = null;
    target.tvDate = null;
    target.ivClick = null;
    target.llParent = null;
    target.flVideo = null;
    target.ivShow = null;

    this.target = null;
  }

  /**
   * Robust patch hook for this class; while it is null, unbind runs its own body.
   */
  public static ChangeQuickRedirect patchRedirect;
}

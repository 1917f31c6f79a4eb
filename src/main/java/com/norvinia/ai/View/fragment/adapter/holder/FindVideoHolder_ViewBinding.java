/*
 * Assigns FindVideoHolder's four view fields from an item view and nulls them again on unbind,
 * after which the binding holds no target. Calling unbind a second time throws, because the target
 * is null by then.
 */
package com.norvinia.ai.View.fragment.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class FindVideoHolder_ViewBinding<T extends FindVideoHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FindVideoHolder_ViewBinding(T target, View source) {
    this.target = target;

    // An id missing from the source view, or a view of another type, makes construction fail with
    // an exception naming the field.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // A Robust patch that accepts unbind runs in place of the clearing below.
    if (patchRedirect != null) {
      if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 1753, new Class[0], Void.TYPE)) {
        PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 1753, new Class[0], Void.TYPE);
        return;
      }
    }
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.rlParent = null;

    this.target = null;
  }

  public static ChangeQuickRedirect patchRedirect;
}

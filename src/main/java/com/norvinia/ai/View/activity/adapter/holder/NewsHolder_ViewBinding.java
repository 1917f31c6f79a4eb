/*
 * Connects NewsHolder's four view fields to the views in its row. The constructor looks up each id
 * in source and writes the typed view into the holder, and unbind clears them again. target is set
 * once here and nulled by unbind, so a second unbind throws.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class NewsHolder_ViewBinding<T extends NewsHolder> implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  protected T target;

  @UiThread
  public NewsHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so the row layout must hold all four ids.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A supported redirect replaces the clearing entirely, leaving target and the holder's fields
    // as they are.
    if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1118, new Class[0], Void.TYPE).isSupported) {
      T target = this.target;
      if(target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        target.ivHead = null;
        target.tvName = null;
        target.tvInfo = null;
        target.tvTime = null;
        this.target = null;
      }
    }
  }
}

/*
 * Connects PatientInfoHolder's five view fields to its row. The constructor looks up each id in
 * source and stores the typed view in the holder, and unbind sets every field and target back to
 * null. The holder's layout must contain all five ids, and unbind succeeds only once per binding.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.CircleImageView;

public class PatientInfoHolder_ViewBinding<T extends PatientInfoHolder> implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  protected T target;

  @UiThread
  public PatientInfoHolder_ViewBinding(T target, View source) {
    this.target = target;

    // iv_icon must be a CircleImageView in the layout, not just any ImageView, or the typed lookup
    // throws.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rt = Utils.findRequiredViewAsType(source, R.id.rt, "field 'rt'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1124, new Class[0], Void.TYPE).isSupported) {
      T target = this.target;
      // A second unbind finds target null and throws instead of clearing fields again.
      if(target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        target.ivIcon = null;
        target.tvName = null;
        target.tvContent = null;
        target.tvTime = null;
        target.rt = null;
        this.target = null;
      }
    }
  }
}

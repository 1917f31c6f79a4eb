/*
 * Ties FlexibleActivity's iv and tvSkip fields to the views with the matching ids in a source
 * view, and nulls them again on unbind. unbind first asks PatchProxy whether patchRedirect takes
 * the call; only when it does not are the fields cleared. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.norvinia.ai.View.activity;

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

public class FlexibleActivity_ViewBinding<T extends FlexibleActivity> implements Unbinder {
  public static ChangeQuickRedirect patchRedirect;


    protected T target;

  @UiThread
  public FlexibleActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type, so the
    // layout must contain both views.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
  }

  @Override
  @CallSuper
    public void unbind() {
        // When the proxy reports the call as supported, the clearing below is skipped entirely.
        if(!PatchProxy.proxy(new Object[]{},this,patchRedirect, false, 431, new Class[]{}, Void.TYPE).isSupported){
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.iv = null;
            target.tvSkip = null;

            this.target = null;
        }
    }
}

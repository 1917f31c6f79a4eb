/*
 * Binds the RecyclerView and ImageView of the matter screen onto rv and iv and clears both in
 * unbind; MatterActivity.initData sets its background image on iv, so this binding must exist
 * before initData runs.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class MatterActivity_ViewBinding<T extends MatterActivity> implements Unbinder {
  public static ChangeQuickRedirect patchRedirect;
  protected T target;

  @UiThread
  public MatterActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[]{}, this, patchRedirect, false, 562, new Class[]{}, Void.TYPE).isSupported) {
      return;
    }
    T target = this.target;
    // Rejects a repeated unbind, since target is set to null only at the end of a completed one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.iv = null;

    this.target = null;
  }
}

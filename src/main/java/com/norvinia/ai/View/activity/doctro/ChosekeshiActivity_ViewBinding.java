/*
 * Binds ChosekeshiActivity's listView to the RecyclerView with id list_view in the given source
 * view, failing if it is absent, and clears that field on unbind. A second unbind throws, because
 * the target reference is dropped on the first one.
 */
package com.norvinia.ai.View.activity.doctro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;

public class ChosekeshiActivity_ViewBinding<T extends ChosekeshiActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChosekeshiActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}

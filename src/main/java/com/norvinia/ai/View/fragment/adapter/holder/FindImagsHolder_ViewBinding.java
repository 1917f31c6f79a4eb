/*
 * Wires and unwires FindImagsHolder's civ field. The constructor looks up R.id.civ in the source
 * view as a RoundedImageView, and unbind clears both that field and the stored target.
 */
package com.norvinia.ai.View.fragment.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;
import com.norvinia.ai.defined.roundedimageview.RoundedImageView;

public class FindImagsHolder_ViewBinding<T extends FindImagsHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FindImagsHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civ = null;

    this.target = null;
  }
}

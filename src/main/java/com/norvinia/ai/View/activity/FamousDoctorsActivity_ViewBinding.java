/*
 * Binds six views of the doctor profile screen, an image and five text views, onto the activity
 * and nulls them in unbind. Construction expects every id to be present in the source view. unbind
 * clears the fields and then target, so a second call throws IllegalStateException.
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

public class FamousDoctorsActivity_ViewBinding<T extends FamousDoctorsActivity> implements Unbinder {
  public static ChangeQuickRedirect patchRedirect;
  protected T target;

  @UiThread
  public FamousDoctorsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the exception raised when the id is missing or has
    // the wrong type.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvHonour = Utils.findRequiredViewAsType(source, R.id.tv_honour, "field 'tvHonour'", TextView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
    target.tvBookHint = Utils.findRequiredViewAsType(source, R.id.tv_book_hint, "field 'tvBookHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[]{}, this, patchRedirect, false, 395, new Class[]{}, Void.TYPE).isSupported) {
      return;
    }
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBg = null;
    target.tvName = null;
    target.tvBrief = null;
    target.tvHonour = null;
    target.tvBook = null;
    target.tvBookHint = null;

    // Cleared after the fields so the guard above rejects any later unbind.
    this.target = null;
  }
}

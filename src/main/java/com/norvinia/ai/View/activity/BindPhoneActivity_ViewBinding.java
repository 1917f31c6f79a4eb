/*
 * Butter Knife binding for BindPhoneActivity. The constructor looks up seven views by id in the
 * source view, casts each one and assigns it to the matching field, and unbind clears those fields
 * again.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  /**
   * Becomes null once unbind has run, which marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public BindPhoneActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a view missing from the layout or of the wrong type makes
    // binding fail instead of leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.edUser = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'edUser'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    target.btnPasswordForget = Utils.findRequiredViewAsType(source, R.id.btn_password_forget, "field 'btnPasswordForget'", Button.class);
    target.btnLoad = Utils.findRequiredViewAsType(source, R.id.btn_load, "field 'btnLoad'", Button.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
          T target = this.target;
          // A second unbind call throws here, because the first call cleared target.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");

          target.tvTitle = null;
          target.llTitle = null;
          target.edUser = null;
          target.edPassword = null;
          target.btnPasswordForget = null;
          target.btnLoad = null;
          target.llParent = null;

          // Clearing the reference last lets the check above detect a repeated unbind.
          this.target = null;
  }
}

/*
 * Binds eleven views of the second loading screen onto the activity: text fields for user and
 * password, buttons, and several row layouts. The constructor resolves every id once from the
 * source view. unbind nulls all eleven fields and then target, so it may run only once per
 * binding.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class LoadingTwoActivity_ViewBinding<T extends LoadingTwoActivity> implements Unbinder {
  public static ChangeQuickRedirect patchRedirect;
  protected T target;

  @UiThread
  public LoadingTwoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edUser = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'edUser'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    target.btnPasswordForget = Utils.findRequiredViewAsType(source, R.id.btn_password_forget, "field 'btnPasswordForget'", Button.class);
    // btnLoad is bound as an ImageButton, so btn_load in the layout must be an ImageButton or a
    // subclass of it.
    target.btnLoad = Utils.findRequiredViewAsType(source, R.id.btn_load, "field 'btnLoad'", ImageButton.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.rlWx = Utils.findRequiredViewAsType(source, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
    target.tvCaprice = Utils.findRequiredViewAsType(source, R.id.tv_caprice, "field 'tvCaprice'", TextView.class);
    target.rlCaprice = Utils.findRequiredViewAsType(source, R.id.rl_caprice, "field 'rlCaprice'", RelativeLayout.class);
    // The field name OutLoading keeps the capital letter of its id Out_loading; renaming either
    // one means changing the activity field and this line together.
    target.OutLoading = Utils.findRequiredViewAsType(source, R.id.Out_loading, "field 'OutLoading'", LinearLayout.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A supporting Robust patch takes over unbind entirely, and these fields then stay bound.
    if (PatchProxy.proxy(new Object[]{}, this, patchRedirect, false, 558, new Class[]{}, Void.TYPE).isSupported) {
      return;
    }
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.edUser = null;
    target.edPassword = null;
    target.btnPasswordForget = null;
    target.btnLoad = null;
    target.llParent = null;
    target.rlWx = null;
    target.tvCaprice = null;
    target.rlCaprice = null;
    target.OutLoading = null;
    target.tvProtocol = null;

    this.target = null;
  }
}

/*
 * Ties ten GetPasswordActivity fields (title bar, phone, code and password inputs, and buttons) to
 * the views with the matching ids in a source view. Each lookup goes through
 * findRequiredViewAsType, which fails when an id is absent or has an unexpected type. unbind nulls
 * every field it set and then drops target, but only when PatchProxy reports that patchRedirect
 * does not take the call. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class GetPasswordActivity_ViewBinding<T extends GetPasswordActivity> implements Unbinder {
  public static ChangeQuickRedirect patchRedirect;


    protected T target;

  @UiThread
  public GetPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every field here must have a view with the matching id in the layout, or construction fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.edUser = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'edUser'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    target.btnPasswordForget = Utils.findRequiredViewAsType(source, R.id.btn_password_forget, "field 'btnPasswordForget'", Button.class);
    target.edPwdNwe = Utils.findRequiredViewAsType(source, R.id.ed_pwd_nwe, "field 'edPwdNwe'", EditText.class);
    target.edPwdNweTwo = Utils.findRequiredViewAsType(source, R.id.ed_pwd_nwe_two, "field 'edPwdNweTwo'", EditText.class);
    target.btnLoad = Utils.findRequiredViewAsType(source, R.id.btn_load, "field 'btnLoad'", ImageButton.class);
    target.ibLeft = Utils.findRequiredViewAsType(source, R.id.ib_left, "field 'ibLeft'", ImageButton.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
    public void unbind() {
        // When the proxy reports the call as supported, none of the fields below are cleared and
        // target is kept.
        if(!PatchProxy.proxy(new Object[]{},this,patchRedirect, false, 440, new Class[]{}, Void.TYPE).isSupported){
            T target = this.target;
            // Guards against a double unbind, since target is set to null at the end of the first
            // one.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling the fields drops the activity's references to its views once the bindings
            // are released.
            target.tvTitle = null;
            target.llTitle = null;
            target.edUser = null;
            target.edPassword = null;
            target.btnPasswordForget = null;
            target.edPwdNwe = null;
            target.edPwdNweTwo = null;
            target.btnLoad = null;
            target.ibLeft = null;
            target.llParent = null;

            // Cleared last so the null check above catches any later call.
            this.target = null;
        }
    }
}

/*
 * Connects SettingPwdActivity's two password fields, its save and SMS buttons and its hint text to
 * the activity's fields and disconnects them again. The constructor resolves each id in the source
 * view. unbind clears the fields and the target reference, so any later unbind throws.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class SettingPwdActivity_ViewBinding<T extends SettingPwdActivity> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    protected T target;

    @UiThread
    public SettingPwdActivity_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of another type throws at once, so activity_setting_pwd must
        // declare all five views.
        target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
        target.edPwdTwo = Utils.findRequiredViewAsType(source, R.id.ed_pwd_two, "field 'edPwdTwo'", EditText.class);
        target.btnLoad = Utils.findRequiredViewAsType(source, R.id.btn_load, "field 'btnLoad'", Button.class);
        target.btnPasswordForget = Utils.findRequiredViewAsType(source, R.id.btn_password_forget, "field 'btnPasswordForget'", Button.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        // An active Robust patch that supports this method replaces the clearing below.
        if (PatchProxy.proxy(new Object[0], this, this.patchRedirect, false, 831, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        T target = this.target;
        if (target == null) {
            // Guards against unbinding twice; the first call leaves target null.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.edPwd = null;
        target.edPwdTwo = null;
        target.btnLoad = null;
        target.btnPasswordForget = null;
        target.tvHint = null;

        this.target = null;
    }
}

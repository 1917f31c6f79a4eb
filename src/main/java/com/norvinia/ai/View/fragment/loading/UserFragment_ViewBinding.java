/*
 * Binds UserFragment's view fields to the inflated layout and clears them again. The constructor
 * looks up each id in the source view and assigns the cast result straight into the fragment's
 * package-private fields. unbind nulls the same fields and drops the target, after which a second
 * unbind throws.
 */
package com.norvinia.ai.View.fragment.loading;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

/**
 * UserFragment 视图绑定类
 */
public class UserFragment_ViewBinding<T extends UserFragment> implements Unbinder {


    public static ChangeQuickRedirect patchRedirect;
    /**
     * Becomes null once unbind has run; unbind uses that null to detect a repeated call.
     */
    protected T target;

    @UiThread
    public UserFragment_ViewBinding(T target, View source) {
        this.target = target;


        // findRequiredViewAsType throws if an id is missing from the layout and names the field in
        // its message, so the layout must contain every view listed here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edUser = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'edUser'", EditText.class);
        target.btnPasswordForget = Utils.findRequiredViewAsType(source, R.id.btn_password_forget, "field 'btnPasswordForget'", Button.class);
        target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
        target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
        target.btnLoad = Utils.findRequiredViewAsType(source, R.id.btn_load, "field 'btnLoad'", Button.class);
        target.tvCaprice = Utils.findRequiredViewAsType(source, R.id.tv_caprice, "field 'tvCaprice'", TextView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);

        target.rlWx = Utils.findRequiredViewAsType(source, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);

        target.OutLoading = Utils.findRequiredViewAsType(source, R.id.Out_loading, "field 'OutLoading'", LinearLayout.class);
    }

    /**
     * Subclasses that override unbind must call this version so the fields still get cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 1801, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 1801, new Class[0], Void.TYPE);
            return;
        }

        T target = this.target;
        // UserFragment.onDestroyView nulls its Unbinder after calling this, so that path does not
        // reach the exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.edUser = null;
        target.btnPasswordForget = null;
        target.edPassword = null;
        target.tvProtocol = null;
        target.btnLoad = null;
        target.tvCaprice = null;
        target.llParent = null;

        target.rlWx = null;

        target.OutLoading = null;

        this.target = null;
    }
}

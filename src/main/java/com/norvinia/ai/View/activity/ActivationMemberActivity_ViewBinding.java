/*
 * Binds the views of an ActivationMemberActivity layout into the activity's fields and later
 * clears them. The constructor looks up each id under the given root view and writes the typed
 * view straight into the target's package-visible fields. unbind then nulls those same fields and
 * drops the target reference. The calls must come in that order: construct once on the UI thread
 * after the layout exists, then unbind once when the screen is torn down.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.ContainsEmojiEditText;

/**
 * Generic over T, so a subclass of ActivationMemberActivity can use this binding for the fields it
 * inherits.
 */
public class ActivationMemberActivity_ViewBinding<T extends ActivationMemberActivity> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds the bound activity until unbind runs; once it is null, the bindings count as cleared.
     */
    protected T target;

    @UiThread
    public ActivationMemberActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another class makes Butter Knife
        // throw, with the quoted field name in the message, so the layout and the fields must stay
        // in step.
        target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
        target.titleFlLeft = Utils.findRequiredViewAsType(source, R.id.title_fl_left, "field 'titleFlLeft'", FrameLayout.class);
        target.titleInfo = Utils.findRequiredViewAsType(source, R.id.title_info, "field 'titleInfo'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.titleFlRight = Utils.findRequiredViewAsType(source, R.id.title_fl_right, "field 'titleFlRight'", FrameLayout.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", ContainsEmojiEditText.class);
        target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", ContainsEmojiEditText.class);
        target.btnLoad = Utils.findRequiredViewAsType(source, R.id.btn_load, "field 'btnLoad'", Button.class);
        target.tvWhat = Utils.findRequiredViewAsType(source, R.id.tv_what, "field 'tvWhat'", TextView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When a PatchProxy redirect is registered for this method, isSupported is true and the
        // redirected body runs instead of the clearing below.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 74, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        T target = this.target;
        // A second unbind finds target already null and throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleLeft = null;
        target.titleFlLeft = null;
        target.titleInfo = null;
        target.titleRight = null;
        target.titleFlRight = null;
        target.llTitle = null;
        target.edName = null;
        target.edPwd = null;
        target.btnLoad = null;
        target.tvWhat = null;
        target.llParent = null;

        this.target = null;
    }
}

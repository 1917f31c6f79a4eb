/*
 * Binds the views of ReviseEquipmentActivity's layout to its fields and releases them again. The
 * constructor looks up six views by id in the given source view and assigns them to the target's
 * fields. unbind clears those fields and drops the target, so each binding can be unbound only
 * once.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.ContainsEmojiEditText;

public class ReviseEquipmentActivity_ViewBinding<T extends ReviseEquipmentActivity> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    protected T target;

    @UiThread
    public ReviseEquipmentActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the source view or the view is not of the
        // requested class, naming the field in the message, so the layout must contain all six
        // ids.
        target.edNike = Utils.findRequiredViewAsType(source, R.id.ed_nike, "field 'edNike'", ContainsEmojiEditText.class);
        target.edNumber = Utils.findRequiredViewAsType(source, R.id.ed_number, "field 'edNumber'", ContainsEmojiEditText.class);
        target.sLocation = Utils.findRequiredViewAsType(source, R.id.s_location, "field 'sLocation'", Switch.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.sReceive = Utils.findRequiredViewAsType(source, R.id.s_receive, "field 'sReceive'", Switch.class);
        target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        // When an installed Robust patch reports it supports this method, the patch runs instead
        // and the clearing below is skipped.
        if (PatchProxy.proxy(new Object[0], this, this.patchRedirect, false, 815, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        T target = this.target;
        if (target == null) {
            // A second unbind call ends here, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.edNike = null;
        target.edNumber = null;
        target.sLocation = null;
        target.tvLocation = null;
        target.sReceive = null;
        target.llTwo = null;

        this.target = null;
    }
}

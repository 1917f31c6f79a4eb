/*
 * Connects an EquipmentManageFiveHolder to the eight views it uses. The constructor finds each
 * view by id under the source view and assigns it to the matching holder field. unbind sets all
 * eight back to null and drops the target. Every lookup is required, so the row layout must
 * contain all eight ids with the listed types, including an ImageButton under btn and a Button
 * under right_view. After one unbind the binding is spent, and a second call throws.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class EquipmentManageFiveHolder_ViewBinding<T extends EquipmentManageFiveHolder> implements Unbinder {
    public static ChangeQuickRedirect changeRedirect;
    protected T target;

    @UiThread
    public EquipmentManageFiveHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field name in its message, when the id is missing or
        // the view has a different class.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", ImageButton.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
        target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
        target.right_view = Utils.findRequiredViewAsType(source, R.id.right_view, "field 'right_view'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A patch that handles unbind returns here and leaves every field as it was.
        if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 1063, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        T target = this.target;
        if (target != null) {
            target.tvName = null;
            target.tvPhone = null;
            target.btn = null;
            target.tvLocation = null;
            target.llParent = null;
            target.cb = null;
            target.flParent = null;
            target.right_view = null;

            this.target = null;
        } else {
            // Reached only when unbind runs twice on the same binding.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}

/*
 * Binds the three views of PriceSettingActivity by id into its fields, and clears them again
 * later. The constructor fills edNumber, btn and llParent from the given root view. unbind nulls
 * the same fields and drops the target, so each binding can be unbound once.
 */
package com.norvinia.ai.View.activity.doctro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

/**
 * Provides unbinding support for {@link PriceSettingActivity}.
 */
public class PriceSettingActivity_ViewBinding<T extends PriceSettingActivity> implements Unbinder {
    public static ChangeQuickRedirect $globalPatchRedirect;
    protected T target;

    @UiThread
    public PriceSettingActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.edNumber = Utils.findRequiredViewAsType(source, R.id.ed_number, "field 'edNumber'", EditText.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, $globalPatchRedirect, false, 1297, new Class[0], Void.TYPE).isSupported) {
            T target = this.target;
            // A second unbind finds the target already null and throws instead of clearing twice.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.edNumber = null;
            target.btn = null;
            target.llParent = null;

            this.target = null;
        }
    }
}

/*
 * Butter Knife view binding for EquipmentManageActivity. The constructor looks up each required
 * view by id in the source view and stores it in the activity's field. unbind sets those fields
 * back to null and drops the target reference.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;

public class EquipmentManageActivity_ViewBinding<T extends EquipmentManageActivity> implements Unbinder {
    protected T target;

    @UiThread
    public EquipmentManageActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup finds the id in source and casts it to the given class; the quoted field
        // name goes into the error thrown when the view is missing or has another type.
        target.btnAddressAdd = Utils.findRequiredViewAsType(source, R.id.btn_address_add, "field 'btnAddressAdd'",
                Button.class);
        target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'",
                FrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'",
                RecyclerView.class);
        target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'",
                Button.class);
        target.btnSetting = Utils.findRequiredViewAsType(source, R.id.btn_setting, "field 'btnSetting'",
                Button.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'",
                Button.class);
        target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'",
                LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one clears target at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.btnAddressAdd = null;
        target.rlNull = null;
        target.recyclerView = null;
        target.btnDel = null;
        target.btnSetting = null;
        target.btnCancel = null;
        target.llSetting = null;
        // Cleared last, so the check above catches any later call.
        this.target = null;
    }
}

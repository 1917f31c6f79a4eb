/*
 * Fills AddAddressActivity's consignee, phone and detail inputs, its location label and its first
 * row container from the given source view, then clears them on unbind. ButterKnife's lookup
 * throws when an id is missing or the view has another type, so the layout and these field types
 * must stay in step.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AddAddressActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message when that lookup fails.
        target.edAddAddressConsignee = Utils.findRequiredViewAsType(source, R.id.ed_add_address_consignee, "field 'edAddAddressConsignee'", EditText.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
        target.edAddAddressDetailed = Utils.findRequiredViewAsType(source, R.id.ed_add_address_detailed, "field 'edAddAddressDetailed'", EditText.class);
        target.tvAddAddressLocation = Utils.findRequiredViewAsType(source, R.id.tv_add_address_location, "field 'tvAddAddressLocation'", TextView.class);
        target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, since target is cleared at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.edAddAddressConsignee = null;
        target.edPhone = null;
        target.edAddAddressDetailed = null;
        target.tvAddAddressLocation = null;
        target.llOne = null;

        this.target = null;
    }
}

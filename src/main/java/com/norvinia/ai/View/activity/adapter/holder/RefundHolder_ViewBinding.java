/*
 * Binds two TextViews and a Button of a refund row into a RefundHolder by id, then on unbind
 * clears the three fields and the target.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;

public class RefundHolder_ViewBinding<T extends RefundHolder> implements Unbinder {
    protected T target;

    @UiThread
    public RefundHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // btn_apply is cast to Button, so a layout that uses another class for this id makes
        // construction throw.
        target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvPerson = null;
        target.tvPhone = null;
        target.btnApply = null;

        // Once target is null, a repeated unbind hits the guard above and throws.
        this.target = null;
    }
}

/*
 * Binds the four view fields of RealNameActivity from a layout root and clears them again, using
 * ButterKnife's Unbinder contract.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;

public class RealNameActivity_ViewBinding<T extends RealNameActivity> implements Unbinder {
    protected T target;

    @UiThread
    public RealNameActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it; if the id is absent or of another type,
        // ButterKnife throws, and the quoted field name appears in the message.
        target.btnIdentification = Utils.findRequiredViewAsType(source, R.id.btn_identification, "field 'btnIdentification'", Button.class);
        target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
        target.titleInfo = Utils.findRequiredViewAsType(source, R.id.title_info, "field 'titleInfo'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnIdentification = null;
        target.titleLeft = null;
        target.titleInfo = null;
        target.titleRight = null;

        this.target = null;
    }
}

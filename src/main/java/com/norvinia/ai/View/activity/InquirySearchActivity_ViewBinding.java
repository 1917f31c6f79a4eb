/*
 * Connects InquirySearchActivity's four view fields to the views with matching ids under a given
 * root view, and sets them back to null on unbind.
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

import com.norvinia.ai.R;
import com.norvinia.ai.defined.FluidLayout;

public class InquirySearchActivity_ViewBinding<T extends InquirySearchActivity> implements Unbinder {
    protected T target;

    @UiThread
    public InquirySearchActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup needs a view with that id and type; the quoted field name appears in the
        // exception thrown when it is missing or of another type.
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        target.tvClen = Utils.findRequiredViewAsType(source, R.id.tv_clen, "field 'tvClen'", TextView.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FluidLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A cleared binding has a null target, so a second unbind throws instead of running again.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.tvSearch = null;
        target.btnCancel = null;
        target.tvClen = null;
        target.fl = null;

        // Clearing target is what marks this binding as already unbound.
        this.target = null;
    }
}

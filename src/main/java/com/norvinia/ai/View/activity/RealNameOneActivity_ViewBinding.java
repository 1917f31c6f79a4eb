/*
 * Binds the nine view fields of RealNameOneActivity from a layout root and clears them on unbind,
 * following ButterKnife's Unbinder contract. The constructor must run on the UI thread before the
 * activity uses any field, and unbind must run only once; afterwards the fields are null.
 */
package com.norvinia.ai.View.activity;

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

import com.norvinia.ai.R;

public class RealNameOneActivity_ViewBinding<T extends RealNameOneActivity> implements Unbinder {
    protected T target;

    @UiThread
    public RealNameOneActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Every listed id is required: a missing view or one of a different class makes
        // ButterKnife throw with the quoted field name, so the layout bound here must contain all
        // nine.
        target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
        target.titleInfo = Utils.findRequiredViewAsType(source, R.id.title_info, "field 'titleInfo'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.edNumber = Utils.findRequiredViewAsType(source, R.id.ed_number, "field 'edNumber'", EditText.class);
        target.btnLoad = Utils.findRequiredViewAsType(source, R.id.btn_load, "field 'btnLoad'", Button.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since target is cleared at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleLeft = null;
        target.titleInfo = null;
        target.titleRight = null;
        target.tvTitle = null;
        target.llTitle = null;
        target.edName = null;
        target.edNumber = null;
        target.btnLoad = null;
        target.llParent = null;

        // Dropping the reference means this binding no longer holds the activity.
        this.target = null;
    }
}

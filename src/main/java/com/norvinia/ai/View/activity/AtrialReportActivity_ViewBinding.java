/*
 * Binds nine views of AtrialReportActivity from a source view: three title TextViews, number,
 * explanation and info labels, a ListView, a ScrollView and a FrameLayout bound as rlNull. It
 * clears them on unbind, which may run only once.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;

public class AtrialReportActivity_ViewBinding<T extends AtrialReportActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AtrialReportActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.titleInfo = Utils.findRequiredViewAsType(source, R.id.title_info, "field 'titleInfo'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
        // The check uses the class given here, FrameLayout, whatever the field's name implies, so
        // the view under rl_null must be a FrameLayout or a subclass.
        target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", FrameLayout.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds no target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleLeft = null;
        target.titleRight = null;
        target.titleInfo = null;
        target.tvNumber = null;
        target.tvExplain = null;
        target.lv = null;
        target.sv = null;
        target.rlNull = null;
        target.tvInfo = null;

        // After this the binder holds no activity reference.
        this.target = null;
    }
}

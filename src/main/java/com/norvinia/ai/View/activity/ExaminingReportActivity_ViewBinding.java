/*
 * Binds ExaminingReportActivity's seven view fields to views found by id in the given layout view,
 * and clears them again on unbind. The constructor must run before the activity reads any of these
 * fields. After unbind they are null, and the activity's onResume tests lv against null before
 * loading.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.colorgradientprogressbar.ColorGradientProgressBar;

public class ExaminingReportActivity_ViewBinding<T extends ExaminingReportActivity> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    protected T target;

    @UiThread
    public ExaminingReportActivity_ViewBinding(T t, View view) {
        this.target = t;
        // A missing id, or a view of the wrong type, makes this lookup throw with the quoted field
        // description in its message.
        t.cgPb = Utils.findRequiredViewAsType(view, R.id.cg_pb, "field 'cgPb'", ColorGradientProgressBar.class);
        t.tvExplain = Utils.findRequiredViewAsType(view, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        t.lv = Utils.findRequiredViewAsType(view, R.id.lv, "field 'lv'", ListView.class);
        t.sv = Utils.findRequiredViewAsType(view, R.id.sv, "field 'sv'", ScrollView.class);
        t.tvInfo = Utils.findRequiredViewAsType(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
        t.btnRefresh = Utils.findRequiredViewAsType(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
        t.rlNull = Utils.findRequiredViewAsType(view, R.id.rl_null, "field 'rlNull'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unless PatchProxy takes over, this nulls each field and then the target, so a repeated
        // unbind throws IllegalStateException.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 381, new Class[0], Void.TYPE).isSupported) {
            T t = this.target;
            if (t == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            t.cgPb = null;
            t.tvExplain = null;
            t.lv = null;
            t.sv = null;
            t.tvInfo = null;
            t.btnRefresh = null;
            t.rlNull = null;
            this.target = null;
        }
    }
}

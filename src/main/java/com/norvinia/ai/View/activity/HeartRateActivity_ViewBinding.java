/*
 * Generated view binding for HeartRateActivity. The constructor finds the gauge, the report text,
 * the measure button and its container, and the pull-to-refresh layout in the inflated root, and
 * assigns them to the activity's fields. unbind clears them again. The fields are usable only
 * between binding and unbind, and a second unbind throws.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.ColorArcProgressBar;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class HeartRateActivity_ViewBinding<T extends HeartRateActivity> implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected T target;

    @UiThread
    public HeartRateActivity_ViewBinding(T t, View view) {
        this.target = t;
        // Each lookup throws if the id is missing or the view has a different type, so the layout
        // must contain all five views, even for watches whose measure row is hidden.
        t.caPb = Utils.findRequiredViewAsType(view, R.id.ca_pb, "field 'caPb'",
                ColorArcProgressBar.class);
        t.tvReport = Utils.findRequiredViewAsType(view, R.id.tv_report, "field 'tvReport'", TextView.class);
        t.ibMeasure = Utils.findRequiredViewAsType(view, R.id.ib_measure, "field 'ibMeasure'",
                ImageButton.class);
        t.llMeasure = Utils.findRequiredViewAsType(view, R.id.ll_measure, "field 'llMeasure'",
                LinearLayout.class);
        t.refresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'refresh'",
                PtrFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A hot patch that reports isSupported replaces the clearing below.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 463, new Class[0], Void.TYPE)
                .isSupported) {
            T t = this.target;
            if (t == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            t.caPb = null;
            t.tvReport = null;
            t.ibMeasure = null;
            t.llMeasure = null;
            t.refresh = null;
            this.target = null;
        }
    }
}

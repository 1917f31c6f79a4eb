/*
 * Binds each view field of BloodPressureActivity to its view under a given layout root and clears
 * them again on unbind. The constructor assigns all twelve fields from source by id, failing if a
 * required view is absent or of another type, and keeps the activity as target. unbind first lets
 * a patch redirect take over the call; otherwise it nulls every bound field and the target, and a
 * second call throws because target is already null.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class BloodPressureActivity_ViewBinding<T extends BloodPressureActivity> implements
        Unbinder {
    /**
     * Static patch slot that PatchProxy consults in unbind; while nothing redirects the call, the
     * original body runs.
     */
    public static ChangeQuickRedirect patchRedirect;
    protected T target;

    @UiThread
    public BloodPressureActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
        target.titleInfo = Utils.findRequiredViewAsType(source, R.id.title_info, "field 'titleInfo'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.titleParent = Utils.findRequiredViewAsType(source, R.id.title_parent, "field 'titleParent'", LinearLayout.class);
        target.tvDiastolic = Utils.findRequiredViewAsType(source, R.id.tv_diastolic, "field 'tvDiastolic'", TextView.class);
        target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
        target.ibMeasure = Utils.findRequiredViewAsType(source, R.id.ib_measure, "field 'ibMeasure'", ImageButton.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", RelativeLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PtrFrameLayout.class);
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // If the proxy reports the call as supported, the patch has handled it and none of the
        // clearing below runs.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 208, new
                Class[0], void.class).isSupported) {
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.titleLeft = null;
            target.titleInfo = null;
            target.titleRight = null;
            target.titleParent = null;
            target.tvDiastolic = null;
            target.tvContract = null;
            target.tvInfo = null;
            target.tvReport = null;
            target.ibMeasure = null;
            target.imageView2 = null;
            target.refresh = null;
            target.rlParent = null;

            // Nulling target makes any further unbind throw instead of clearing twice.
            this.target = null;
        }
    }
}

/*
 * Binds nine views of AtrialActivity from a source view: three title TextViews and their
 * container, a PtrFrameLayout pull-to-refresh frame, a row layout, number and state labels and an
 * image button, then clears them all on unbind. A missing id or a view of another type makes the
 * constructor throw.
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
import com.norvinia.ai.R;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class AtrialActivity_ViewBinding<T extends AtrialActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AtrialActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.titleInfo = Utils.findRequiredViewAsType(source, R.id.title_info, "field 'titleInfo'", TextView.class);
        target.titleParent = Utils.findRequiredViewAsType(source, R.id.title_parent, "field 'titleParent'", LinearLayout.class);
        // Typed as PtrFrameLayout, so the layout must use that class or a subclass under this id,
        // or the type check fails.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PtrFrameLayout.class);
        target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.ibReport = Utils.findRequiredViewAsType(source, R.id.ib_report, "field 'ibReport'", ImageButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws because target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleLeft = null;
        target.titleRight = null;
        target.titleInfo = null;
        target.titleParent = null;
        target.refresh = null;
        target.rlOne = null;
        target.tvNumber = null;
        target.tvState = null;
        target.ibReport = null;

        // Releasing target lets the activity be collected independently of this binder.
        this.target = null;
    }
}

/*
 * Binds one ImageView, found by the id iv_bg, into a HealthReportHolder; unbind clears it and then
 * the target reference.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;

public class HealthReportHolder_ViewBinding<T extends HealthReportHolder> implements Unbinder {
    protected T target;

    @UiThread
    public HealthReportHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws with a message naming ivBg if source has no such id or the view there is not an
        // ImageView.
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBg = null;

        this.target = null;
    }
}

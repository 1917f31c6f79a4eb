/*
 * Binds the week and date text views of a GvWeekHolder row by id, and unbind nulls both fields and
 * the target so the holder no longer refers to the views.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;

public class GvWeekHolder_ViewBinding<T extends GvWeekHolder> implements Unbinder {
    protected T target;

    @UiThread
    public GvWeekHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Makes a repeated unbind fail loudly instead of quietly clearing fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvWeek = null;
        target.tvDate = null;

        this.target = null;
    }
}

/*
 * Binds the date text and four value text views of an ElectrocardioHolder item to the holder's
 * fields, and clears them when unbind is called.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;

public class ElectrocardioHolder_ViewBinding<T extends ElectrocardioHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ElectrocardioHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvHrv = Utils.findRequiredViewAsType(source, R.id.tv_hrv, "field 'tvHrv'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvPressure = Utils.findRequiredViewAsType(source, R.id.tv_pressure, "field 'tvPressure'", TextView.class);
        target.tvTired = Utils.findRequiredViewAsType(source, R.id.tv_tired, "field 'tvTired'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvDate = null;
        target.tvHrv = null;
        target.tvAge = null;
        target.tvPressure = null;
        target.tvTired = null;

        // Lets the holder be collected even if this binder is kept.
        this.target = null;
    }
}

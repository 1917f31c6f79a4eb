/*
 * Connects six views of a NutritionActivity layout to its fields and releases them again: the
 * constructor looks each one up by id under the root view, failing at once if one is absent or of
 * another type, and unbind sets them all to null.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.magicindicator.MagicIndicator;

public class NutritionActivity_ViewBinding<T extends NutritionActivity> implements Unbinder {
    protected T target;

    @UiThread
    public NutritionActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
        target.titleInfo = Utils.findRequiredViewAsType(source, R.id.title_info, "field 'titleInfo'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.mic = Utils.findRequiredViewAsType(source, R.id.mic, "field 'mic'", MagicIndicator.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind: after the first call target is null, so repeating it
        // throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleLeft = null;
        target.titleInfo = null;
        target.titleRight = null;
        target.mic = null;
        target.vp = null;
        target.tvNumber = null;

        // Dropping the reference last lets the activity be collected even if this binder object is
        // still held.
        this.target = null;
    }
}

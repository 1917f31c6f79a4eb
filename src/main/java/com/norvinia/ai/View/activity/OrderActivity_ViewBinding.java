/*
 * Binds the tab indicator and the ViewPager of an OrderActivity layout to its fields by id, and
 * clears both in unbind.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.magicindicator.MagicIndicator;

public class OrderActivity_ViewBinding<T extends OrderActivity> implements Unbinder {
    protected T target;

    @UiThread
    public OrderActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mic = Utils.findRequiredViewAsType(source, R.id.mic, "field 'mic'", MagicIndicator.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mic = null;
        target.vp = null;

        // Releasing target lets the activity be collected while this binder is still referenced.
        this.target = null;
    }
}

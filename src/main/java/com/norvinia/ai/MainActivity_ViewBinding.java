/*
 * Wires MainActivity's radio group and view pager from an inflated layout into the activity's
 * fields, and clears them again on unbind. The constructor must run before those fields are used,
 * and unbind may run only once.
 */
package com.norvinia.ai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MainActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.rgParent = Utils.findRequiredViewAsType(source, R.id.rg_parent, "field 'rgParent'", RadioGroup.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rgParent = null;
        target.vp = null;

        this.target = null;
    }
}

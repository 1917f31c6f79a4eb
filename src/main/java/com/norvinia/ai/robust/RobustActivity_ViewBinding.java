/*
 * Binds and clears the activity's tv field. The constructor looks up R.id.tv in the source view
 * and assigns it, and unbind nulls that field and drops the target reference.
 */
package com.norvinia.ai.robust;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;

public class RobustActivity_ViewBinding<T extends RobustActivity> implements Unbinder {
    protected T target;

    @UiThread
    public RobustActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the layout has no view with id tv or if that view is not a TextView.
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv = null;

        this.target = null;
    }
}

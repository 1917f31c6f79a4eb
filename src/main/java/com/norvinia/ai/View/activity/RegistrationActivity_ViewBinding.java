/*
 * Binds the one RecyclerView in a RegistrationActivity layout to its rv field, and nulls it in
 * unbind.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;

public class RegistrationActivity_ViewBinding<T extends RegistrationActivity> implements Unbinder {
    protected T target;

    @UiThread
    public RegistrationActivity_ViewBinding(T target, View source) {
        this.target = target;

        // A missing rv id or a view of another type makes construction throw, naming field 'rv'.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Only one unbind per binder; a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv = null;

        this.target = null;
    }
}

/*
 * Binds a JRTHolder's single label with Butter Knife. The constructor looks it up by id in the
 * source view, and unbind clears it and the target. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;

public class JRTHolder_ViewBinding<T extends JRTHolder> implements Unbinder {
    protected T target;

    @UiThread
    public JRTHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if tv_info is missing or is not a TextView.
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvInfo = null;

        this.target = null;
    }
}

/*
 * Connects a HospitalNameHolder to its label and parent layout with Butter Knife: the constructor
 * looks both up by id in the source view. unbind sets both fields back to null and clears the
 * target, and a second call throws IllegalStateException.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;

public class HospitalNameHolder_ViewBinding<T extends HospitalNameHolder> implements Unbinder {
    protected T target;

    @UiThread
    public HospitalNameHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the source view lacks the id or holds a view of another type.
        target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvStyle = null;
        target.llParent = null;

        // Clearing the target is what makes a repeated unbind fail on the check above.
        this.target = null;
    }
}

/*
 * Connects the four state views of a BespeakStateActivity layout to its fields and later releases
 * them: the constructor looks each one up by id under the given root view, and unbind clears them
 * so the activity no longer holds its views.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;

public class BespeakStateActivity_ViewBinding<T extends BespeakStateActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BespeakStateActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvStateInfo = Utils.findRequiredViewAsType(source, R.id.tv_state_info, "field 'tvStateInfo'", TextView.class);
        target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because the first one set target to null; callers must
        // unbind at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivState = null;
        target.tvState = null;
        target.tvStateInfo = null;
        target.llTwo = null;

        this.target = null;
    }
}

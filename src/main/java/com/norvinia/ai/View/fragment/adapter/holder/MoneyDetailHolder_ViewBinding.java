/*
 * Finds the three TextViews of a MoneyDetailHolder row (tv_style, tv_time and tv_sum), assigns
 * them to the holder, and nulls them on unbind. A second unbind throws IllegalStateException.
 */
package com.norvinia.ai.View.fragment.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;

public class MoneyDetailHolder_ViewBinding<T extends MoneyDetailHolder> implements Unbinder {
    protected T target;

    /**
     * Construction throws if any of the three ids is missing from source or is not a TextView.
     */
    @UiThread
    public MoneyDetailHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvStyle = null;
        target.tvTime = null;
        target.tvSum = null;

        // Once null, target blocks reuse of this binding.
        this.target = null;
    }
}

/*
 * Binds the tv_info TextView of a row into a HousekeepHolder and releases it in unbind, which can
 * run only once per binding.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;

public class HousekeepHolder_ViewBinding<T extends HousekeepHolder> implements Unbinder {
    protected T target;

    @UiThread
    public HousekeepHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The field is cleared before target, so after this call the holder no longer refers to
        // the view.
        target.tvInfo = null;

        this.target = null;
    }
}

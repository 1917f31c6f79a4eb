/*
 * Connects a MapHistoryHolder to its two labels, looked up by id in the source view, using Butter
 * Knife. unbind nulls both labels and the target so the holder stops holding those views. Once
 * cleared, a second unbind throws IllegalStateException.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvinia.ai.R;

public class MapHistoryHolder_ViewBinding<T extends MapHistoryHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MapHistoryHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws when its id is absent or the view found there is not a TextView.
        target.tvHis = Utils.findRequiredViewAsType(source, R.id.tv_his, "field 'tvHis'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvHis = null;
        target.tvAddress = null;

        this.target = null;
    }
}

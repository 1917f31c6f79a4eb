/*
 * Connects PriceHistoryHolder's tvInfo and tvDate fields to the R.id.tv_info and R.id.tv_date
 * views of a row and later releases them. The constructor needs the row view holding both ids, and
 * unbind works once only: it clears target, so a second call throws IllegalStateException.
 */
package com.norvinia.ai.View.activity.doctroAdapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class PriceHistoryHolder_ViewBinding<T extends PriceHistoryHolder> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    protected T target;

    @UiThread public PriceHistoryHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming its field, when its id is missing from source or the view is
        // not a TextView, so a row without both views cannot be bound.
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1363, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Both fields are cleared before target is dropped, leaving the holder with no references
        // to the released row's views.
        target.tvInfo = null;
        target.tvDate = null;

        this.target = null;
    }
}

/*
 * Supplies HousekeepHolder rows to an ItemListAdapter list, each built from the activity passed to
 * createHolder, and overrides getAutofillOptions to offer an empty set.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.View.activity.adapter.holder.HousekeepHolder;
import com.norvinia.ai.base.basic.ItemListAdapter;
import com.norvinia.ai.base.basic.ListItemHolder;

import java.util.List;

public class HousekeepAdapter extends ItemListAdapter {
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    public HousekeepAdapter(@NonNull List dataList, Activity context) {
        super(dataList, context);
    }

    /**
     * Returns a zero-length array rather than null, so callers get no options without needing a
     * null check.
     */
    @Nullable
    @Override
    public CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
    }

    @Override
    public ListItemHolder createHolder(Activity context, int viewType) {
        // A loaded patch supporting this method returns its own holder; otherwise a
        // HousekeepHolder is built for any viewType.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, viewType}, this, changeQuickRedirect, false, 1012,
                new Class[]{Activity.class, int.class}, ListItemHolder.class);
        if (result.isSupported) {
            return (ListItemHolder) result.result;
        }
        return new HousekeepHolder(context);
    }
}

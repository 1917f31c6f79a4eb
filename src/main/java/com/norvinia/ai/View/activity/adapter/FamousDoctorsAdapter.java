/*
 * Provides FamousDoctorsHolder rows for an ItemListAdapter list: the base class stores the data
 * list and activity and calls createHolder, with the activity, each time it needs a holder.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.View.activity.adapter.holder.FamousDoctorsHolder;
import com.norvinia.ai.base.basic.ItemListAdapter;
import com.norvinia.ai.base.basic.ListItemHolder;

import java.util.List;

public class FamousDoctorsAdapter extends ItemListAdapter {
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    public FamousDoctorsAdapter(@NonNull List dataList, Activity context) {
        super(dataList, context);
    }

    @Override
    public ListItemHolder createHolder(Activity context, int viewType) {
        // When a patch reports support its result is cast and returned; otherwise the default
        // holder is built the same way for any viewType.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, viewType}, this, changeQuickRedirect, false, 1005,
                new Class[]{Activity.class, int.class}, ListItemHolder.class);
        if (result.isSupported) {
            return (ListItemHolder) result.result;
        }
        return new FamousDoctorsHolder(context);
    }
}

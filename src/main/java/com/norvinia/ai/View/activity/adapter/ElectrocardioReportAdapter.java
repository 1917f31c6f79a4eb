/*
 * Connects ElectrocardioReportHolder rows to an ItemListAdapter list: the superclass keeps the
 * data list and activity and calls createHolder, handing over the activity, whenever a holder is
 * needed.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.View.activity.adapter.holder.ElectrocardioReportHolder;
import com.norvinia.ai.base.basic.ItemListAdapter;
import com.norvinia.ai.base.basic.ListItemHolder;

import java.util.List;

public class ElectrocardioReportAdapter extends ItemListAdapter{
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    public ElectrocardioReportAdapter(@NonNull List dataList, Activity context) {
        super(dataList, context);
    }
    @Override
    public ListItemHolder createHolder(Activity context, int viewType) {
        // A loaded patch supporting this method returns its holder first; without one, every
        // viewType yields an ElectrocardioReportHolder built from the activity.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, viewType}, this, changeQuickRedirect, false, 1001,
                new Class[]{Activity.class, int.class}, ListItemHolder.class);
        if (result.isSupported) {
            return (ListItemHolder) result.result;
        }
        return new ElectrocardioReportHolder(context);
    }
}

/*
 * Plugs AtrialReportHolder rows into an ItemListAdapter list: the base class keeps the data list
 * and activity and calls createHolder with the activity whenever it needs a holder.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.View.activity.adapter.holder.AtrialReportHolder;
import com.norvinia.ai.base.basic.ItemListAdapter;
import com.norvinia.ai.base.basic.ListItemHolder;

import java.util.List;

public class AtrialReportAdapter extends ItemListAdapter{
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    public AtrialReportAdapter(@NonNull List dataList, Activity context) {
        super(dataList, context);
    }

    @Override
    public ListItemHolder createHolder(Activity context, int viewType) {
        // Both arguments go to the patch so a replacement can use them; unpatched, the holder is
        // built from the activity alone and viewType plays no part.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, viewType}, this, changeQuickRedirect, false, 996,
                new Class[]{Activity.class, int.class}, ListItemHolder.class);
        if (result.isSupported) {
            return (ListItemHolder) result.result;
        }
        return new AtrialReportHolder(context);
    }

}

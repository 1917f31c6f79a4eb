/*
 * Wires CalendarHolder rows into an ItemListAdapter list: the superclass stores the data list and
 * activity, then asks createHolder for a holder, passing the activity, whenever it needs one.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.View.activity.adapter.holder.CalendarHolder;
import com.norvinia.ai.base.basic.ItemListAdapter;
import com.norvinia.ai.base.basic.ListItemHolder;

import java.util.List;

public class CalendarAdapter extends ItemListAdapter {
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    public CalendarAdapter(@NonNull List dataList, Activity context) {
        super(dataList, context);
    }

    @Override
    public ListItemHolder createHolder(Activity context, int viewType) {
        // If a loaded patch supports this method its holder wins; otherwise a CalendarHolder is
        // built from the activity, the same for any viewType.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, viewType}, this, changeQuickRedirect, false, 998,
                new Class[]{Activity.class, int.class}, ListItemHolder.class);
        if (result.isSupported) {
            return (ListItemHolder) result.result;
        }
        return new CalendarHolder(context);
    }
}

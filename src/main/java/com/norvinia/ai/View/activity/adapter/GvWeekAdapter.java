/*
 * Wires GvWeekHolder rows into an ItemListAdapter list: the superclass keeps the data list and
 * activity and asks createHolder for a holder, passing the activity, whenever it needs one.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.View.activity.adapter.holder.GvWeekHolder;
import com.norvinia.ai.base.basic.ItemListAdapter;
import com.norvinia.ai.base.basic.ListItemHolder;

import java.util.List;

public class GvWeekAdapter extends ItemListAdapter {
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    public GvWeekAdapter(@NonNull List dataList, Activity context) {
        super(dataList, context);
    }

    @Override
    public ListItemHolder createHolder(Activity context, int viewType) {
        // A patch claiming this method supplies the holder; otherwise a GvWeekHolder is made from
        // the activity, with viewType ignored.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, viewType}, this, changeQuickRedirect, false, 1007,
                new Class[]{Activity.class, int.class}, ListItemHolder.class);
        if (result.isSupported) {
            return (ListItemHolder) result.result;
        }
        return new GvWeekHolder(context);
    }
}

/*
 * Creates rows for an ItemListAdapter. Each RecordHolder receives the recordType fixed at
 * construction, so every row of one adapter shares that type. A patch reached through the static
 * redirect can replace holder creation.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.View.activity.adapter.holder.RecordHolder;
import com.norvinia.ai.base.basic.ItemListAdapter;
import com.norvinia.ai.base.basic.ListItemHolder;

import java.util.List;

public class RecordAdapter extends ItemListAdapter {
    public static ChangeQuickRedirect redirect;
    /**
     * Final, so showing another record type requires a new adapter instance.
     */
    private final String recordType;

    public RecordAdapter(@NonNull List data, Activity context, String recordType) {
        super(data, context);
        this.recordType = recordType;
    }

    @Override
    public ListItemHolder createHolder(Activity context, int itemViewType) {
        // The default path ignores itemViewType and builds the holder from the context argument,
        // not from a stored field.
        if(PatchProxy.isSupport(new Object[]{context, new Integer(itemViewType)}, this, redirect, false, 1022, new Class[]{Activity.class, Integer.TYPE}, ListItemHolder.class)){
            return (ListItemHolder)PatchProxy.accessDispatch(new Object[]{context, new Integer(itemViewType)}, this, redirect, false, 1022, new Class[]{Activity.class, Integer.TYPE}, ListItemHolder.class);
        }else{
            return new RecordHolder(context, recordType);
        }
    }
}

/*
 * Supplies rows for an ItemListAdapter, building an AccurateHolder from the Activity that the base
 * class passes in. Before that default path runs, the call is offered to PatchProxy through the
 * static redirect, so a loaded patch can supply the holder instead.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.View.activity.adapter.holder.AccurateHolder;
import com.norvinia.ai.base.basic.ItemListAdapter;
import com.norvinia.ai.base.basic.ListItemHolder;

import java.util.List;

public class AccurateAdapter extends ItemListAdapter {
    /**
     * Holds the patch, if any, that PatchProxy consults for this class's methods.
     */
    public static ChangeQuickRedirect redirect;

    public AccurateAdapter(@NonNull List data, Activity context) {
        super(data, context);
    }

    @Override
    public ListItemHolder createHolder(Activity context, int itemViewType) {
        // The default path ignores itemViewType, so every row gets the same holder class. Both
        // PatchProxy calls receive identical arguments, so the check and the dispatch address the
        // same method.
        if (PatchProxy.isSupport(new Object[]{context, new Integer(itemViewType)}, this, redirect, false, 992, new Class[]{Activity.class, Integer.TYPE}, ListItemHolder.class)) {
            return (ListItemHolder) PatchProxy.accessDispatch(new Object[]{context, new Integer(itemViewType)}, this, redirect, false, 992, new Class[]{Activity.class, Integer.TYPE}, ListItemHolder.class);
        } else {
            return new AccurateHolder(context);
        }
    }
}

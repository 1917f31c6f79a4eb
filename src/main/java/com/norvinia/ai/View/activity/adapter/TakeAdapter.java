/*
 * Builds RecyclerView item holders for a RecyclerBaseAdapter. Each view type gets a TakeHolder
 * over a view that inflateItemView inflates from item_take. Holder creation is first offered to
 * PatchProxy through the static redirect, so a loaded patch can return its own holder.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.holder.TakeHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class TakeAdapter extends RecyclerBaseAdapter {
    public static ChangeQuickRedirect redirect;

    public TakeAdapter(@NonNull List data, Activity context) {
        super(data, context);
    }

    @Override
    public RecyclerItemHolder createItemHolder(int itemViewType) {
        // itemViewType is ignored by the default path. Identical arguments go to isSupport and
        // accessDispatch so both address one method.
        if (PatchProxy.isSupport(new Object[]{new Integer(itemViewType)}, this, redirect, false, 1031, new Class[]{Integer.TYPE}, RecyclerItemHolder.class)) {
            return (RecyclerItemHolder) PatchProxy.accessDispatch(new Object[]{new Integer(itemViewType)}, this, redirect, false, 1031, new Class[]{Integer.TYPE}, RecyclerItemHolder.class);
        } else {
            return new TakeHolder(inflateItemView(R.layout.item_take));
        }
    }
}

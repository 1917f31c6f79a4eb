/*
 * Builds RecyclerView item holders for a RecyclerBaseAdapter. Each view type gets a PatientHolder
 * over a view that inflateItemView inflates from item_patien. Holder creation first asks
 * PatchProxy, via the static redirect, whether a patch should supply the holder.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.holder.PatientHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class PatientAdapter extends RecyclerBaseAdapter {
    public static ChangeQuickRedirect redirect;

    public PatientAdapter(@NonNull List data, Activity context) {
        super(data, context);
    }

    @Override
    public RecyclerItemHolder createItemHolder(int itemViewType) {
        // The default path ignores itemViewType, so all rows share one layout. Both PatchProxy
        // calls get the same argument array and types, so the check matches the dispatched method.
        if (PatchProxy.isSupport(new Object[]{new Integer(itemViewType)}, this, redirect, false, 1019, new Class[]{Integer.TYPE}, RecyclerItemHolder.class)) {
            return (RecyclerItemHolder) PatchProxy.accessDispatch(new Object[]{new Integer(itemViewType)}, this, redirect, false, 1019, new Class[]{Integer.TYPE}, RecyclerItemHolder.class);
        } else {
            return new PatientHolder(inflateItemView(R.layout.item_patien));
        }
    }
}

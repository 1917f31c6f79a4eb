/*
 * Feeds AssociatorHolder rows to a RecyclerBaseAdapter list: the superclass stores the list and
 * activity and asks createItemHolder for a holder whenever it needs a new row, getting one built
 * on an inflated item_associator view.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.holder.AssociatorHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class AssociatorAdapter extends RecyclerBaseAdapter {
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    public AssociatorAdapter(@NonNull List dataList, Activity context) {
        super(dataList, context);
    }

    @Override
    public RecyclerItemHolder createItemHolder(int viewType) {
        // A hot-fix patch that handles this method replaces the holder; otherwise, including when
        // no patch is loaded, the default below is built for every viewType.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewType}, this, changeQuickRedirect, false, 995,
                new Class[]{int.class}, RecyclerItemHolder.class);
        if (result.isSupported) {
            return (RecyclerItemHolder) result.result;
        }
        return new AssociatorHolder(inflateItemView(R.layout.item_associator));
    }
}

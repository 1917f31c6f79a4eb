/*
 * Supplies BespeakHolder rows to a RecyclerBaseAdapter list; the base class holds the list and
 * activity and calls createItemHolder each time it needs a row holder.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.holder.BespeakHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class BespeakAdapter extends RecyclerBaseAdapter {
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    public BespeakAdapter(@NonNull List dataList, Activity context) {
        super(dataList, context);
    }

    @Override
    public RecyclerItemHolder createItemHolder(int viewType) {
        // A supporting patch returns its own holder here and the default is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewType}, this, changeQuickRedirect, false, 997,
                new Class[]{int.class}, RecyclerItemHolder.class);
        if (result.isSupported) {
            return (RecyclerItemHolder) result.result;
        }
        // Inflates item_inquiry, the layout InquiryAdapter also uses, though with a different
        // holder class; viewType is ignored, so all rows match.
        return new BespeakHolder(inflateItemView(R.layout.item_inquiry));
    }
}

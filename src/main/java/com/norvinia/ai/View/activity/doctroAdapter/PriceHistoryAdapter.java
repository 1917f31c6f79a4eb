/*
 * Adapter for price history rows built on RecyclerBaseAdapter, which receives the list and
 * activity from the constructor. This class only supplies the row holder: a PriceHistoryHolder
 * over item_price_history, which binds PriceHistoryModule.PriceAuditListBean entries.
 */
package com.norvinia.ai.View.activity.doctroAdapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.doctroAdapter.holder.PriceHistoryHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class PriceHistoryAdapter extends RecyclerBaseAdapter {
    public static ChangeQuickRedirect patchRedirect;

    public PriceHistoryAdapter(@NonNull List items, Activity context) {
        super(items, context);
    }

    /**
     * viewType is used only in the proxy call, so every row gets the same layout and holder;
     * inflateItemView comes from the base adapter.
     */
    @Override public RecyclerItemHolder createItemHolder(int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(viewType)}, this, patchRedirect, false, 1355, new Class[]{Integer.TYPE}, RecyclerItemHolder.class);
        if (result.isSupported) {
            return (RecyclerItemHolder) result.result;
        } else {
            return new PriceHistoryHolder(inflateItemView(R.layout.item_price_history));
        }
    }
}

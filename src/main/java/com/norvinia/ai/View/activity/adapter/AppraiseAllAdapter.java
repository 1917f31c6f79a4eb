/*
 * Supplies row holders to a RecyclerBaseAdapter list: the base class keeps the data list and
 * activity, and calls createItemHolder whenever it needs a new row, which inflates item_assess and
 * wraps it in an AppraiseAllHolder.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.holder.AppraiseAllHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class AppraiseAllAdapter extends RecyclerBaseAdapter {
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    public AppraiseAllAdapter(@NonNull List dataList, Activity context) {
        super(dataList, context);
    }

    @Override
    public RecyclerItemHolder createItemHolder(int viewType) {
        // When a loaded Robust patch supports this method, its holder is returned instead; with
        // changeQuickRedirect null the proxy reports unsupported and the default below runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewType}, this, changeQuickRedirect, false, 994,
                new Class[]{int.class}, RecyclerItemHolder.class);
        if (result.isSupported) {
            return (RecyclerItemHolder) result.result;
        }
        return new AppraiseAllHolder(inflateItemView(R.layout.item_assess));
    }
}

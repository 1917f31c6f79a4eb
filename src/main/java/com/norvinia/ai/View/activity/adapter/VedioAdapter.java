/*
 * Builds RecyclerView holders as VedioHolder over item_pleasevedio, passing each the adapter's
 * OnVedioItemClickListener. Clicks are reported as PleaseVedioModule.QueueListBean entries. The
 * listener is captured when a holder is built, so setMyItemClickListener must be called before
 * rows are created. A patch reached through the static redirect can supply the holder instead.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.holder.VedioHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.bean.PleaseVedioModule;

import java.util.List;

public class VedioAdapter extends RecyclerBaseAdapter {
    public static ChangeQuickRedirect redirect;
    /**
     * Null until setMyItemClickListener runs. Holders created before that keep whatever value they
     * were given.
     */
    private OnVedioItemClickListener listener;

    public interface OnVedioItemClickListener {
        void onItemClick(PleaseVedioModule.QueueListBean queueListBean);
    }

    public void setMyItemClickListener(OnVedioItemClickListener listener){
        this.listener = listener;
    }

    public VedioAdapter(@NonNull List data, Activity context) {
        super(data, context);
    }

    @Override
    public RecyclerItemHolder createItemHolder(int itemViewType) {
        // The default path ignores itemViewType, so every row uses item_pleasevedio.
        if(PatchProxy.isSupport(new Object[]{new Integer(itemViewType)}, this, redirect, false, 1032, new Class[]{Integer.TYPE}, RecyclerItemHolder.class)){
            return (RecyclerItemHolder)PatchProxy.accessDispatch(new Object[]{new Integer(itemViewType)}, this, redirect, false, 1032, new Class[]{Integer.TYPE}, RecyclerItemHolder.class);
        }else{
            return new VedioHolder(inflateItemView(R.layout.item_pleasevedio), listener);
        }
    }
}

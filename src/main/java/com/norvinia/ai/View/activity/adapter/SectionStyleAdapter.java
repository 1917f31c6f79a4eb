/*
 * Builds RecyclerView holders whose rows report clicks as DiseaseList.FutureBean values. Each
 * holder is a SectionStyleHolder over item_style, given the adapter's OnFutureClickListener at
 * creation. The listener is captured per holder, so setListener must run before rows are created.
 * PatchProxy, via the static redirect, may supply the holder instead.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.DiseaseList;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.holder.SectionStyleHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class SectionStyleAdapter extends RecyclerBaseAdapter {
    public static ChangeQuickRedirect redirect;
    /**
     * Null until setListener is called. Holders built earlier keep the value they were constructed
     * with.
     */
    private OnFutureClickListener listener;

    public interface OnFutureClickListener {
        void onClick(DiseaseList.FutureBean futureBean);
    }

    public SectionStyleAdapter(@NonNull List data, Activity context) {
        super(data, context);
    }


    @Override
    public RecyclerItemHolder createItemHolder(int itemViewType) {
        // The default path ignores itemViewType, so every row shares item_style.
        if(PatchProxy.isSupport(new Object[]{new Integer(itemViewType)}, this, redirect, false, 1028, new Class[]{Integer.TYPE}, RecyclerItemHolder.class)){
            return (RecyclerItemHolder)PatchProxy.accessDispatch(new Object[]{new Integer(itemViewType)}, this, redirect, false, 1028, new Class[]{Integer.TYPE}, RecyclerItemHolder.class);
        }else{
            return new SectionStyleHolder(listener, inflateItemView(R.layout.item_style));
        }
    }


    public void setListener(OnFutureClickListener listener) {
        this.listener = listener;
    }


}

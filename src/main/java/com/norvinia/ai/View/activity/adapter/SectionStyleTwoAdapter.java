/*
 * Builds RecyclerView holders as SectionStyleTwoHolder over item_style, the same layout
 * SectionStyleAdapter uses. Each holder gets the SectionAdapter.OnDeptClickListener that was
 * passed to the constructor. The listener cannot be changed after construction. A patch reached
 * through the static redirect can supply the holder instead.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.holder.SectionStyleTwoHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class SectionStyleTwoAdapter extends RecyclerBaseAdapter {
    public static ChangeQuickRedirect redirect;

    /**
     * Set only by the constructor and passed unchanged to every holder; a null argument reaches
     * the holders as null.
     */
    private SectionAdapter.OnDeptClickListener listener;

    public SectionStyleTwoAdapter(SectionAdapter.OnDeptClickListener listener, @NonNull List data, Activity context) {
        super(data, context);
        this.listener = listener;
    }

    @Override
    public RecyclerItemHolder createItemHolder(int itemViewType) {
        // itemViewType is unused on the default path, so all rows are one holder type.
        if(PatchProxy.isSupport(new Object[]{new Integer(itemViewType)}, this, redirect, false, 1029, new Class[]{Integer.TYPE}, RecyclerItemHolder.class)){
            return (RecyclerItemHolder)PatchProxy.accessDispatch(new Object[]{new Integer(itemViewType)}, this, redirect, false, 1029, new Class[]{Integer.TYPE}, RecyclerItemHolder.class);
        }else{
            return new SectionStyleTwoHolder(listener, inflateItemView(R.layout.item_style));
        }
    }
}

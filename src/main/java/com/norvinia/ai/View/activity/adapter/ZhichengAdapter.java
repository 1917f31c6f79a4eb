/*
 * Builds RecyclerView holders as ZhichengHolder over item_zhicheng. Each holder gets the adapter's
 * OnZhichengItemClickListener, which receives the clicked View and a position rather than a data
 * bean. The listener is captured per holder, so setListener must run before rows are built.
 * PatchProxy, through the static redirect, may supply the holder instead.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.holder.ZhichengHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class ZhichengAdapter extends RecyclerBaseAdapter {
    public static ChangeQuickRedirect redirect;
    /**
     * Null until setListener is called. Reassigning it does not reach holders that already exist.
     */
    private OnZhichengItemClickListener listener;

    public interface OnZhichengItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setListener(OnZhichengItemClickListener listener) {
        this.listener = listener;
    }

    public ZhichengAdapter(@NonNull List data, Activity context) {
        super(data, context);
    }

    @Override
    public RecyclerItemHolder createItemHolder(int itemViewType) {
        // itemViewType is unused by the default path, so all rows share item_zhicheng.
        if(PatchProxy.isSupport(new Object[]{new Integer(itemViewType)}, this, redirect, false, 1033, new Class[]{Integer.TYPE}, RecyclerItemHolder.class)){
            return (RecyclerItemHolder)PatchProxy.accessDispatch(new Object[]{new Integer(itemViewType)}, this, redirect, false, 1033, new Class[]{Integer.TYPE}, RecyclerItemHolder.class);
        }else{
            return new ZhichengHolder(inflateItemView(R.layout.item_zhicheng), listener);
        }
    }
}

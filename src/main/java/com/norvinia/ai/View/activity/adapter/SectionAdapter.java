/*
 * Creates RecyclerView holders for a list of InquiryFilter.DeptTypeListBean groups. Each holder is
 * a SectionHolder over item_rv_one that receives the adapter's current OnDeptClickListener.
 * createItemHolder only forwards to createSectionHolder, which carries the PatchProxy check, so a
 * patch can replace holder creation. The listener is read when each holder is built, so
 * setListener must run before holders are created.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.InquiryFilter;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.holder.SectionHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class SectionAdapter extends RecyclerBaseAdapter {
    public static ChangeQuickRedirect redirect;
    /**
     * Handed to each new holder at creation time. Reassigning it later does not change the value
     * that already-built holders received, which may be null.
     */
    private OnDeptClickListener listener;

    @Override
    public RecyclerItemHolder createItemHolder(int itemViewType) {
        // Has no patch check of its own; the check sits in createSectionHolder.
        return createSectionHolder(itemViewType);
    }

    /**
     * Receives the department entry, one level below the DeptTypeListBean groups this adapter
     * lists.
     */
    public interface OnDeptClickListener{
        void onClick(InquiryFilter.DeptTypeListBean.DeptListBean bean);
    }

    public SectionAdapter(@NonNull List<InquiryFilter.DeptTypeListBean> data, Activity context) {
        super(data, context);
    }

    public SectionHolder createSectionHolder(int itemViewType) {
        if(PatchProxy.isSupport(new Object[]{new Integer(itemViewType)}, this, redirect, false, 1027, new Class[]{Integer.TYPE}, SectionHolder.class)){
            return (SectionHolder)PatchProxy.accessDispatch(new Object[]{new Integer(itemViewType)}, this, redirect, false, 1027, new Class[]{Integer.TYPE}, SectionHolder.class);
        }else{
            return new SectionHolder(listener, inflateItemView(R.layout.item_rv_one));
        }
    }

    public void setListener(OnDeptClickListener listener) {
        this.listener = listener;
    }
}

/*
 * Supplies the list's rows as doctor-inquiry or order holders chosen by view type, and passes the
 * pull-to-refresh layout given at construction on to the inquiry holders.
 */
package com.norvinia.ai.View.fragment.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.norvinia.ai.R;
import com.norvinia.ai.View.fragment.adapter.holder.DoctorInquiryHolder;
import com.norvinia.ai.View.fragment.adapter.holder.OrderHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class DoctorOrderAdapter extends RecyclerBaseAdapter {
    private final PtrFrameLayout refreshLayout;
    /**
     * View-type codes that createItemHolder compares against the value getItemViewType reports for
     * each position.
     */
    private int doctorInquiryType=3;
    private int orderType=4;
    public DoctorOrderAdapter(@NonNull List dataList, Activity activity, PtrFrameLayout refreshLayout) {
        super(dataList, activity);
        this.refreshLayout = refreshLayout;
    }

    @Override
    public RecyclerItemHolder createItemHolder(int viewType) {
        RecyclerItemHolder holder=null;
        if(viewType==doctorInquiryType){
            // Only inquiry holders receive refreshLayout; order holders are built from the
            // inflated view alone.
            holder = new DoctorInquiryHolder(inflateItemView(R.layout.item_doctor_inquiry),refreshLayout);
        }else if(viewType==orderType){
            holder = new OrderHolder(inflateItemView(R.layout.item_order));
        }
        // Stays null when viewType matches neither 3 nor 4.
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports 3, so each row is built as a DoctorInquiryHolder.
        return doctorInquiryType;
    }
}

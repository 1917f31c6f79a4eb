/*
 * Builds order list rows, choosing a holder by view type: type 3 gets a DoctorInquiryHolder that
 * is also handed the pull-to-refresh layout, and type 4 gets an OrderHolder inflated from
 * item_order.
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

public class OrderAdapter extends RecyclerBaseAdapter {
    /**
     * Pull-to-refresh container, kept so it can be passed to each inquiry holder.
     */
    private final PtrFrameLayout refresh;
    private int OrderInfo = 3;
    private int PartyInfo = 4;

    public OrderAdapter(@NonNull List datas, Activity context, PtrFrameLayout refresh) {
        super(datas, context);
        this.refresh = refresh;
    }

    @Override
    public RecyclerItemHolder createItemHolder(int viewType) {
        // Stays null for any view type other than 3 or 4, and is then returned as null.
        RecyclerItemHolder<Object> srv = null;
        if (viewType == OrderInfo) {
            srv = new DoctorInquiryHolder(inflateItemView(R.layout.item_doctor_inquiry), refresh);
        } else if (viewType == PartyInfo) {
            srv = new OrderHolder(inflateItemView(R.layout.item_order));
        }
        return srv;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 3, the OrderInfo value.
        return OrderInfo;
    }
}

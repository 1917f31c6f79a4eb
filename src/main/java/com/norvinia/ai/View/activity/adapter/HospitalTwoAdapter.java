/*
 * Supplies HospitalTwoHolder rows to a RecyclerBaseAdapter list, each handed a listener of the
 * CityClickListener type declared by HospitalAdapter. Because the listener arrives through the
 * constructor, it is in place before any holder is built, and there is no setter to change it.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.holder.HospitalTwoHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class HospitalTwoAdapter extends RecyclerBaseAdapter {
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    private HospitalAdapter.CityClickListener listener;
    public HospitalTwoAdapter(HospitalAdapter.CityClickListener cityClickListener, @NonNull List dataList, Activity context) {
        super(dataList, context);
        this.listener = cityClickListener;
    }

    @Override
    public RecyclerItemHolder createItemHolder(int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewType}, this, changeQuickRedirect, false, 1011,
                new Class[]{int.class}, RecyclerItemHolder.class);
        if (result.isSupported) {
            return (RecyclerItemHolder) result.result;
        }
        // Unless a patch takes over, every row inflates item_style and gets the constructor's
        // listener, whatever viewType is.
        return new HospitalTwoHolder(listener,inflateItemView(R.layout.item_style));
    }
}

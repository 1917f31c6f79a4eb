/*
 * Supplies a list's rows as MoneyDetailHolder instances over the data and activity passed to
 * RecyclerBaseAdapter.
 */
package com.norvinia.ai.View.fragment.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.norvinia.ai.R;
import com.norvinia.ai.View.fragment.adapter.holder.MoneyDetailHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class MoneyDetailAdapter extends RecyclerBaseAdapter {
    public MoneyDetailAdapter(@NonNull List dataList, Activity activity) {
        super(dataList, activity);
    }

    @Override
    public RecyclerItemHolder createItemHolder(int viewType) {
        // The viewType argument is ignored, so every row inflates item_money_detail and gets the
        // same holder type.
        return new MoneyDetailHolder(inflateItemView(R.layout.item_money_detail));
    }
}

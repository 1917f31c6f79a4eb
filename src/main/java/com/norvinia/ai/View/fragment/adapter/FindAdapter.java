/*
 * Supplies a list's rows as FindHolder instances over the data and activity passed to
 * RecyclerBaseAdapter.
 */
package com.norvinia.ai.View.fragment.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.norvinia.ai.R;
import com.norvinia.ai.View.fragment.adapter.holder.FindHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class FindAdapter extends RecyclerBaseAdapter {
    public FindAdapter(@NonNull List dataList, Activity activity) {
        super(dataList, activity);
    }

    @Override
    public RecyclerItemHolder createItemHolder(int viewType) {
        // The viewType argument is ignored, so each row inflates item_find and gets the same
        // holder type.
        return new FindHolder(inflateItemView(R.layout.item_find));
    }
}

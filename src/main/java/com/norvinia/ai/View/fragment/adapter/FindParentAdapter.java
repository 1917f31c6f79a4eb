/*
 * Supplies a list's rows as FindParentHolder instances over the data and activity passed to
 * RecyclerBaseAdapter.
 */
package com.norvinia.ai.View.fragment.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.norvinia.ai.R;
import com.norvinia.ai.View.fragment.adapter.holder.FindParentHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class FindParentAdapter extends RecyclerBaseAdapter {
    public FindParentAdapter(@NonNull List dataList, Activity activity) {
        super(dataList, activity);
    }

    @Override
    public RecyclerItemHolder createItemHolder(int viewType) {
        // The viewType argument is ignored, so every row inflates item_find_essay and gets the
        // same holder type.
        return new FindParentHolder(inflateItemView(R.layout.item_find_essay));
    }
}

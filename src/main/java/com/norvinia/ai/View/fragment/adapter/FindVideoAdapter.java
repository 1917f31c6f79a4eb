/*
 * Supplies a list's rows as FindVideoHolder instances over the data and activity passed to
 * RecyclerBaseAdapter.
 */
package com.norvinia.ai.View.fragment.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.norvinia.ai.R;
import com.norvinia.ai.View.fragment.adapter.holder.FindVideoHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class FindVideoAdapter extends RecyclerBaseAdapter {
    public FindVideoAdapter(@NonNull List dataList, Activity activity) {
        super(dataList, activity);
    }

    @Override
    public RecyclerItemHolder createItemHolder(int viewType) {
        // The viewType argument is ignored, so every row inflates item_find_video and gets the
        // same holder type.
        return new FindVideoHolder(inflateItemView(R.layout.item_find_video));
    }


}

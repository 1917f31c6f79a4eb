/*
 * Supplies a list's rows as EquipmentTwoHolder instances over the data and activity passed to
 * RecyclerBaseAdapter.
 */
package com.norvinia.ai.View.fragment.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.norvinia.ai.R;
import com.norvinia.ai.View.fragment.adapter.holder.EquipmentTwoHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class EquipmentTwoAdapter extends RecyclerBaseAdapter {
    public EquipmentTwoAdapter(@NonNull List dataList, Activity activity) {
        super(dataList, activity);
    }

    @Override
    public RecyclerItemHolder createItemHolder(int viewType) {
        // The viewType argument is ignored, so every row inflates the item_equipment_three layout
        // and gets the same holder type.
        return new EquipmentTwoHolder(inflateItemView(R.layout.item_equipment_three));
    }
}

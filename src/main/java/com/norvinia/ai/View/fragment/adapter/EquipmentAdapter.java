/*
 * Adapts a list of items to rows, handing the data list and activity to the base adapter and
 * building each row holder from one layout.
 */
package com.norvinia.ai.View.fragment.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.norvinia.ai.R;
import com.norvinia.ai.View.fragment.adapter.holder.EquipmentTwoHolder;
import com.norvinia.ai.base.basic.SuperRcvAdapter;
import com.norvinia.ai.base.basic.SuperRcvHolder;

import java.util.List;

public class EquipmentAdapter extends SuperRcvAdapter {
    public EquipmentAdapter(@NonNull List datas, Activity context) {
        super(datas, context);
    }

    @Override
    protected SuperRcvHolder generateCoustomViewHolder(int viewType) {
        // viewType is ignored, so every row gets the same holder and layout.
        return new EquipmentTwoHolder(inflate(R.layout.item_equipment_three));
    }
}

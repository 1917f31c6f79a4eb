/*
 * Builds the rows of the equipment-management list: each row holder is inflated from
 * item_equipment_two and receives the deletion callback that the adapter holds at that moment, so
 * a row's delete action reaches whoever set that callback.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.holder.EquipmentManageHolder;
import com.norvinia.ai.base.basic.SuperRcvAdapter;
import com.norvinia.ai.base.basic.SuperRcvHolder;

import java.util.List;

//设备管理
public class EquipmentManageAdapter extends SuperRcvAdapter {
    private  OnDel onDel;

    public EquipmentManageAdapter(@NonNull List datas, Activity context) {
        super(datas, context);
    }

    @Override
    protected SuperRcvHolder generateCoustomViewHolder(int viewType) {
        // Set the callback before the list first creates rows, because each holder is given the
        // current reference once, here, and keeps it even if setOnDel is called later, possibly
        // leaving it null.
        return new EquipmentManageHolder(inflate(R.layout.item_equipment_two),onDel);
    }

    public void setOnDel(OnDel onDel){
        this.onDel=onDel;
    }

    public interface OnDel{
        void del(int position);
    }
}

/*
 * Supplies EquipmentManageFiveHolder rows to a RecyclerBaseAdapter list and gives each new holder
 * the click listener currently set on the adapter, so setListener has to run before the list
 * creates its rows. A string passed at construction is stored beside it.
 */
package com.norvinia.ai.View.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.holder.EquipmentManageFiveHolder;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

import java.util.List;

public class EquipmentManageFiveAdapter extends RecyclerBaseAdapter {
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stored and exposed through getText and setText; createItemHolder does not hand it to
     * holders.
     */
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public EquipmentManageFiveAdapter(@NonNull List dataList, Activity context, String text) {
        super(dataList, context);
        this.text = text;
    }
    public interface EquipmentClickListener{
        void onPositionSelected(int index);
    }
    private EquipmentClickListener listener;

    @Override
    public RecyclerItemHolder createItemHolder(int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewType}, this, changeQuickRedirect, false, 1002,
                new Class[]{int.class}, RecyclerItemHolder.class);
        if (result.isSupported) {
            return (RecyclerItemHolder) result.result;
        }
        // The listener is passed by reference at creation time: setting a new one later does not
        // reach holders already built, and a null listener is passed as is.
        return new EquipmentManageFiveHolder(inflateItemView(R.layout.item_equipment_five),listener);
    }

    public void setListener(EquipmentClickListener listener) {
        this.listener = listener;
    }
}

/*
 * Renders AccurateModule.ProfessionEnumBean entries as rows of a wheel picker, showing each
 * entry's description in a WheelItem. getView reuses the recycled view when one is passed in and
 * creates a new WheelItem from the stored Context otherwise. A patch reached through the static
 * redirect can take over the whole call.
 */
package com.norvinia.ai.View.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.AccurateModule;
import com.norvinia.ai.defined.wheelView.adapter.BaseWheelAdapter;
import com.norvinia.ai.defined.wheelView.widget.WheelItem;

public class ProfessionWheelAdapter extends BaseWheelAdapter<AccurateModule.ProfessionEnumBean> {
    public static ChangeQuickRedirect redirect;
    /**
     * Used only to construct new WheelItem rows when no recycled view is supplied.
     */
    private Context context;

    public ProfessionWheelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View cView, ViewGroup parent) {
        View convertView;
        // When a patch handles the call, its returned view is used as is and none of the default
        // row setup runs.
        if(PatchProxy.isSupport(new Object[]{new Integer(position), cView, parent}, this, redirect, false, 1021, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)){
            convertView = (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), cView, parent}, this, redirect, false, 1021, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }else{
            convertView = cView;
        if (convertView == null) {
            convertView = new WheelItem(context);
        }
            // The cast assumes any recycled view came from this adapter; a view of another class
            // would throw ClassCastException here.
            WheelItem item = (WheelItem) convertView;

            // getItem comes from BaseWheelAdapter. getDescription is called with no null check, so
            // position must address a non-null entry.
            AccurateModule.ProfessionEnumBean entity = getItem(position);
            if (item instanceof CharSequence) {
                item.setText(entity.getDescription());
            } else {
                item.setText(entity.getDescription());
            }

        }

        return convertView;
    }
}

/*
 * Wheel adapter for strings that shows each item as one WheelItem row.
 */
package com.norvinia.ai.defined.wheelView.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norvinia.ai.defined.wheelView.widget.WheelItem;

/**
 * 文字滚轮适配器：每项显示一个字符串
 */
public class WheelAdapter extends BaseWheelAdapter<String> {
    private final Context context;

    public WheelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView only if it is already a WheelItem; otherwise it builds a fresh row,
        // so a recycled view of another type is never cast.
        WheelItem item = convertView instanceof WheelItem ? (WheelItem) convertView : new WheelItem(context);
        item.setText(getItem(position));
        return item;
    }
}

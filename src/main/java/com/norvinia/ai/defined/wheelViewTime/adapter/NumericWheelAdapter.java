/*
 * Adapter that maps positions 0 to count-1 onto the numbers minValue to maxValue, each formatted
 * and followed by label in a TextView row. Cached TextViews are rebound instead of rebuilt, and
 * blank rows fill slots outside the range.
 */
package com.norvinia.ai.defined.wheelViewTime.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 数字滚轮适配器：从最小值到最大值，按format格式化后加上label
 */
public class NumericWheelAdapter implements WheelViewAdapter {
    private final Context context;
    private final int minValue;
    private final int maxValue;
    private final String format;
    private String label = "";

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Any TextView passed in is reused as it is; only new views get centring, dark grey 18 sp text
     * and 8 dp vertical padding.
     */
    private TextView textView(View cachedItem) {
        if (cachedItem instanceof TextView) {
            return (TextView) cachedItem;
        }
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.DKGRAY);
        text.setTextSize(18);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(0, padding, 0, padding);
        return text;
    }

    @Override
    public View getItem(int index, View cachedItem, ViewGroup parent) {
        TextView text = textView(cachedItem);
        // The index is an offset from minValue: min 1, format "%02d", label "h" and index 4 give
        // "05h".
        text.setText(String.format(format, minValue + index) + label);
        return text;
    }

    @Override
    public View getEmptyItem(View cachedItem, ViewGroup parent) {
        TextView text = textView(cachedItem);
        text.setText("");
        return text;
    }

    @Override
    public int getItemsCount() {
        // The range is inclusive: 0 to 59 gives 60 items.
        return maxValue - minValue + 1;
    }

    /**
     * 数字范围在构造时定下，不会变化，不需要通知
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
}

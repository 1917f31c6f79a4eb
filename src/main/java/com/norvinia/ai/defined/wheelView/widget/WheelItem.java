/*
 * Single-line, centred text row whose height is ITEM_HEIGHT_DP converted to pixels, the same
 * figure WheelView uses to measure and align its rows.
 */
package com.norvinia.ai.defined.wheelView.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 滚轮中的一项：居中的一行文字，高度为ITEM_HEIGHT_DP
 */
public class WheelItem extends TextView {
    public static final int ITEM_HEIGHT_DP = 45;

    public WheelItem(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        // Density 2.0 gives 90 px; the cast drops any fraction.
        setHeight((int) (ITEM_HEIGHT_DP * context.getResources().getDisplayMetrics().density));
    }

    public void setText(String text) {
        super.setText(text);
    }
}

/*
 * Wheel background that paints the base fill, then two horizontal lines around the middle row, in
 * the style's border colour or a default blue when that field is -1.
 */
package com.norvinia.ai.defined.wheelView.graphics;

import android.graphics.Canvas;

import com.norvinia.ai.defined.wheelView.widget.WheelView;

/**
 * Holo风格：背景上在选中项的上下各画一条线
 */
public class HoloDrawable extends WheelDrawable {
    protected final int mWheelSize;
    protected final int mItemHeight;

    public HoloDrawable(int width, int height, WheelView.WheelViewStyle style, int wheelSize, int itemHeight) {
        super(width, height, style);
        mWheelSize = wheelSize;
        mItemHeight = itemHeight;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Integer division picks the middle slot: with wheelSize 5 there are 2 rows above it, so
        // the lines fall at 2 × itemHeight and 3 × itemHeight.
        int top = mItemHeight * (mWheelSize / 2);
        mPaint.setColor(mStyle.holoBorderColor != -1 ? mStyle.holoBorderColor : 0xFF83CDE6);
        mPaint.setStrokeWidth(3);
        canvas.drawLine(0, top, mWidth, top, mPaint);
        canvas.drawLine(0, top + mItemHeight, mWidth, top + mItemHeight, mPaint);
    }
}

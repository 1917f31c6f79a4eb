/*
 * Holo wheel background whose middle row is also filled white.
 */
package com.norvinia.ai.defined.wheelView.graphics;

import android.graphics.Canvas;

import com.norvinia.ai.defined.wheelView.widget.WheelView;

/**
 * 普通风格：选中项一行涂成白色
 */
public class CommonDrawable extends HoloDrawable {

    public CommonDrawable(int width, int height, WheelView.WheelViewStyle style, int wheelSize, int itemHeight) {
        super(width, height, style, wheelSize, itemHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The middle row top is itemHeight × (wheelSize / 2), so size 5 at 90 px gives 180; the
        // 2-pixel insets keep the 3-pixel border lines at 180 and 270 partly uncovered.
        int top = mItemHeight * (mWheelSize / 2);
        mPaint.setColor(0xFFFFFFFF);
        canvas.drawRect(0, top + 2, mWidth, top + mItemHeight - 2, mPaint);
    }
}

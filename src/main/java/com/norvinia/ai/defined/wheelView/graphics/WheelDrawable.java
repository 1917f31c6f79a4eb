/*
 * Drawable that fills its fixed size with the style's background colour, or a light grey when that
 * field is -1. Subclasses call draw first and then paint over it with the shared mPaint.
 */
package com.norvinia.ai.defined.wheelView.graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.norvinia.ai.defined.wheelView.widget.WheelView;

/**
 * 滚轮背景：整块涂背景色
 */
public class WheelDrawable extends Drawable {
    /**
     * The size is fixed at construction, and draw uses it instead of getBounds.
     */
    protected final int mWidth;
    protected final int mHeight;
    protected final WheelView.WheelViewStyle mStyle;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelDrawable(int width, int height, WheelView.WheelViewStyle style) {
        mWidth = width;
        mHeight = height;
        mStyle = style;
    }

    @Override
    public void draw(Canvas canvas) {
        mPaint.setColor(mStyle.backgroundColor != -1 ? mStyle.backgroundColor : 0xFFF5F5F5);
        canvas.drawRect(0, 0, mWidth, mHeight, mPaint);
    }

    /**
     * Alpha and colour filter requests are ignored and leave the paint unchanged.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

/*
 * Draws a WaveTrace on a view whose measured width grows with time, so a scrolling parent can show
 * the whole recording. setLastTimeStecp stores the latest time and requests layout. onMeasure then
 * widens the view and sizes the trace to the display width and half the view height. addSample
 * forwards each point to the trace and invalidates the view, and onDraw shifts the canvas down to
 * the vertical middle before drawing the path and its icon. setPPG swaps in an orange trace, which
 * keeps its default scales until the next measure.
 */
package com.norvinia.ai.defined.heartbeat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.norvinia.ai.R;

public class HeartBeatView extends View {
    public static final int MODE_ECG = 1;
    public static final int MODE_PPG = 2;
    public WaveTrace trace;
    private long lastTimeStamp;
    private Canvas canvas;
    /**
     * requestLayout makes onMeasure recompute the width from this time.
     */
    public void setLastTimeStecp(long currentTime){
        this.lastTimeStamp = currentTime;
        requestLayout();
    }
    public HeartBeatView(Context context) {
        this(context, null);
    }
    public HeartBeatView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }
    public HeartBeatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        trace = getTrace(context);

    }
    /**
     * The constructors call this while trace is still null, so it creates the ECG trace.
     */
    public WaveTrace getTrace(Context context) {
        if (trace == null) {
            trace = new WaveTrace(context.getResources().getDrawable(R.drawable.ic_ecg), createPaint(MODE_ECG));
        }

        return trace;
    }
    public void setPPG(Context context) {
        trace = new WaveTrace(context.getResources().getDrawable(R.drawable.ic_ppg), createPaint(MODE_PPG));
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The time is scaled as a duration, without subtracting the trace's start time. With a
        // 1080 px display, timeScale is 0.27, so 4000 ms gives 1080 + 160 = 1240 px. A result of 0
        // keeps the size from super.onMeasure.
        int measureWidth=(int)trace.scaledTime(lastTimeStamp);
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        if (measureWidth!=0){
            measureWidth=measureWidth+160;
            setMeasuredDimension(measureWidth,height);
        }
        DisplayMetrics mDisplayMetrics = getContext().getResources().getDisplayMetrics();
        // heightPixels holds the display width, which becomes the trace width.
        int heightPixels = mDisplayMetrics.widthPixels;
        trace.setSize(heightPixels,height/2);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        int wheight = this.getMeasuredHeight();
        try {
            canvas.save();
            Matrix matrix = new Matrix();
            // Integer division rounds down. A height of 402 gives 100 * 2 = 200.
            matrix.postTranslate(0, wheight/4*2);
            canvas.concat(matrix);
            trace.draw(canvas);
        } finally {
            canvas.restore();
            if (canvas != null) {
                // Request a garbage collection after each frame
                System.gc();
            }
        }
    }
    /**
     * The later setStyle(STROKE) replaces FILL_AND_STROKE. Widths are in dp: a 1.5 dp stroke and 2
     * dp corner rounding. Any other mode leaves the colour black.
     */
    private Paint createPaint(int mode) {
        float density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getContext().getResources().getDisplayMetrics());
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);  //实心填充模式
        paint.setFilterBitmap(false);
        float baseStrokeWidth = 1.5f;
        paint.setStrokeWidth(baseStrokeWidth * density);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND); //圆角模式
        paint.setPathEffect(new CornerPathEffect(density * 2));
        paint.setAntiAlias(true);  //设置为抗拒齿

        int color = Color.BLACK;
        switch (mode) {
            case MODE_ECG:
                color = ContextCompat.getColor(getContext(), R.color.mtk_blue);
                break;
            case MODE_PPG:
                color = ContextCompat.getColor(getContext(), R.color.mtk_orange);
                break;
        }
        paint.setColor(color);

        return paint;
    }
    public void addSample(float value, long timestamp) {
        trace.addSample(value, timestamp);
        invalidate();
    }
    /**
     * Does not invalidate, so the cleared trace shows on the next draw.
     */
    public void reset() {
        trace.reset();
    }
}

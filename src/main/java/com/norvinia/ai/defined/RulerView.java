/*
 * Draws a horizontal ruler whose ticks slide under a fixed centre line that marks the selected
 * value. Dragging the finger left raises the value and dragging it right lowers it, one step per 8
 * dp of travel. Each change is clamped to the range, snapped to a multiple of the step, reported
 * to the listener and redrawn. setValue sets the range and step, and it must be called before the
 * user drags.
 */
package com.norvinia.ai.defined;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 横向刻度尺：在最小值与最大值之间按步长取值，左右拖动改变所选值，中线处为所选值
 */
public class RulerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mSelectorValue;
    private float minValue;
    private float maxValue = 100f;
    /**
     * The step has to be above zero, since both the touch snapping and the drawing divide by it.
     */
    private float perValue = 1f;
    /**
     * lastX and dragged carry one drag across move events. dragged holds the finger travel not yet
     * turned into whole steps.
     */
    private float lastX;
    private float dragged;
    private OnValueChangeListener listener;

    public interface OnValueChangeListener {
        void onValueChanged(float value);
    }

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param selectorValue 初始所选值
     * @param minValue      最小值
     * @param maxValue      最大值
     * @param per           步长
     */
    public void setValue(float selectorValue, float minValue, float maxValue, float per) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.perValue = per;
        // Only the starting value is clamped to the new range.
        this.mSelectorValue = Math.max(minValue, Math.min(maxValue, selectorValue));
        invalidate();
    }

    public float getmSelectorValue() {
        return mSelectorValue;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 8 dp in pixels. It is both the space between ticks and the finger travel for one step.
     */
    private float gap() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                dragged = 0;
                // Returning true claims the gesture, so the following move events come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left makes dragged grow, which raises the value.
                dragged += lastX - event.getX();
                lastX = event.getX();
                // The cast truncates toward zero in both directions. For example, with a 16 px
                // gap, 40 px of travel gives 2 steps and leaves 8 px in dragged for the next move.
                int steps = (int) (dragged / gap());
                if (steps != 0) {
                    dragged -= steps * gap();
                    // Steps apply to the current value and are clamped to the range. The snap
                    // below rounds to multiples of the step counted from zero, not from minValue.
                    float value = Math.max(minValue, Math.min(maxValue, mSelectorValue + steps * perValue));
                    // 按步长取整，以十进制相乘，避免小数误差（13 × 0.1 得 1.3，而非 1.3000001）
                    value = new java.math.BigDecimal(Float.toString(perValue)).multiply(java.math.BigDecimal.valueOf(Math.round(value / perValue))).floatValue();
                    // Clamping at either end can give back the same value. In that case no
                    // callback or redraw happens.
                    if (value != mSelectorValue) {
                        mSelectorValue = value;
                        if (listener != null) {
                            listener.onValueChanged(value);
                        }
                        invalidate();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getWidth() / 2f;
        float gap = gap();
        // Enough ticks to reach past both edges: half the width in gaps, plus one.
        int offsetSteps = (int) (center / gap) + 1;
        paint.setTextSize(10 * getResources().getDisplayMetrics().density);
        for (int i = -offsetSteps; i <= offsetSteps; i++) {
            // Ticks are placed relative to the selected value, so the ruler moves while the centre
            // line stays fixed. Values outside the range leave empty space.
            float value = mSelectorValue + i * perValue;
            if (value < minValue || value > maxValue) {
                continue;
            }
            float x = center + i * gap;
            // Ticks are counted from minValue, and rounding absorbs float error in the division.
            // For example, with minValue 30 and step 0.5, the value 35 gives index 10, which is a
            // major tick.
            long index = Math.round((value - minValue) / perValue);
            boolean major = index % 10 == 0;
            paint.setStrokeWidth(2);
            canvas.drawLine(x, 0, x, getHeight() * (major ? 0.5f : 0.3f), paint);
            if (major) {
                // The label is rounded to one decimal, so 35.04 shows as "35.0".
                canvas.drawText(String.valueOf(Math.round(value * 10) / 10f), x, getHeight() * 0.8f, paint);
            }
        }
        // The centre indicator is blue and wider. The paint goes back to gray so the next frame's
        // ticks draw gray.
        paint.setColor(Color.parseColor("#FF1E88E5"));
        paint.setStrokeWidth(4);
        canvas.drawLine(center, 0, center, getHeight() * 0.6f, paint);
        paint.setColor(Color.GRAY);
    }
}

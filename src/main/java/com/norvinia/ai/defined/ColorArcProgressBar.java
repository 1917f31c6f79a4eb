/*
 * Draws a circular gauge: a translucent 270-degree track, a white arc over it whose sweep is the
 * current value's share of the maximum, the current value as a whole number in the middle, and the
 * unit text below it, one line per newline. Each setter stores its value and calls invalidate, so
 * the next onDraw shows it. Sizes are given in dp and scaled by the display density at draw time.
 */
package com.norvinia.ai.defined;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆弧进度条：270度的底弧上按当前值与最大值的比例画出进度，中间显示当前值，下方显示单位
 */
public class ColorArcProgressBar extends View {
    /**
     * Starting at 135 degrees, the track runs clockwise to 45 degrees, which leaves the bottom
     * quarter of the circle open.
     */
    private static final float SWEEP = 270f;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float maxValues = 100f;
    private float currentValues;
    private String unit = "";
    private int hintSize = 15;

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
    }

    public void setMaxValues(float maxValues) {
        this.maxValues = maxValues;
        invalidate();
    }

    /**
     * 超过最大值时按最大值画，小于0时按0画
     */
    public void setCurrentValues(float currentValues) {
        // The value is clamped against the maximum set at this moment, so setMaxValues must come
        // first. For example, with a maximum of 100, 130 becomes 100 and -5 becomes 0.
        this.currentValues = Math.max(0, Math.min(currentValues, maxValues));
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setHintSize(int hintSize) {
        this.hintSize = hintSize;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float stroke = 10 * density;
        // The square's side is the shorter view side less one stroke width, so the half of the
        // stroke outside the arc's path stays inside the view. For example, 300x200 px at density
        // 2 gives a stroke of 20 and a side of 180.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        arc.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(0x55FFFFFF);
        canvas.drawArc(arc, 135, SWEEP, false, arcPaint);
        arcPaint.setColor(Color.WHITE);
        // A maximum of zero or less draws no progress instead of dividing by zero. For example, 40
        // of 100 sweeps 108 degrees.
        canvas.drawArc(arc, 135, maxValues <= 0 ? 0 : SWEEP * currentValues / maxValues, false, arcPaint);
        textPaint.setTextSize(36 * density);
        // The value is cast to int, so 42.9 shows as 42. The text baseline sits on the arc's
        // centre.
        canvas.drawText(String.valueOf((int) currentValues), arc.centerX(), arc.centerY(), textPaint);
        textPaint.setTextSize(hintSize * density);
        // The first unit line sits two hint text sizes below the centre, and each further line
        // sits 1.2 text sizes lower.
        float y = arc.centerY() + textPaint.getTextSize() * 2;
        for (String line : unit.split("\n")) {
            canvas.drawText(line, arc.centerX(), y, textPaint);
            y += textPaint.getTextSize() * 1.2f;
        }
    }
}

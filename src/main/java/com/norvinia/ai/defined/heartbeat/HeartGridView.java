/*
 * Paints a background grid centred on the view. Vertical lines are spaced cellWidth apart and
 * horizontal lines cellHeight apart, both counted outward from the centre, plus a thicker
 * horizontal line through the centre. onLayout computes the spacing and centre that onDraw uses,
 * taking the view's width and height as right and bottom.
 */
package com.norvinia.ai.defined.heartbeat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.norvinia.ai.R;

public class HeartGridView extends View {

    private float cellWidth = 0;
    private float viewWidth = 0;
    private float centerX = 0;
    private float centerY = 0;
    private float viewHeight = 0;
    private Paint gridPaint = new Paint();
    private int cellHeight = 0;
    private final float density;

    public HeartGridView(Context context) {
        this(context, null);
    }

    public HeartGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int color = ContextCompat.getColor(context, R.color.hrv_gridview);
        density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        gridPaint.setColor(color);
        // Reuse the alpha byte of the grid colour
        gridPaint.setAlpha((color & 0xff000000) >> 24);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Splits the width into 100 cells and the height into 40, each at least 8 dp. At density
        // 3, a right of 1080 gives 10.8 against 24, so cells are 24 px. A bottom of 800 gives 20
        // against 24, so rows are also 24 px.
        cellWidth = (int) Math.max(right / 4f / 5f / 5f, 8 * density);
        cellHeight = (int) Math.max(bottom / 4f / 2f / 5f, 8 * density);
        this.viewWidth = right;
        this.centerX = this.viewWidth / 2f;
        this.viewHeight = bottom;
        this.centerY = this.viewHeight / 2f;
        if (changed) {
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Runs from -numCX to numCX - 1, so lines reach past both edges. With centerX 540 and
        // cellWidth 24, numCX is ceil(22.5) = 23, giving 46 lines.
        int numCX = (int) Math.ceil(centerX / cellWidth);
        for (int i = 0 - numCX; i < numCX; i++) {
            gridPaint.setStrokeWidth(density * 0.5f);
            canvas.drawLine(centerX - i * cellWidth, 0, centerX - i * cellWidth, viewHeight, gridPaint);
        }

        int numCY = (int) Math.ceil(centerY / cellHeight);
        for (int i = 0 - numCY; i < numCY; i++) {
            gridPaint.setStrokeWidth(density * 0.5f);
            canvas.drawLine(0, centerY - i * cellHeight, viewWidth, centerY - i * cellHeight, gridPaint);
        }

        // Drawn last at 1.5 dp so the centre baseline stands out over the 0.5 dp lines.
        gridPaint.setStrokeWidth(density * 1.5f);
        canvas.drawLine(0, centerY, viewWidth, centerY, gridPaint);
    }
}

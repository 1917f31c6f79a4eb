// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting), which no registry serves:
// chart views that draw their data plainly.
// A chart draws its x labels along the bottom, and its data between the axes; with no data it
// shows the no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

import java.util.List;

public abstract class Chart<T extends ChartData> extends View {
    protected T mData;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private String description = "";
    private String noDataText = "No chart data available.";

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(String description) {
        // no description is an empty one
        this.description = description == null ? "" : description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    /**
     * This switch and the drag, zoom and highlight switches below are ignored here, while in the
     * library each turns its gesture on or off.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /**
     * This redraws at once with no animation, unlike the library, which animates over the given
     * duration.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setGridBackgroundColor(int color) {
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
        if (mData == null) {
            paint.setColor(0xFF808080);
            canvas.drawText(noDataText, getPaddingLeft(), getHeight() / 2f, paint);
            return;
        }
        float labelHeight = paint.getTextSize() * 1.5f;
        List<String> xVals = mData.getXVals();
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) Math.max(1, xVals.size());
        // X labels sit at the bottom whatever position the x axis names, while the library places
        // them by that position.
        paint.setColor(xAxis.isEnabled() ? 0xFF808080 : 0);
        for (int i = 0; i < xVals.size(); i++) {
            canvas.drawText(xVals.get(i), getPaddingLeft() + i * slot, getHeight() - paint.getTextSize() / 2, paint);
        }
        float max = mData.getYMax();
        // No y axes, grid lines or legend are drawn here, unlike the library.
        drawData(canvas, getPaddingLeft(), getPaddingTop(), slot, getHeight() - labelHeight - getPaddingTop(), max <= 0 ? 1 : max);
        paint.setColor(0xFF808080);
        canvas.drawText(description, getWidth() - paint.measureText(description) - getPaddingRight(), getPaddingTop() + paint.getTextSize(), paint);
    }

    /**
     * Draws the data sets: x slots of the given width from left, y from top down to top + height.
     */
    protected abstract void drawData(Canvas canvas, float left, float top, float slot, float height, float yMax);
}

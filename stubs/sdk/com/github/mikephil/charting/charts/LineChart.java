// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting), which no registry serves:
// chart views that draw their data plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Joins each data set's entries with straight segments in the set's first colour, with a dot per
 * entry when circles are on, unlike the library, whose renderer can also draw cubic lines.
 */
public class LineChart extends Chart<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, float left, float top, float slot, float height, float yMax) {
        for (ILineDataSet set : mData.getDataSets()) {
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            float lastX = -1;
            float lastY = 0;
            for (Entry e : set.getEntries()) {
                float x = left + e.getXIndex() * slot + slot / 2;
                float y = top + height * (1 - e.getVal() / yMax);
                if (lastX >= 0) {
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                if (set.isDrawCirclesEnabled()) {
                    canvas.drawCircle(x, y, set.getCircleRadius(), paint);
                }
                lastX = x;
                lastY = y;
            }
        }
    }
}

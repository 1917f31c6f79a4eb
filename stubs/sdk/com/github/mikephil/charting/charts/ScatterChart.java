// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting), which no registry serves:
// chart views that draw their data plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

public class ScatterChart extends Chart<ScatterData> {
    public enum ScatterShape {
        SQUARE, CIRCLE, TRIANGLE, CROSS
    }

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, float left, float top, float slot, float height, float yMax) {
        for (IScatterDataSet set : mData.getDataSets()) {
            paint.setColor(set.getColor(0));
            for (Entry e : set.getEntries()) {
                // Every point is a circle whatever shape the set names, while the library draws
                // the set's square, triangle or cross.
                canvas.drawCircle(left + e.getXIndex() * slot + slot / 2, top + height * (1 - e.getVal() / yMax),
                        set.getScatterShapeSize() / 2 * getResources().getDisplayMetrics().density, paint);
            }
        }
    }
}

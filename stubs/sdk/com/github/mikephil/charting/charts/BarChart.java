// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting), which no registry serves:
// chart views that draw their data plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Bar shadows are never drawn here, whatever the flag, unlike the library, which draws a
     * shadow bar behind each bar.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    @Override
    protected void drawData(Canvas canvas, float left, float top, float slot, float height, float yMax) {
        for (IBarDataSet set : mData.getDataSets()) {
            float space = slot * set.getBarSpacePercent() / 200f;
            for (BarEntry e : set.getEntries()) {
                float x = left + e.getXIndex() * slot;
                float y = top + height * (1 - e.getVal() / yMax);
                paint.setColor(set.getColor(e.getXIndex()));
                canvas.drawRect(x + space, y, x + slot - space, top + height, paint);
                if (drawValueAboveBar) {
                    paint.setColor(mData.getValueTextColor());
                    canvas.drawText(String.valueOf(e.getVal()), x + space, y - 4, paint);
                }
            }
        }
    }
}

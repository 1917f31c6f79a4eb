// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting), which no registry serves:
// chart views that draw their data plainly.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private int labelCount = 6;
    private YAxisValueFormatter formatter;

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setValueFormatter(YAxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    public String format(float value) {
        return formatter == null ? String.valueOf(value) : formatter.getFormattedValue(value, this);
    }

    public void setPosition(YAxisLabelPosition position) {
    }

    /**
     * Passing false does nothing here, while in the library it stops forcing the axis to start at
     * zero.
     */
    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) {
            axisMin = 0f;
        }
    }

    public void setSpaceTop(float percent) {
    }
}

// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting), which no registry serves:
// chart views that draw their data plainly.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendPosition {
        ABOVE_CHART_CENTER, BELOW_CHART_LEFT, BELOW_CHART_CENTER, RIGHT_OF_CHART
    }

    public enum LegendForm {
        SQUARE, CIRCLE, LINE
    }

    public void setPosition(LegendPosition position) {
    }

    public void setForm(LegendForm form) {
    }

    public void setFormSize(float size) {
    }

    public void setXEntrySpace(float space) {
    }
}

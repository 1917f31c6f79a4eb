/*
 * Plots a comma-separated list of integers two ways: a line chart of each value by position, and a
 * scatter chart built from consecutive pairs converted with 60/value. getPpiList parses the
 * string, drops "0" tokens, stores the result in the shared ints array and then builds both charts
 * from it. The lineChart and scatterChart fields are never assigned here, so they must be set
 * before getPpiList or either make method runs.
 */
package com.oblavex.mylibrary;

import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class AfDeatilActivity extends AppCompatActivity {

    protected LineChart lineChart;
    protected ScatterChart scatterChart;
    /**
     * Values plotted by both charts; it holds 45 zeros until getPpiList replaces it.
     */
    private int[] ints = new int[45];
    /**
     * Fixed top of the line chart's left axis; it is not adjusted to the data.
     */
    private float lineMaxY = 200f;
    /**
     * Builds the scatter category labels and also formats lookup values, so both sides compare in
     * the same string form.
     */
    DecimalFormat df = new DecimalFormat("0.00");

    /**曲线图的线条颜色*/
    public void makeLineChart(@ColorRes  int color){
        // line
        lineChart.setDescription("");
        // Touch is disabled, so the drag, scale and double-tap settings that follow do not respond
        // to the user while it stays off.
        lineChart.setHighlightPerDragEnabled(false);
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setScaleXEnabled(true);
        lineChart.setDoubleTapToZoomEnabled(true);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setTextSize(11f);
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(true);
        // Five labels, not forced, spread over the fixed 0 to 200 range.
        leftAxis.setLabelCount(5, false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinValue(0f);
        leftAxis.setAxisMaxValue(lineMaxY);
        leftAxis.setStartAtZero(true);
        leftAxis.enableGridDashedLine(5, 5, 0);
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        Legend l = lineChart.getLegend();
        l.setEnabled(false);
        // Built from whatever ints holds at call time; getPpiList sets the data again after this
        // call.
        lineChart.setData(getLineData(ints,color));
        lineChart.setFitsSystemWindows(true);
        lineChart.animateXY(500,500);
    }
    public void makeScatterChart(@ColorRes int colorId){
        // scatter
        scatterChart.setDescription("");
        scatterChart.setHighlightPerDragEnabled(false);
        scatterChart.setTouchEnabled(false);
        scatterChart.setDragEnabled(true);
        scatterChart.setDrawGridBackground(false);
        scatterChart.setScaleXEnabled(true);
        scatterChart.setDoubleTapToZoomEnabled(true);

        XAxis xAxis = scatterChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setTextSize(11f);
        xAxis.setAxisMaxValue(1.2f);
        xAxis.setAxisMinValue(0.4f);
        xAxis.enableGridDashedLine(5, 5, 0);

        YAxis leftAxis2 = scatterChart.getAxisLeft();
        leftAxis2.setEnabled(true);
        leftAxis2.setDrawGridLines(true);
        leftAxis2.setDrawAxisLine(true);
        // The range 0.4 to 1.2 matches 60/value for values from 150 down to 50.
        leftAxis2.setAxisMinValue(0.4f);
        leftAxis2.setAxisMaxValue(1.2f);
        // Seven forced labels over 0.4 to 1.2 give steps of about 0.133.
        leftAxis2.setLabelCount(7, true);
        leftAxis2.enableGridDashedLine(5, 5, 0);

        YAxis rightAxis2 = scatterChart.getAxisRight();
        // Enabled without labels or gridlines, so only its axis line is drawn.
        rightAxis2.setEnabled(true);
        rightAxis2.setDrawAxisLine(true);
        rightAxis2.setDrawLabels(false);
        rightAxis2.setDrawGridLines(false);
        rightAxis2.enableGridDashedLine(5, 5, 0);

        Legend scatterLegend = scatterChart.getLegend();
        scatterLegend.setEnabled(false);
        scatterChart.setData(getScatterChartData(ints,colorId));
        scatterChart.setFitsSystemWindows(true);
        scatterChart.animateX(500);
    }

    /**
     * @param values the y values
     * @return LineData
     */
    public LineData getLineData(int[] values, @ColorRes int colorId){
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        LineDataSet lineDataSet = new LineDataSet(yVals, "");
        //X轴的数值
        String[] xVals = new String[values.length];
        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
                // Each value becomes the vertical value at category index i, and the label for
                // index i is 1-based, so index 0 reads "1".
                yVals.add(new Entry(values[i], i));
                xVals[i] = "" + (i+1);
            }
            // colorId is a resource id, resolved to an actual color here.
            lineDataSet.setColor(getResources().getColor(colorId));
            lineDataSet.setCircleColor(getResources().getColor(colorId));
            lineDataSet.setLineWidth(1.5f);
            lineDataSet.setCircleRadius(3f);
            lineDataSet.setDrawCircles(true);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setDrawValues(false);
            // A transparent highlight color keeps highlight lines invisible.
            lineDataSet.setHighLightColor(Color.TRANSPARENT);
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(lineDataSet);
        LineData data = new LineData(xVals, dataSets);
        return data;
    }

    /**
     * @param values the y values
     * @return ScatterData
     * @Method: getScatterChartData
     */
    public ScatterData getScatterChartData(int[] values, @ColorRes int colorId) {
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        ScatterDataSet set = new ScatterDataSet(yVals, "");
        // With null or empty values the set stays empty and unstyled.
        if (values != null && values.length > 0) {
            // The US locale keeps "." as the decimal separator so Float.valueOf can parse the
            // result; UP rounds away from zero, e.g. 60/70 = 0.857 becomes "0.86".
            NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
            format.setMaximumFractionDigits(2);
            format.setRoundingMode(RoundingMode.UP);
            // Stopping one short keeps values[i + 1] in range: n values give n - 1 points, and a
            // single value gives none.
            for (int i = 0; i < (values.length - 1); i++) {
                // A pair with a non-positive value skips the division and adds a point with value
                // 0 at index i.
                if (values[i] > 0 && values[i + 1] > 0) {
                    double x = 60.0 / values[i];
                    double y = 60.0 / values[i + 1];
                    String temp = df.format(y);
                    // For values 80 then 75: the vertical value is 60/80 = 0.75 and the category
                    // comes from 60/75 = 0.8, labelled "0.80" at index 50. A result with no
                    // matching label falls back to index 0.
                    yVals.add(new Entry(Float.valueOf(format.format(x)), indexOfArr(getScatterXValue(), temp)));
                }else{
                    yVals.add(new Entry(0f, i));
                }
            }
            set.setColor(getResources().getColor(colorId));
            set.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
            set.setScatterShapeSize(5f);
            set.setScatterShapeSize(5f);
            set.setScatterShapeSize(5f);
            set.setDrawValues(false);
            set.setHighLightColor(Color.TRANSPARENT);
        }
        ArrayList<IScatterDataSet> dataSets = new ArrayList<IScatterDataSet>();
        dataSets.add(set);
        // A fresh label array, identical to the one used for the lookups above.
        ScatterData data = new ScatterData(getScatterXValue(), dataSets);
        return data;
    }

    /**
     * @return String[]
     */
    public String[] getScatterXValue() {
        // 140 labels from "0.30" to "1.69"; index i holds (30 + i) / 100, so index 45 is "0.75".
        String[] xValue = new String[140];
        int xV = 30;
        for (int i = 0; i < xValue.length; i++) {
            xValue[i] = df.format(xV / 100d);
            xV = xV + 1;
        }
        return xValue;
    }

    /**
     * @param s       the target
     * @return int
     */
    public static int indexOfArr(String[] strings, String s) {
        // Returns the first index whose label equals s or is a prefix of s, otherwise 0, which
        // cannot be told apart from a real match at index 0.
        int index = 0;
        for (int i = 0; i < strings.length; i++) {
            if (strings[i].equals(s) || s.startsWith(strings[i])) {
                index = i;
                break;
            } else {
                index = 0;
            }
        }
        return index;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed; the screen only finishes when scatterChart is set,
        // after clearing it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (scatterChart != null) {
                scatterChart.clear();
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    public void getPpiList(String mPpiSaveString,@ColorRes int colorId,@ColorRes int colorId2){
        // An empty or one-character string is ignored, and the charts keep their previous data.
        if (mPpiSaveString.length() > 1) {
            String[] temp = mPpiSaveString.split(",");
            List<String> list_rawNum = new LinkedList<>();
            for (String fl : temp) {
                // Only tokens exactly "0" are dropped, so "80,0,75" gives [80, 75]; a token such
                // as " 5" reaches parseInt and throws NumberFormatException.
                if (!fl.equals("0")) {
                    list_rawNum.add(fl);
                }
            }
            int[] rawNum = new int[list_rawNum.size()];
            for (int i = 0; i < list_rawNum.size(); i++) {
                rawNum[i] = Integer.parseInt(list_rawNum.get(i));
            }

            // Both make methods read ints, so it must be replaced before they run.
            ints = rawNum;
            makeLineChart(colorId);
            // Sets freshly built data again and invalidates the chart so it redraws.
            lineChart.setData(getLineData(ints,colorId));
            lineChart.invalidate();
            // The scatter chart takes the second color.
            makeScatterChart(colorId2);
        }
    }

}

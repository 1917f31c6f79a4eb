/*
 * Draws one series of integer readings as two MPAndroidChart charts. The line chart plots the raw
 * values; the scatter chart pairs each reading's 60/value with that of the next reading. loadData
 * parses a comma-separated string into the values field. setupLineChart and setupScatterChart then
 * style each chart and feed it data from createLineData and createScatterData. The scatter points
 * sit on a fixed set of 140 labels built by createLabels and looked up with findIndex. lineChart
 * and scatterChart are not assigned here, so they must be set before loadData or either setup
 * method runs.
 */
package com.norvinia.ai.View.activity;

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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class AfDeatilActivity extends AppCompatActivity {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Two-decimal format shared by createLabels and createScatterData; label text and lookup keys
     * must use the same format for findIndex to match.
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Starts as 45 zeros, so a chart built before loadData shows a flat series; loadData replaces
     * it with the parsed readings.
     */
    private int[] values = new int[45];


    protected LineChart lineChart;
    protected ScatterChart scatterChart;
    /**
     * Top of the line chart's left axis; readings above 200 lie outside the fixed axis range.
     */
    private float maxValue = 200;

    public void setupLineChart(@ColorRes int bgId) {
        if (PatchProxy.proxy(new Object[]{new Integer(bgId)}, this, patchRedirect, false, 85, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 不显示描述
        lineChart.setDescription(null);
        lineChart.setHighlightPerDragEnabled(false);   // 降低选中灵敏度
        lineChart.setTouchEnabled(false);    // 使表不响应点触事件
        lineChart.setDragEnabled(true);// 是否可以拖拽
        lineChart.setDrawGridBackground(false);    //是否显示表格颜色
        lineChart.setScaleXEnabled(true); // 是否可以缩放
        lineChart.setDoubleTapToZoomEnabled(true);// 双击居中放大

        XAxis xAxis = lineChart.getXAxis();
        // x 坐标轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // 绘制 x 轴轴线
        xAxis.setDrawAxisLine(true);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setTextSize(11f);

        // 获取左侧坐标轴 y
        YAxis yLeft = lineChart.getAxisLeft();
        yLeft.setEnabled(true);// 左Y轴显示
        // Five labels, not forced, so the library may choose round steps between 0 and maxValue.
        yLeft.setLabelCount(5, false);
        yLeft.setDrawGridLines(true);//Y轴水平分割线
        yLeft.setDrawAxisLine(false);
        yLeft.setAxisMinValue(0f); //y轴最小
        yLeft.setAxisMaxValue(maxValue);//y轴最大
        yLeft.setStartAtZero(true);
        // Dashes of length 5 with gaps of 5, at phase 0.
        yLeft.enableGridDashedLine(5f, 5f, 0f);
        // 隐藏右侧坐标轴 y
        YAxis axisRight = lineChart.getAxisRight();
        axisRight.setEnabled(false);// 右Y轴不显示

        Legend legend = lineChart.getLegend();
        legend.setEnabled(false); // 不显示图例

        // 设置数据
        lineChart.setData(createLineData(values, bgId));
        lineChart.setFitsSystemWindows(true);
        lineChart.animateXY(500, 500);
    }

    public void setupScatterChart(@ColorRes int bgId) {
        if (PatchProxy.proxy(new Object[]{new Integer(bgId)}, this, patchRedirect, false, 86, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 不显示描述
        scatterChart.setDescription(null);
        scatterChart.setHighlightPerDragEnabled(false);   // 降低选中灵敏度
        scatterChart.setTouchEnabled(false);    // 使表不响应点触事件
        scatterChart.setDragEnabled(true);// 是否可以拖拽
        scatterChart.setDrawGridBackground(false);    //是否显示表格颜色
        scatterChart.setScaleXEnabled(true); // 是否可以缩放
        scatterChart.setDoubleTapToZoomEnabled(true);// 双击居中放大

        XAxis xAxis = scatterChart.getXAxis();
        // x 坐标轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        // 绘制 x 轴轴线
        xAxis.setDrawAxisLine(true);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setTextSize(11f);
        xAxis.setAxisMaxValue(1.2f);
        xAxis.setAxisMinValue(0.4f);
        xAxis.enableGridDashedLine(5f, 5f, 0f);

        // 获取左侧坐标轴 y
        YAxis yLeft = scatterChart.getAxisLeft();
        yLeft.setEnabled(true);// 左Y轴显示
        yLeft.setDrawGridLines(true);//Y轴水平分割线
        yLeft.setDrawAxisLine(true);
        // Spans 0.4 to 1.2, which covers 60/value for readings from 50 (1.2) to 150 (0.4).
        yLeft.setAxisMinValue(0.4f); //y轴最小
        yLeft.setAxisMaxValue(1.2f);//y轴最大
        // Forcing seven labels over a span of 0.8 spaces them 0.8/6, about 0.133, apart.
        yLeft.setLabelCount(7,true);
        yLeft.enableGridDashedLine(5f, 5f, 0f);
        // 右侧坐标轴 y 只显示轴线，不显示标签
        YAxis axisRight = scatterChart.getAxisRight();
        axisRight.setEnabled(true);// 右Y轴显示
        axisRight.setDrawAxisLine(true);
        axisRight.setDrawLabels(false);

        axisRight.setDrawGridLines(false);
        axisRight.enableGridDashedLine(5f, 5f, 0f);

        Legend legend = scatterChart.getLegend();
        legend.setEnabled(false); // 不显示图例

        // 设置数据
        scatterChart.setData(createScatterData(values, bgId));
        scatterChart.setFitsSystemWindows(true);
        scatterChart.animateX(500);
    }

    /**
     * 获取折线图坐标对应数据
     * @param points 数据点
     * @param colorId 线条颜色
     * @return 折线图数据
     */
    public LineData createLineData(int[] points, int colorId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{points, new Integer(colorId)}, this, patchRedirect, false, 87, new Class[]{int[].class, Integer.TYPE}, LineData.class);
        if (result.isSupported) {
            return (LineData) result.result;
        }
        // Each reading becomes the y value at an x index equal to its position, labelled with the
        // 1-based position; [72, 80] gives points (0, 72) and (1, 80), labelled "1" and "2".
        ArrayList<Entry> yVals1 = new ArrayList<>();
        LineDataSet lineDataSet = new LineDataSet(yVals1, "");
        String[] strings = new String[points.length];
        // An empty array yields an empty, unstyled data set with no labels.
        if (points != null && points.length > 0) {
            for (int index = 0; index < points.length; index++) {
                yVals1.add(new Entry(points[index], index));
                strings[index] = index + 1 + "";
            }
            // 曲线颜色
            lineDataSet.setColor(getResources().getColor(colorId));
            lineDataSet.setCircleColor(getResources().getColor(colorId));
            lineDataSet.setLineWidth(1.5f);//设置线宽
            lineDataSet.setCircleRadius(3f);//设置焦点圆心的大小
            lineDataSet.setDrawCircles(true);//设置是否绘制焦点圆心
            lineDataSet.setDrawCircleHole(false);//设置是否绘制线条中间的空心
            lineDataSet.setDrawValues(false);//是否在点上绘制Value

            // 关闭高亮
            lineDataSet.setHighLightColor(Color.TRANSPARENT);
        }

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(lineDataSet); // add the datasets

        //创建LineData对象 属于LineChart折线图的数据集合
        LineData lineData = new LineData(strings, sets);
        return lineData;
    }

    /**
     * 获取散点图坐标对应数据
     * @param points 数据点
     * @param colorId 点的颜色
     * @return 散点图数据
     */
    public ScatterData createScatterData(int[] points, int colorId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{points, new Integer(colorId)}, this, patchRedirect, false, 88, new Class[]{int[].class, Integer.TYPE}, ScatterData.class);
        if (result.isSupported) {
            return (ScatterData) result.result;
        }
        ArrayList<Entry> yVals1 = new ArrayList<>();
        ScatterDataSet lineDataSet = new ScatterDataSet(yVals1, "");
        // Needs at least two readings; with only one, the loop below adds nothing.
        if (points != null && points.length > 0) {
            // Locale.US gives a dot as the decimal separator, which Float.valueOf needs to parse
            // the formatted text.
            NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
            numberFormat.setMaximumFractionDigits(2);
            // UP rounds away from zero, so 60/70 = 0.857… becomes 0.86.
            numberFormat.setRoundingMode(RoundingMode.UP);
            // Walks consecutive pairs, so n readings give n-1 points.
            for (int index = 0; index < points.length - 1; index++) {
                if (points[index] > 0 && points[index + 1] > 0) {
                    // Example: readings 80 then 75 give afStart 0.75 as the y value and afEnd 0.8,
                    // whose key "0.80" findIndex maps to label index 50 (0.80 - 0.30 = 0.50).
                    double afStart = 60.0 / points[index];
                    double afEnd = 60.0 / points[index + 1];
                    String key = decimalFormat.format(afEnd);
                    // If the key falls outside the labels, such as "2.00" from a next reading of
                    // 30, findIndex returns 0 and the point lands on label 0.30.
                    yVals1.add(new Entry(Float.valueOf(numberFormat.format(afStart)), findIndex(createLabels(), key)));
                } else {
                    // A zero or negative reading in either slot puts a 0 value at the pair's own
                    // index.
                    yVals1.add(new Entry(0f, index ));
                }

            }
            // 点的颜色
            lineDataSet.setColor(getResources().getColor(colorId));
            lineDataSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
            float ss = 5;
            lineDataSet.setScatterShapeSize(ss);
            lineDataSet.setScatterShapeSize(ss);
            lineDataSet.setScatterShapeSize(ss);
            lineDataSet.setDrawValues(false);//是否在点上绘制Value

            // 关闭高亮
            lineDataSet.setHighLightColor(Color.TRANSPARENT);
        }

        ArrayList<IScatterDataSet> sets = new ArrayList<>();
        sets.add(lineDataSet); // add the datasets
        //创建ScatterData对象 属于ScatterChart散点图的数据集合
        ScatterData lineData = new ScatterData(createLabels(), sets);
        return lineData;
    }

    /**
     * 生成 0.30 起、步长 0.01 的 140 个坐标标签
     */
    public String[] createLabels() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 89, new Class[0], String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        // Label i reads (30 + i)/100, from 0.30 up to 1.69; a new array is built on each call.
        String[] labels = new String[140];
        int index1 = 30;
        for (int index = 0; index < labels.length; index++) {
            labels[index] = decimalFormat.format(index1 / 100.0);
            index1++;
        }
        return labels;
    }

    /**
     * 查询当前元素在数组的index
     *
     * @param arr    数组
     * @param mValue 目标数据
     * @return 匹配的下标，找不到时返回 0
     */
    public static int findIndex(String[] arr, String mValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{arr, mValue}, null, patchRedirect, true, 90, new Class[]{String[].class, String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // for循环遍历
        for (int i = 0; i < arr.length; i++) {
            // Scans in array order and returns the first match; besides equality, it also accepts
            // a key that begins with the label text.
            if (arr[i].equals(mValue) || mValue.startsWith(arr[i])) {
                return i;
            }
        }
        // Zero also means not found, which cannot be told apart from a match on the first label.
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, patchRedirect, false, 91, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (keyCode != 4) {
            return super.onKeyDown(keyCode, event);
        } else {
            // Back clears the scatter chart and closes the screen only when scatterChart is set;
            // either way, the key is reported as handled.
            if (scatterChart != null) {
                scatterChart.clear();
                finish();
            }
            return true;
        }
    }

    public void loadData(String str, @ColorRes int colorId, @ColorRes int fubaoId) {
        boolean hasData = true;
        if (PatchProxy.proxy(new Object[]{str, new Integer(colorId), new Integer(fubaoId)}, this, patchRedirect, false, 92, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A string of length 0 or 1 counts as no data and leaves the charts untouched.
        if (str.length() <= 1) {
            hasData = false;
        }
        if (hasData) {
            // Example: "72,0,80" splits into three items, the exact "0" is dropped, and values
            // becomes [72, 80]; any other non-integer item makes Integer.parseInt throw
            // NumberFormatException.
            String[] values1 = str.split(",");
            List<String> linkedList = new LinkedList();
            for (String item : values1) {
                if (!item.equals("0")) {
                    linkedList.add(item);
                }
            }
            int[] parsedValues = new int[linkedList.size()];
            int index = 0;
            while (true) {
                int index1 = index;
                if (index1 >= linkedList.size()) {
                    break;
                }
                parsedValues[index1] = Integer.parseInt(linkedList.get(index1));
                index = index1 + 1;
            }
            values = parsedValues;
            // setupLineChart already sets data from values; the second setData and the invalidate
            // redraw the chart with the same readings.
            setupLineChart(colorId);
            lineChart.setData(createLineData(values, colorId));
            lineChart.invalidate();
            // The scatter series takes its colour from the second resource, fubaoId.
            setupScatterChart(fubaoId);
        }
    }
}

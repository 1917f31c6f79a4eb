/*
 * Provides static view helpers: inflating loading and empty layouts, hit-testing a touch against a
 * view's screen rectangle, editing margins, walking parents for layout, a wheel picker style and a
 * bar chart setup. setupBarChart is the one method that chains others. It parses its string values
 * to floats, takes the Y axis top from getMaxValue and builds a single data set labelled with
 * seven weekday names. Apart from the changeRedirect hook, which each public static method
 * consults through PatchProxy.proxy before running its body, the methods share no state.
 */
package com.norvinia.ai.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.DefaultYAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.defined.wheelView.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 *VIEW相关工具类
 *
 */
public class ViewUtils {

    public static ChangeQuickRedirect changeRedirect;


    /******************************** view *****************************************/

    /**
     * 动态布局加载(loading布局加载)
     */
    public static View createLoadingView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeRedirect, true, 3600, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Inflates against the application context with a null root, so the XML root's layout
        // params are not applied until the caller adds the view to a parent.
        return LayoutInflater.from(BaseApplication.getContext()).inflate(
                R.layout.loading, null);
    }

    /**
     * 判断触摸点是否在指定View内
     *
     * @param event   触摸事件
     * @param viewObj 范围View
     * @return 触摸点在View内返回true
     */
    public static boolean isTouchOutside(MotionEvent event, View viewObj) {

        // Stays false when viewObj is null.
        boolean isInside = false;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event, viewObj}, null, changeRedirect, true, 3601, new Class[]{MotionEvent.class, View.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        if (viewObj != null) {
            int[] location = new int[2];
            // 获取控件在屏幕中的位置
            viewObj.getLocationOnScreen(location);


            // Raw coordinates are screen based, like getLocationOnScreen, so both values are in
            // the same space. The bounds are inclusive: a 50x40 view at (100, 200) accepts x from
            // 100 to 150 and y from 200 to 240.
            float x = event.getRawX();
            float y = event.getRawY();

            isInside = (x >= location[0] && x <= (location[0] + viewObj.getWidth())
                    && y >= location[1] && y <= (location[1] + viewObj.getHeight()));
        }

        return isInside;
    }

    /**
     * 检测是否安装了指定应用
     *
     * @param context     上下文
     * @param packageName 应用包名
     * @return 返回true已安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, packageName}, null, changeRedirect, true, 3602, new Class[]{Context.class, String.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        final PackageManager packageManager = context.getPackageManager();
        // Flag 0 requests no extra package data; only the names are collected, and they are then
        // searched with contains as a linear scan.
        final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        final List<String> pName = new ArrayList<>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                pName.add(pinfo.get(i).packageName);
            }
        }
        return pName.contains(packageName);
    }


    /**
     * Type keys for createEmptyView; only NULL_TYPE maps to a layout there, so ERROR and SERVER
     * both give null.
     */
    public static final String ERROR_TYPE = "ERROR";
    public static final String SERVER_TYPE = "SERVER";
    public static final String NULL_TYPE = "NULL";

    /**
     * 返回一个空布局
     *
     * @param type 空布局类型
     * @return 对应类型的布局，无对应类型时返回null
     */
    public static View createEmptyView(String type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{type}, null, changeRedirect, true, 3603, new Class[]{String.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        View emptyView = null;
        // Switching on a String throws NullPointerException when type is null.
        switch (type) {
            case NULL_TYPE://暂无数据
                emptyView = View.inflate(AppUtils.getAppContext(), R.layout.layout_data_null, null);
                break;
            default:
                break;
        }
        return emptyView;
    }

    /**
     * 将view从它的parent中移除
     *
     * @param view 要移动的view
     */
    public static void removeFromParent(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeRedirect, true, 3604, new Class[]{View.class}, void.class).isSupported) {
            return;
        }

        if (view == null) return;
        ViewParent parent = view.getParent();
        // ViewParent itself has no removeView, so a parent that is not a ViewGroup leaves the view
        // attached.
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public static WheelView.WheelViewStyle createDefaultWheelStyle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeRedirect, true, 3605, new Class[0], WheelView.WheelViewStyle.class);
        if (proxyResult.isSupported) {
            return (WheelView.WheelViewStyle) proxyResult.result;
        }
        WheelView.WheelViewStyle s = new WheelView.WheelViewStyle();
        s.backgroundColor = AppUtils.getColor2(R.color.background_color);
        s.textColor = AppUtils.getColor2(R.color.blackcc);
        s.selectedTextColor = AppUtils.getColor2(R.color.black33);
        s.textSize = 17;
        s.selectedTextSize = 19;
        s.textAlpha = 0.5f;
        s.selectedTextZoom = 1.5f;
        return s;
    }

    /**
     * 设置view_margin
     *
     * @param v      控件
     * @param left   左
     * @param top    上
     * @param right  右
     * @param bottom 下
     */
    public static void setMargins2(View v, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{v, left, top, right, bottom}, null, changeRedirect, true, 3606, new Class[]{View.class, int.class, int.class, int.class, int.class}, void.class).isSupported) {
            return;
        }

        // Margins are in pixels as passed and are only applied when the current params support
        // margins; otherwise the call does nothing. requestLayout makes the new margins take
        // effect.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            v.requestLayout();
        }
    }

    /**
     * 请求父控件重新布局
     *
     * @param v      子控件
     * @param upward 是否继续向上层父控件请求
     */
    public static void requestLayoutUpward(View v, boolean upward) {
        if (PatchProxy.proxy(new Object[]{v, new Byte(upward ? (byte) 1 : (byte) 0)}, null, changeRedirect, true, 3607, new Class[]{View.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // Climbs the parent chain while parents are Views. A parent already waiting for layout is
        // skipped without stopping the walk, and the first one not waiting gets requestLayout.
        // With upward false, the walk ends after that first request; with true, every ancestor not
        // yet waiting is asked. Example: parent A has already requested layout and grandparent B
        // has not, so B is requested and, if upward is false, the loop stops there.
        ViewParent parent = v.getParent();
        while (parent != null && parent instanceof View) {
            if (!parent.isLayoutRequested()) {
                parent.requestLayout();
                if (!upward) {
                    break;
                }
            }
            parent = parent.getParent();
        }
    }

    /**
     * 获取控件的Bottom
     */
    public static int getViewBottom(View v) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, null, changeRedirect, true, 3608, new Class[]{View.class}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        int[] position = new int[2];
        v.getLocationOnScreen(position);
        // Screen Y of the bottom edge: a top at 300 px with a height of 120 px gives 420.
        return position[1] + v.getHeight();
    }

    /**
     * 从布局中获取控件(不需要转型)
     *
     * @param baseView 布局view
     * @param id       id
     * @param <T>      控件类型
     * @return 找到的控件
     */
    public static <T extends View> T findView(View baseView, int id) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{baseView, id}, null, changeRedirect, true, 3609, new Class[]{View.class, int.class}, View.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }

        // The cast is unchecked, so a wrong T surfaces as ClassCastException where the caller
        // assigns the result; a missing id gives null.
        return (T) baseView.findViewById(id);
    }


    /**
     * 获取最大值的方法
     */
    public static float getMaxValue(ArrayList<Float> arr) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{arr}, null, changeRedirect, true, 3610, new Class[]{ArrayList.class}, float.class);
        if (proxyResult.isSupported) {
            return (Float) proxyResult.result;
        }
        // Seeds from element 0, so an empty list throws IndexOutOfBoundsException; one pass then
        // keeps the largest value, e.g. [3, 7, 5] returns 7.
        float max = arr.get(0);
        float min = arr.get(0);
        System.out.print("这个数组为：");
        for (int i = 0; i < arr.size(); i++) {
            if (max < arr.get(i)) {
                max = arr.get(i);
            }
            if (min > arr.get(i)) {
                min = arr.get(i);
            }
        }
        return max;
    }


    /**
     * 设置柱状统计图
     */
    public static void setupBarChart(BarChart barChart, int labelCount, List<String> list) {
        if (PatchProxy.proxy(new Object[]{barChart, labelCount, list}, null, changeRedirect, true, 3611, new Class[]{BarChart.class, int.class, List.class}, void.class).isSupported) {
            return;
        }


        //设置是否可以显示背景阴影，这可能会降低性能
        barChart.setDrawBarShadow(false);
        //在柱子上方绘制数值
        barChart.setDrawValueAboveBar(true);
//        设置图表的描述文字。
        barChart.setDescription("");
        // Touch, drag, scale and pinch handling are all off, so the chart is display only.
        barChart.setTouchEnabled(false);
        barChart.setDragEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);

        barChart.setNoDataText("暂无数据！");
        //        是否在内容区绘制背景颜色。 bollean 类型。如果启用，图形图层的矩形将被启用。
        barChart.setDrawGridBackground(false);
        // The gray grid background color has no visible effect while grid background drawing is
        // turned off above.
        barChart.setGridBackgroundColor(Color.GRAY);


        Legend l = barChart.getLegend();
        l.setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(5f);
        l.setTextSize(15f);
        l.setXEntrySpace(4f);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(Typeface.DEFAULT);
        xAxis.setDrawGridLines(false);//屏蔽格子，只显示X轴
        xAxis.setSpaceBetweenLabels(2);
        xAxis.setAxisLineColor(AppUtils.getColor2(R.color.white));
        xAxis.setTextColor(AppUtils.getColor2(R.color.white));


        YAxis yAxis = barChart.getAxisLeft();
        yAxis.setTypeface(Typeface.DEFAULT);
        // The forced label count spaces exactly labelCount labels evenly from the axis minimum to
        // the maximum, and the formatter prints them with 0 decimal digits.
        yAxis.setLabelCount(labelCount, true);
        yAxis.setValueFormatter(new DefaultYAxisValueFormatter(0));
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setSpaceTop(15f);
        yAxis.setAxisMinValue(0f);
        yAxis.setAxisLineColor(AppUtils.getColor2(R.color.white));
        yAxis.setTextColor(AppUtils.getColor2(R.color.white));
        BarChart mChart = barChart;
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);//设置右侧Y轴不显示
        ArrayList<Float> list1 = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // A value that is not a number makes parseFloat throw NumberFormatException, and a
                // null entry causes NullPointerException, before any data is set.
                list1.add(Float.parseFloat(list.get(i)));
            }
            // With a minimum of 0 and the max set to the largest value, values [3, 7, 5] with
            // labelCount 8 give labels 0 to 7 in steps of 1.
            yAxis.setAxisMaxValue(ViewUtils.getMaxValue(list1));

            ArrayList<String> xVals = new ArrayList<>();
            xVals.add("星期一");
            xVals.add("星期二");
            xVals.add("星期三");
            xVals.add("星期四");
            xVals.add("星期五");
            xVals.add("星期六");
            xVals.add("星期日");

            ArrayList<BarEntry> yVals1 = new ArrayList<>();
            for (int i = 0; i < list1.size(); i++) {
                // Entry i takes x index i, so the first value pairs with 星期一 (Monday) and the
                // seventh with 星期日 (Sunday).
                yVals1.add(new BarEntry(list1.get(i), i));
            }

            BarDataSet set1 = new BarDataSet(yVals1, "");
            // Bars get 30 percent spacing and all use the single white color.
            set1.setBarSpacePercent(30f);
            int[] colors = new int[]{AppUtils.getColor2(R.color.white)};
            set1.setColors(colors);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
//设置X轴坐标值
            BarData data = new BarData(xVals, dataSets);
            data.setValueTextSize(10f);
            data.setValueTextColor(AppUtils.getColor2(R.color.white));
            data.setValueTypeface(Typeface.DEFAULT);


//        设置X轴，Y轴动画时间
            barChart.animateY(1000, Easing.EasingOption.Linear);
            barChart.animateX(1000, Easing.EasingOption.Linear);

//        获取此图表的图例对象
            Legend l1 = barChart.getLegend();
            // The legend is repositioned and then disabled, so no legend is drawn.
            l1.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
            l1.setForm(Legend.LegendForm.CIRCLE);
            l1.setEnabled(false);
            // Data is set last; when list is null or empty this block is skipped and the chart
            // shows the no-data text set above.
            barChart.setData(data);

        }
    }

    private void processValues(ArrayList<Float> list) {}

}

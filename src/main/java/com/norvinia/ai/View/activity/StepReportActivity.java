/*
 * Shows a step report made of a bar chart, an average daily step count, a total calorie figure and
 * advice text. initParam reads a watch id and an "AGENT" value from the bundle it is given, and
 * initView draws a placeholder chart of seven zero bars. initData sends both values to a
 * ReportPresenter, which is built with this activity as its DataCallback. onSuccess then takes a
 * StepReportModule, redraws the chart and fills the three text views.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.norvinia.ai.Module.StepReportModule;
import com.norvinia.ai.R;
import com.norvinia.ai.api.DataCallback;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.View.activity.presenter.ReportPresenter;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.StringUtils;
import com.norvinia.ai.tools.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class StepReportActivity extends BaseActivity implements DataCallback {

    @BindView(R.id.bc)
    BarChart barChart;
    @BindView(R.id.tv_ka)
    TextView tvKa;
    @BindView(R.id.tv_step_number)
    TextView tvStepNumber;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    private ReportPresenter presenter;
    private String watchId;
    private String agent;

    @Override
    public int loadStateBar() {
        return R.color.blue1E8;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_step_report;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // initData sends these two fields in its request, so they must be set here before initData
        // runs.
        watchId = savedInstanceState.getString("WATCH_ID");
        agent = savedInstanceState.getString("AGENT");

    }

    @Override
    public View initView(View view) {
        titleV.setBackgroundResource(R.color.blue1E8);
        assignTitle(1, 0, R.string.title_step);
        // One "0.0" entry per placeholder bar, so the chart has a shape before the report arrives;
        // the count 7 passed below matches the seven entries.
        ArrayList<String> yValsList = new ArrayList<>();
        yValsList.add("0.0");
        yValsList.add("0.0");
        yValsList.add("0.0");
        yValsList.add("0.0");
        yValsList.add("0.0");
        yValsList.add("0.0");
        yValsList.add("0.0");
        ViewUtils.setupBarChart(barChart, 7, yValsList);
        return view;
    }

    @Override
    public void initData() {
        presenter = new ReportPresenter(this);
        HashMap hashMap = new HashMap<>();
        // Concatenating with "" means a null watchId is sent as the text "null" rather than as a
        // null value.
        hashMap.put("watchId", "" + watchId);
        // the AGENT extra is sent as the report's start time
        hashMap.put("startTime", agent);
        presenter.openPrimary(mAct, hashMap);
    }

    @Override
    public void sonClick(int id) {

    }

    @Override
    public void onError2(HttpException2 exception2) {

    }

    @Override
    public void onSuccess(Object object) {
        // The callback object must be a StepReportModule, or this cast throws ClassCastException.
        StepReportModule stepReportModule = (StepReportModule) object;
        ViewUtils.setupBarChart(barChart, 4, stepReportModule.getValueList());
        String stepValue = stepReportModule.getAvgSteps();
        // The number goes on the first line and the label on the second. For "8000" the text is
        // "8000\n日均步数", and stepValue.length() = 4 is passed as the split point between the
        // size-33 and size-12 styling.
        String steps = new String(stepValue + "\n日均步数");
        tvStepNumber.setText(AppUtils.buildTwoSizeColoredSpannable(steps, stepValue.length(), 33, 12, R.color.blue1e, R.color.black99));
        String kaLi = stepReportModule.getTotalCalorie();
        tvKa.setText(AppUtils.buildTwoSizeColoredSpannable(new String(kaLi + "\n总卡路里"), kaLi.length(), 33, 12, R.color.blue1e, R.color.black99));
        // If the advice is invalid, emptyIfInvalid is used so the view gets an empty string rather
        // than the raw value.
        tvInfo.setText(StringUtils.emptyIfInvalid(stepReportModule.getAdvise()));
    }


    /**
     * Gives every bar in the data set one white color and makes its value labels white too.
     */
    private void setChartColors(BarDataSet mBarDataSet) {

        int[] highlight = {AppUtils.getColor2(R.color.white)};
        mBarDataSet.setColors(highlight);
        mBarDataSet.setValueTextColor(AppUtils.getColor2(R.color.white));

    }
}

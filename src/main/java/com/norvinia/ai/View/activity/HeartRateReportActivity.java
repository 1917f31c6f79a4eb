/*
 * Heart rate report screen: draws a seven-bar chart for a watch and shows a status and an advice
 * text. initView draws seven zero bars as a placeholder. initData builds a ReportPresenter around
 * this activity and requests data using watchId and the start date from the launch bundle.
 * onSuccess takes the result as a HeartRateReportModule and redraws the chart and texts.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.HeartRateReportModule;
import com.norvinia.ai.R;
import com.norvinia.ai.api.DataCallback;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.tools.StringUtils;
import com.norvinia.ai.tools.ViewUtils;
import com.norvinia.ai.View.activity.presenter.ReportPresenter;

import java.util.ArrayList;
import java.util.HashMap;

public class HeartRateReportActivity extends BaseActivity implements DataCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.bc)
    BarChart bc;
    /**
     * Created in initData, not at construction.
     */
    private ReportPresenter presenter;
    /**
     * Comes from the AGENT extra, which HeartRateActivity fills with the current date as
     * yyyy-MM-dd.
     */
    private String startTime;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_state)
    TextView tvState;
    private String watchId;

    /**
     * An error has no handler, so the screen keeps the zero placeholder chart.
     */
    @Override
    public void onError2(HttpException2 exception) {
    }

    @Override
    public int loadStateBar() {
        return R.color.blue1E8;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_heart_rate_report;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 464, new Class[]{Bundle.class},
                Void.TYPE).isSupported) {
            super.initParam(bundle);
            this.watchId = bundle.getString("WATCH_ID");
            // Both values are read without defaults; a missing key leaves the field null.
            this.startTime = bundle.getString("AGENT");
        }
    }

    @Override
    public View initView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 465,
                new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        this.titleV.setBackgroundResource(R.color.blue1E8);
        assignTitle(1, 0, R.string.title_heart_report);
        // Seven "0.0" entries give the chart the same seven-bar shape as the real data before the
        // request returns.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("0.0");
        arrayList.add("0.0");
        arrayList.add("0.0");
        arrayList.add("0.0");
        arrayList.add("0.0");
        arrayList.add("0.0");
        arrayList.add("0.0");
        ViewUtils.setupBarChart(this.bc, 7, arrayList);
        return view;
    }

    @Override
    public void initData() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 466, new Class[0], Void.TYPE)
                .isSupported) {
            this.presenter = new ReportPresenter(this);
            // Raw HashMap holding the two request parameters passed to openTertiary.
            HashMap hashMap = new HashMap();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            // Appending to an empty string turns watchId into text; a null watchId becomes the
            // string null.
            stringBuilder.append(this.watchId);
            hashMap.put("watchId", stringBuilder.toString());
            hashMap.put("startTime", this.startTime);
            this.presenter.openTertiary(this.mAct, hashMap);
        }
    }

    @Override
    public void sonClick(int viewId) {
    }

    @Override
    public void onSuccess(Object obj) {
        if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 467, new Class[]{Object.class},
                Void.TYPE).isSupported) {
            // The cast expects a HeartRateReportModule; any other type throws ClassCastException.
            HeartRateReportModule heartRateReportModule = (HeartRateReportModule) obj;
            // The value list is drawn with the same bar count of 7 used for the placeholder.
            ViewUtils.setupBarChart(this.bc, 7, heartRateReportModule.getValueList());
            // Status and advice pass through StringUtils.emptyIfInvalid before they are shown.
            this.tvState.setText(StringUtils.emptyIfInvalid(heartRateReportModule.getStatus()));
            this.tvInfo.setText(StringUtils.emptyIfInvalid(heartRateReportModule.getAdvise()));
        }
    }
}

/*
 * Shows a sleep report for one watch from a start date: a seven-bar chart, total, average and
 * deep-sleep figures, and advice text. initParam takes the watch id and start date from the
 * bundle, and initView draws the chart with seven zero bars. initData passes both values to a
 * ReportPresenter, which reports back through the DataCallback methods. onSuccess then redraws the
 * chart and fills the text views.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.SleepReportModule;
import com.norvinia.ai.R;
import com.norvinia.ai.api.DataCallback;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.StringUtils;
import com.norvinia.ai.tools.ViewUtils;
import com.norvinia.ai.View.activity.presenter.ReportPresenter;

import java.util.ArrayList;
import java.util.HashMap;

public class SleepReportActivity extends BaseActivity implements DataCallback {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Created in initData with this activity passed to its constructor; the activity implements
     * DataCallback and receives results through onSuccess and onError2.
     */
    private ReportPresenter presenter;

    private String watchId;
    /**
     * Start date string from the "AGENT" key; SleepActivity sends today's date as yyyy-MM-dd under
     * that key.
     */
    private String startTime;

    @BindView(R.id.bc)
    BarChart bc;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_deep)
    TextView tvDeep;
    @BindView(R.id.tv_average)
    TextView tvAverage;

    @Override
    public int loadStateBar() {
        return R.color.blue1E8;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_sleep_report;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle mBundle) {
        if (PatchProxy.proxy(new Object[]{(Bundle) mBundle}, this, patchRedirect, false, 851, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.initParam(mBundle);
        watchId = mBundle.getString("WATCH_ID");
        startTime = mBundle.getString("AGENT");
    }

    @Override
    public View initView(View root) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{(View) root}, this, patchRedirect, false, 852, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        titleV.setBackgroundResource(R.color.blue1E8);
        assignTitle(1, 0, R.string.title_sleep);
        //图表初始化
        ArrayList<String> mountList = new ArrayList<>();
        mountList.add("0.0");
        mountList.add("0.0");
        mountList.add("0.0");
        mountList.add("0.0");
        mountList.add("0.0");
        mountList.add("0.0");
        mountList.add("0.0");
        ViewUtils.setupBarChart(bc, mountList.size(), mountList);
        return root;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 853, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        presenter = new ReportPresenter(this);
        HashMap params = new HashMap<>();
        // Concatenating with "" turns a null watchId into the text "null" instead of putting a
        // null value in the map.
        params.put("watchId", "" + watchId);
        params.put("startTime", startTime);
        presenter.openSecondary(mAct, params);
    }

    @Override
    public void sonClick(int id) {
    }

    @Override
    public void onSuccess(Object module) {
        if (PatchProxy.proxy(new Object[]{module}, this, patchRedirect, false, 854, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast assumes the presenter delivers a SleepReportModule; any other type throws
        // ClassCastException.
        SleepReportModule result = ((SleepReportModule) module);
        // The bar count stays at 7, the same count as the placeholder chart built in initView.
        ViewUtils.setupBarChart(bc, 7, result.getValueList());

        // Each figure is the server value plus a unit suffix, then a newline and a label. Only the
        // value and its unit use size 33 and the first color: for "6.5h" that is the first 4
        // characters.
        String unit = result.getSleepTime() + "h";
        String unitSum = new String("\n睡眠总时长");
        String mdaySelect = new String(unit + unitSum);
        tvSum.setText(AppUtils.buildTwoSizeColoredSpannable(mdaySelect, unit.length(), 33, 12, R.color.blue1e, R.color.black99));
        String unit2 = result.getAvgTime() + "%";
        String unitSum2 = new String("\n平均时长");
        String mdaySelect2 = new String(unit2 + unitSum2);
        tvAverage.setText(AppUtils.buildTwoSizeColoredSpannable(mdaySelect2, unit2.length(), 33, 12, R.color.blue1e, R.color.black99));
        String unit3 = result.getDeepTime() + "h";
        String unitSum3 = new String("\n深睡时长");
        String mdaySelect3 = new String(unit3 + unitSum3);
        tvDeep.setText(AppUtils.buildTwoSizeColoredSpannable(mdaySelect3, unit3.length(), 33, 12, R.color.blue1e, R.color.black99));
        tvInfo.setText(StringUtils.emptyIfInvalid(result.getAdvise()));
    }

    private void setBarColors(BarDataSet barDataSet) {
        if (PatchProxy.proxy(new Object[]{(BarDataSet) barDataSet}, this, patchRedirect, false, 855, new Class[]{BarDataSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only one color goes in the array, so every bar and its value text are drawn the same
        // color.
        int[] ints = {AppUtils.getColor2(R.color.white)};
        barDataSet.setColors(ints);
        barDataSet.setValueTextColor(AppUtils.getColor2(R.color.white));
    }

    @Override
    public void onError2(HttpException2 e) {
    }
}

/*
 * Shows a watch's examination report: a gauge on a 0–200 scale, an advice text and a list of
 * report options, all filled from one network request. initParam stores the watch id and the AGENT
 * extra. initData makes the first request, and the refresh case in sonClick and onResume repeat
 * it, all through loadReport. The response handler either fills the report views and hides the
 * empty-state layout, or, when the result text is empty, fills the gauge, shows the empty-state
 * layout and sets its hint text.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.ExaminingReportModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.ExaminingReportAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.colorgradientprogressbar.ColorGradientProgressBar;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.StringUtils;

import java.util.HashMap;

public class ExaminingReportActivity extends BaseActivity implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.cg_pb)
    ColorGradientProgressBar cgPb;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.rl_null)
    FrameLayout rlNull;
    /**
     * Set in initParam from WATCH_ID and sent as watchId in every report request.
     */
    private String watchId;
    /**
     * A new adapter replaces this one on each response with a non-empty result; the old one is not
     * updated in place.
     */
    private ExaminingReportAdapter reportAdapter;
    /**
     * Set from the AGENT extra and sent under the startTime key of the request.
     */
    private String agent;

    @Override
    public int loadStateBar() {
        return R.color.blue1E8;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_examining_report;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{bundle}, this, patchRedirect, false, 375, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.initParam(bundle);
            // The bundle must be non-null, since it is read without a check. A missing key leaves
            // the field null.
            this.watchId = bundle.getString("WATCH_ID");
            this.agent = bundle.getString("AGENT");
        }
    }

    @Override
    public View initView(View view) {
        // When PatchProxy handles the call, its result is returned instead of the normal setup.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 376, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        this.titleV.setBackgroundResource(R.color.blue1E8);
        assignTitle(1, 0, R.string.title_examining_report);
        // Registers this activity as the refresh button's listener. sonClick reloads the report
        // when it gets that button's id and ignores any other id.
        this.btnRefresh.setOnClickListener(this);
        return view;
    }

    @Override
    public void initData() {
        loadReport();
    }

    @Override
    public void sonClick(int i) {
        if (!PatchProxy.proxy(new Object[]{new Integer(i)}, this, patchRedirect, false, 377, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            switch (i) {
                case R.id.btn_refresh:
                    loadReport();
                    return;
                default:
                    return;
            }
        }
    }

    public void onResume() {
        // Reloads each time the activity comes back to the foreground, so a report measured in the
        // meantime appears without pressing refresh; initData makes the first load, once the page
        // is built.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 378, new Class[0], Void.TYPE).isSupported) {
            super.onResume();
            if (lv != null) loadReport();
        }
    }

    private void loadReport() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 379, new Class[0], Void.TYPE).isSupported) {
            // The concatenation turns a null watchId into the text "null", while a null agent is
            // put into the map as is.
            HashMap hashMap = new HashMap();
            hashMap.put("watchId", "" + this.watchId);
            hashMap.put("startTime", this.agent);
            // The response passes through ResultTransformer before reaching the subscriber. onNext
            // casts the object to ExaminingReportModule and hands it to handleReport.
            RetrofitClient.getFService().getReportFormsXY(hashMap).compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber(this) {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onNext(Object obj) {
                    handleReport((ExaminingReportModule) obj);
                }

                public void handleReport(ExaminingReportModule examingReportModule) {
                    if (!PatchProxy.proxy(new Object[]{examingReportModule}, this, patchRedirect, false, 380, new Class[]{ExaminingReportModule.class}, Void.TYPE).isSupported) {
                        String formResult = examingReportModule.getFormResult();
                        // The gauge range is set to 0–200 before any progress is set, so 100 or a
                        // pressure reading is read against that range.
                        ExaminingReportActivity.this.cgPb.setMax(200.0f);
                        // A non-empty result hides the empty-state layout (8 is View.GONE) and
                        // fills the report. A null or empty one skips to the block at the end.
                        if (!TextUtils.isEmpty(formResult)) {
                            ExaminingReportActivity.this.rlNull.setVisibility(8);
                            int i;
                            // Maps the three recognised result texts to a case code. Any other
                            // text gives -1, which leaves the gauge at its previous progress but
                            // still fills the advice and the list below.
                            switch (formResult) {
                                case "正常血压":
                                    i = 0;
                                    break;
                                case "低血压":
                                    i = 2;
                                    break;
                                case "高血压":
                                    i = 1;
                                    break;
                                default:
                                    i = -1;
                                    break;
                            }
                            // Code 0 puts the gauge at its midpoint, 100 of 200. Code 1 shows the
                            // high-pressure value and code 2 the low-pressure value, each only
                            // when that value is non-empty; a high-pressure string "145", for
                            // example, sets progress 145. The value must be a plain decimal
                            // integer, since parseInt throws NumberFormatException otherwise.
                            switch (i) {
                                case 0:
                                    ExaminingReportActivity.this.cgPb.setProgress(100.0f);
                                    break;
                                case 1:
                                    String highPressure = examingReportModule.getHighPressure();
                                    if (!TextUtils.isEmpty(highPressure)) {
                                        ExaminingReportActivity.this.cgPb.setProgress((float) Integer.parseInt(highPressure));
                                        break;
                                    }
                                    break;
                                case 2:
                                    String lowPressure = examingReportModule.getLowPressure();
                                    if (!TextUtils.isEmpty(lowPressure)) {
                                        ExaminingReportActivity.this.cgPb.setProgress((float) Integer.parseInt(lowPressure));
                                        break;
                                    }
                                    break;
                            }
                            // The advice passes through StringUtils.emptyIfInvalid before display.
                            // The options list gets a fresh adapter built with this activity.
                            ExaminingReportActivity.this.tvExplain.setText(StringUtils.emptyIfInvalid(examingReportModule.getAdvise()));
                            ExaminingReportActivity.this.reportAdapter = new ExaminingReportAdapter(examingReportModule.getReportOptionsList(), ExaminingReportActivity.this);
                            ExaminingReportActivity.this.lv.setAdapter(ExaminingReportActivity.this.reportAdapter);
                            return;
                        }
                        // Empty result: the gauge is filled to its maximum of 200, the empty-state
                        // layout is shown (0 is View.VISIBLE) and the hint text is set.
                        ExaminingReportActivity.this.cgPb.setProgress(200.0f);
                        ExaminingReportActivity.this.rlNull.setVisibility(0);
                        ExaminingReportActivity.this.tvInfo.setText("绑定腕表测量才会有数据哦！");
                    }
                }
            });
        }
    }
}

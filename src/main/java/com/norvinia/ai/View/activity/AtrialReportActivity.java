/*
 * Shows the atrial-fibrillation report for the watch id and start date given by the caller.
 * BaseActivity drives the steps: initParam reads the bundle, initView sets up the title bar,
 * initData makes the first request, and onResume repeats it once views are bound. A response that
 * carries a heart figure fills the figure, the advice text and the options list. Without a heart
 * figure, an empty-state panel is shown instead. Every method first consults the patch proxy.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.ReportFormsAF;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.AtrialReportAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.StringUtils;

import java.util.HashMap;
import java.util.List;

/**
 * @Description: 房颤详情
 */

public class AtrialReportActivity extends BaseActivity implements View.OnClickListener{
    // Patch up begin
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Taken from the "WATCH_ID" extra and sent as the watchId request parameter.
     */
    private String watchId;
    /**
     * Taken from "AGENT", which AtrialActivity fills with today's date as yyyy-MM-dd.
     */
    private String startTime;

    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.title_right) TextView titleRight;
    @BindView(R.id.title_info) TextView titleInfo;

    @BindView(R.id.tv_number) TextView tvNumber;
    @BindView(R.id.tv_explain) TextView tvExplain;

    /**
     * Holds the report options; it receives a new adapter on every successful load.
     */
    @BindView(R.id.lv) ListView lv;
    @BindView(R.id.sv) ScrollView sv;
    /**
     * Empty-state panel, shown only when the response has no heart figure.
     */
    @BindView(R.id.rl_null) FrameLayout rlNull;
    @BindView(R.id.tv_info) TextView tvInfo;

    private AtrialReportAdapter reportAdapter;

    @Override
    public int loadStateBar() {
        return R.color.blue1E8;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_atrial_report;
    }

    /**
     * Always reports success, so the base loading page never shows a loading or error state for
     * this screen.
     */
    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    /**
     * Runs before the views exist; a missing key leaves its field null.
     */
    @Override
    public void initParam(Bundle bundle) {
        // Patch up begin
        if (PatchProxy.proxy(new Object[]{bundle}, this, patchRedirect, false, 158,
                new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Patch up end
        super.initParam(bundle);
        watchId = bundle.getString("WATCH_ID");
        startTime = bundle.getString("AGENT");
    }

    /**
     * Hides the base title bar in favour of this layout's own. The right button uses INVISIBLE
     * rather than GONE, so it keeps its layout space.
     */
    @Override
    public View initView(View view) {
        // Patch up begin
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 159,
                new Class[]{View.class}, View.class);
        if (patchResult.isSupported) {
            return (View) patchResult.result;
        }
        // Patch up end
        setTitleVisbility(false);
        titleLeft.setOnClickListener(this);
        titleInfo.setText(AppUtils.getString2(R.string.title_atrial_fg));
        titleRight.setVisibility(View.INVISIBLE);
        return view;
    }

    @Override
    public void initData() {
        loadReport();
    }


    /**
     * Only the back button is handled; other ids fall through with no effect.
     */
    @Override
    public void sonClick(int viewId) {
        // Patch up begin
        if (PatchProxy.proxy(new Object[]{viewId}, this, patchRedirect, false, 160,
                new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Patch up end
        switch (viewId) {
            case R.id.title_left:
                finish();
                break;
            default:


        }
    }

    @Override
    public void onResume() {
        // Patch up begin
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 161,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Patch up end
        super.onResume();
        // The report is re-requested on every resume once the page is built (initData makes the
        // first load).
        if (lv != null) loadReport();
    }

    private void loadReport() {
        // Patch up begin
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 162,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Patch up end
        HashMap<String,Object> params=new HashMap();
        // Concatenating with "" turns a null id into the text "null" instead of a missing value.
        params.put("watchId",watchId+"");
        params.put("startTime",startTime);
        RetrofitClient.getFService().getReportFormsFC( params)
                .compose(new ResultTransformer<ReportFormsAF>())
                .subscribe(new ProgressSubscriber<ReportFormsAF>(this) {
                    // Patch up begin
                    public static ChangeQuickRedirect patchRedirect;


                    @Override
                    public void onNext(ReportFormsAF reportFormsAF) {
                        bindReport(reportFormsAF);
                    }

                    public void bindReport(ReportFormsAF reportFormsAF) {
                        if (PatchProxy.proxy(new Object[]{reportFormsAF}, this, patchRedirect, false, 163,
                                new Class[]{ReportFormsAF.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The presence of the heart figure alone decides between the filled report
                        // and the empty state.
                        String strNumber = reportFormsAF.getHeartData();
                        if(!TextUtils.isEmpty(strNumber)){
                            rlNull.setVisibility(View.GONE);
                            // For a figure "78", the text becomes "78bpm". The first two
                            // characters (the figure's length) get size 50 and one color, and the
                            // "bpm" suffix gets size 14 and the other color.
                            String strSpecial=strNumber+"bpm";
                            tvNumber.setText(AppUtils.buildTwoSizeColoredSpannable(strSpecial,strNumber.length(),50,14,R.color.blue1e,R.color.black99));
                            // emptyIfInvalid keeps an unusable advice value from reaching the
                            // label.
                            tvExplain.setText( StringUtils.emptyIfInvalid(reportFormsAF.getAdvise()));
                            List<ReportFormsAF.ReportOptionsListBean> reportOptionsListBeans= reportFormsAF.getReportOptionsList();
                            // A new adapter per response replaces the previous list rather than
                            // merging with it.
                            reportAdapter=new AtrialReportAdapter( reportOptionsListBeans,AtrialReportActivity.this);
                            lv.setAdapter(reportAdapter);
                        }else{
                            // Shows the prompt to bind a watch, so the user knows why no data
                            // appears.
                            rlNull.setVisibility(View.VISIBLE);
                            tvInfo.setText("绑定腕表测量才会有数据哦！");
                        }
                    }
                }) ;
    }
}

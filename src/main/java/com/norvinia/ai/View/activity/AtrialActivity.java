/*
 * Shows one watch's atrial-fibrillation measurement. The watch id comes from the launching intent,
 * and a zero placeholder curve is drawn at start. On every resume the activity fetches the latest
 * heart-rate series, heart figure and status code, then uses them to redraw the chart and fill the
 * labels. Pull-down refresh repeats the same request without the progress indicator. The title
 * buttons open the record list or a dated report and pass the watch id along. Each method first
 * asks the patch proxy whether a replacement handles the call, and returns at once if it does.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.umeng.analytics.MobclickAgent;
import com.norvinia.ai.Module.AtrialModule;
import com.norvinia.ai.R;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DateUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Date;

/**
 * @Description: 房颤
 */

public class AtrialActivity extends AfDeatilActivity implements View.OnClickListener{
    // Patch up begin
    public static ChangeQuickRedirect patchRedirect;

    //标题显示，和跳转信息；
    @BindView(R.id.title_left) TextView titleLeft;
    @BindView(R.id.title_right) TextView titleRight;
    @BindView(R.id.title_info) TextView titleInfo;

    @BindView(R.id.title_parent)
    LinearLayout titleParent;
    //下拉刷新
    @BindView(R.id.refresh) PtrFrameLayout refresh;
    /**
     * Read only by checkCanDoLoadMore and never reassigned in this class, so pull-up permission
     * depends on the content check alone.
     */
    private boolean canLoadMore = true;

    @BindView(R.id.rl_one)  RelativeLayout rlOne;
    @BindView(R.id.tv_number) TextView tvNumber;
    @BindView(R.id.tv_state) TextView tvState;
    @BindView(R.id.ib_report) ImageButton ibReport;


    /**
     * Title text set in initViews and forwarded to RecordActivity under "MONTH_IS".
     */
    private String monthTitle;


    /**
     * Filled from the "WATCH_ID" extra, sent with every getAtrial request and passed on to both
     * child screens; stays null if no intent is present.
     */
    private String watchId;


    /**
     * The layout must be set before ButterKnife.bind so the annotated views can be found, and
     * binding must come before initViews because it writes to those views. No request is made
     * here; onResume, which always follows onCreate, issues the first one.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Patch up begin
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 143,
                new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Patch up end
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atrial);
        AppUtils.setStatusBarModeWithColor(this,103, R.color.blue1E8);
        ButterKnife.bind(this);
        parseIntent();
        initViews();

    }

    /**
     * Starts page and duration tracking, then refetches with the progress indicator shown. The
     * screen is therefore refreshed whenever it returns to the foreground, for example after
     * coming back from the record or report screen.
     */
    @Override
    public void onResume() {
        // Patch up begin
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 144,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Patch up end
        super.onResume();
        if (!TextUtils.isEmpty("用户端-房颤测量")) {
            MobclickAgent.onPageStart("用户端-房颤测量"); //统计页面
        }
        MobclickAgent.onResume(this);          //统计时长
        requestData(true);
    }
    /**
     * onPause()
     */
    @Override
    public void onPause() {
        // Patch up begin
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 145,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Patch up end
        super.onPause();
        // Ends the same named page that onResume started, so each start/end pair brackets one
        // visible period.
        if (!TextUtils.isEmpty("用户端-房颤测量")) {
            MobclickAgent.onPageEnd("用户端-房颤测量");
        }
        MobclickAgent.onPause(this);
    }
    /**
     * 接收参数
     */
    private void parseIntent() {
        // Patch up begin
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 146,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Patch up end
        Intent intent = getIntent();
        // The watch id is read from the intent's extras bundle under the key the child screens
        // also use.
        if(intent!=null){
            watchId=intent.getExtras().getString("WATCH_ID");
        }
    }
    /**
     * Sets the title and the right label from string resources and routes the back, record and
     * report buttons to onClick. It then looks up the two charts that the inherited loadData draws
     * into and draws an all-zero series, so a baseline is visible before the first response.
     * Pull-to-refresh is wired last.
     */
    private void initViews() {
        // Patch up begin
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 147,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Patch up end
        monthTitle= AppUtils.getString2(R.string.title_atrial);
        titleInfo.setText(monthTitle);//标题
        titleLeft.setOnClickListener(this);
        titleRight.setOnClickListener(this);
        ibReport.setOnClickListener(this);
        titleRight.setText(AppUtils.getString2(R.string.blood_pressure_record));
        lineChart = (LineChart) findViewById(R.id.lineChart);
        scatterChart = (ScatterChart) findViewById(R.id.scatterChart);
        // Comma-separated zero values with the same colors as real data, giving a flat placeholder
        // curve.
        loadData( "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0", R.color.colorAccent, R.color.colorAccent);

        initPtr();
    }

    /**
     * showProgress is true from onResume and false from pull-to-refresh, where the refresh header
     * already shows activity. The request passes the watch id and the literal "flag_0";
     * ResultTransformer unwraps the AtrialModule before onNext. The proxy receives the boolean
     * boxed as a Byte of 1 or 0.
     */
    private void requestData(final boolean showProgress) {
        // Patch up begin
        if (PatchProxy.proxy(new Object[]{new Byte(showProgress ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 148,
                new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Patch up end
        RetrofitClient.getFService().getAtrial(watchId,"flag_0")
                .compose(new ResultTransformer<AtrialModule>())
                .subscribe(new ProgressSubscriber<AtrialModule>(this, showProgress) {
                    // Patch up begin
                    public static ChangeQuickRedirect patchRedirect;


                    @Override
                    public void onNext(AtrialModule o) {
                        // Delegates to bindModule, which carries its own patch-proxy check.
                        bindModule(o);
                    }
                    public void bindModule(AtrialModule module) {
                        // Patch up begin
                        if (PatchProxy.proxy(new Object[]{module}, this, patchRedirect, false, 151,
                                new Class[]{AtrialModule.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Patch up end
                        //更新实时心率数据
                        String strIntTodayData = module.getHrList();
                        // hrList is a comma-separated series. For example, "72,75,80" is drawn as
                        // three points, while an empty value redraws the zero row, so a previous
                        // curve is never left on screen.
                        if (!TextUtils.isEmpty(strIntTodayData)) {
                            loadData(strIntTodayData, R.color.colorAccent, R.color.colorAccent);
                        } else {
                            loadData("0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0", R.color.colorAccent, R.color.colorAccent);
                        }
                        String strNumber = module.getHeartData();
                        // An empty heart figure leaves the label showing its previous text.
                        if (!TextUtils.isEmpty(strNumber)) {
                            tvNumber.setText(strNumber);
                        }
                        String strState = module.getStatus();
                        if (!TextUtils.isEmpty(strState)) {
                            // Status codes map "0" to normal, "1" to irregular heart rhythm and
                            // "2" to suspected atrial fibrillation; any other code leaves the
                            // label unchanged.
                            switch (strState) {
                                case "0":
                                    tvState.setText("正常");

                                    break;
                                case "1":
                                    tvState.setText("心率不齐");
                                    break;
                                case "2":
                                    tvState.setText("疑似房颤");
                                    break;

                            }
                        }

                    }

                    // After the base error handling, draws a two-point zero series and stops the
                    // refresh animation, which would otherwise keep spinning after a failed pull.
                    @Override
                    public void onError(HttpException2 e) {
                        // Patch up begin
                        if (PatchProxy.proxy(new Object[]{e}, this, patchRedirect, false, 152,
                                new Class[]{HttpException2.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Patch up end
                        super.onError(e);
                        loadData("0,0", R.color.colorAccent, R.color.colorAccent);
                        refresh.refreshComplete();
                    }
                    // Stops the refresh animation on success, so the animation ends both when a
                    // request completes and when it fails.
                    @Override
                    public void onCompleted() {
                        // Patch up begin
                        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 153,
                                new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // Patch up end
                        super.onCompleted();

                        refresh.refreshComplete();
                    }


                });

    }
    /**
     * 点击事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Patch up begin
        if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 149,
                new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Patch up end
        Bundle bundle;
        // Back closes the screen. Record passes the watch id and title. Report passes the watch id
        // and today's date formatted as yyyy-MM-dd under "AGENT", which AtrialReportActivity sends
        // as startTime.
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                bundle = new Bundle();
                bundle.putString("WATCH_ID",watchId);
                bundle.putString("MONTH_IS", monthTitle);
                AppUtils.navigateToWithArgs(this, RecordActivity.class,false,bundle);

                break;
            case R.id.ib_report:
                bundle = new Bundle();
                bundle.putString("WATCH_ID",watchId);
                bundle.putString("AGENT", DateUtils.formatDate("yyyy-MM-dd",new Date()));
                AppUtils.navigateToWithArgs(this, AtrialReportActivity.class,false,bundle);
                break;
        }

    }
    /**
     * 下拉刷新，
     */
    private void initPtr() {
        // Patch up begin
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 150,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Patch up end
        AppUtils.attachRefreshHeader(this, refresh, false);
        // Only a pull-down issues a request, and it passes false so no progress dialog stacks on
        // the header; pulling up starts nothing.
        refresh.setPtrHandler(new PtrDefaultHandler2() {
            // Patch up begin
            public static ChangeQuickRedirect patchRedirect;


            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {}
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // Patch up begin
                if (PatchProxy.proxy(new Object[]{frame}, this, patchRedirect, false, 154,
                        new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Patch up end
                requestData(false);
            }
            // Pull-up is allowed only while canLoadMore holds and the content is already scrolled
            // to its bottom.
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Patch up begin
                PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{frame, content, footer}, this, patchRedirect, false, 155,
                        new Class[]{PtrFrameLayout.class, View.class, View.class}, boolean.class);
                if (patchResult.isSupported) {
                    return (Boolean) patchResult.result;
                }
                // Patch up end
                return canLoadMore && PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            // Pull-down starts only when the content is at its top, so normal upward scrolling is
            // not taken for a refresh.
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Patch up begin
                PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{frame, content, header}, this, patchRedirect, false, 156,
                        new Class[]{PtrFrameLayout.class, View.class, View.class}, boolean.class);
                if (patchResult.isSupported) {
                    return (Boolean) patchResult.result;
                }
                // Patch up end
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }
}

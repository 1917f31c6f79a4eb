/*
 * Shows a watch's step count on an arc progress bar and links to the record, report and step-goal
 * settings pages. The watch id arrives in the bundle. initData and later onResume calls run
 * loadSteps, and a pull-down on the refresh frame runs it again without the progress dialog.
 * loadSteps fetches a StepCountModule, keeps it in stepCountInfo for the settings page and draws
 * the target, calories and steps on the arc. Completion or error collapses the refresh header.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.StepCountModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.ColorArcProgressBar;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.DateUtils;
import com.norvinia.ai.tools.AppUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Date;

/**
 * 显示手环步数
 */
public class StepCountActivity extends BaseActivity {
    /**
     * Robust patch hook for this activity's methods; the anonymous handler and subscriber below
     * declare their own.
     */
    public static ChangeQuickRedirect changeRedirect;

    @BindView(R.id.tv_km)
    TextView tvKm;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_calorie)
    TextView tvCalorie;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.ca_pb)
    ColorArcProgressBar caPb;
    @BindView(R.id.refresh)
    PtrFrameLayout refresh;
    @BindView(R.id.lt)
    LinearLayout lt;

    /**
     * Last loaded step data, null until a load succeeds; it is passed to SettingStepActivity when
     * the arc is tapped.
     */
    private StepCountModule stepCountInfo;
    private String watchId;
    /**
     * Title text taken from R.string.title_housekeep_step in initView and passed to RecordActivity
     * as "MONTH_IS".
     */
    private String monthText;
    /**
     * Gates pull-up loading in checkCanDoLoadMore; it starts true and is not changed anywhere in
     * this class.
     */
    private boolean refreshEnabled = true;

    @Override
    public int loadStateBar() {
        return R.color.blue1E8;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_step_count;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeRedirect, false, 873, new Class[]{Bundle.class}, void.class).isSupported) {
            super.initParam(savedInstanceState);
            watchId = savedInstanceState.getString("WATCH_ID");
        }
    }

    @Override
    public View initView(View contentView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{contentView}, this, changeRedirect, false, 874, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        titleV.setBackgroundResource(R.color.blue1E8);
        assignTitle(1, R.string.blood_pressure_record, R.string.title_housekeep_step);
        monthText = AppUtils.getString2(R.string.title_housekeep_step);
        tvReport.setOnClickListener(this);
        // The distance, minute and calorie texts are hidden with INVISIBLE, which keeps their
        // layout space; nothing in this class makes them visible again.
        tvKm.setVisibility(View.INVISIBLE);
        tvMinute.setVisibility(View.INVISIBLE);
        tvCalorie.setVisibility(View.INVISIBLE);
        // The arc itself is clickable, and sonClick sends that tap to the step-goal settings page.
        caPb.setOnClickListener(this);
        setupRefresh();
        return contentView;
    }

    @Override
    public void initData() {
        loadSteps(true);
    }

    /**
     * Routes the title's right button, the report text and the arc each to its own page, and each
     * page gets the watch id.
     */
    @Override
    public void sonClick(int id) {
        if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeRedirect, false, 875, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        switch (id) {
            case R.id.title_right:
                Bundle bundle1 = new Bundle();
                bundle1.putString("WATCH_ID", watchId);
                bundle1.putString("MONTH_IS", monthText);
                AppUtils.navigateToWithArgs(this, RecordActivity.class, false, bundle1);
                break;
            case R.id.tv_report:
                Bundle bundle = new Bundle();
                bundle.putString("WATCH_ID", watchId);
                // The report page receives the current date formatted as year-month-day, with the
                // month and day zero-padded.
                bundle.putString("AGENT", DateUtils.formatDate("yyyy-MM-dd", new Date()));
                AppUtils.navigateToWithArgs(mAct, StepReportActivity.class, false, bundle);
                break;
            case R.id.ca_pb:
                Bundle bundle2 = new Bundle();
                // stepCountInfo may still be null if no load has completed. The watch id String
                // goes in with putSerializable, which works because String is Serializable.
                bundle2.putSerializable("AGENT", stepCountInfo);
                bundle2.putSerializable("WATCH_ID", watchId);
                AppUtils.navigateToWithArgs(this, SettingStepActivity.class, false, bundle2);
                break;
            default:
                break;
        }
    }

    private void setupRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 876, new Class[0], void.class).isSupported) {
            return;
        }
        AppUtils.attachRefreshHeader(this, refresh, false);
        refresh.setPtrHandler(new PtrDefaultHandler2() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Starts as false, so pull-up is allowed only when no patch answers,
                // refreshEnabled is true and the library helper says the content can be pulled up.
                boolean isLoadEnabled = false;
                PatchProxyResult result = PatchProxy.proxy(new Object[]{frame, content, footer}, this, changeRedirect, false, 880, new Class[]{PtrFrameLayout.class, View.class, View.class}, boolean.class);
                if (result.isSupported) {
                    isLoadEnabled = (Boolean) result.result;
                } else if (refreshEnabled) {
                    isLoadEnabled = PtrDefaultHandler2
                            .checkContentCanBePulledUp(frame, content, footer);
                }
                return isLoadEnabled;
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                             View content, View header) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{frame, content, header}, this, changeRedirect, false, 881, new Class[]{PtrFrameLayout.class, View.class, View.class}, boolean.class);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                } else {
                    // Pull-down refresh is allowed whenever the library helper reports that the
                    // content can be pulled down.
                    return PtrDefaultHandler2
                            .checkContentCanBePulledDown(frame, content,
                                    header);
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (!PatchProxy.proxy(new Object[]{frame}, this, changeRedirect, false, 879, new Class[]{PtrFrameLayout.class}, void.class).isSupported) {
                    // Passes false so that no progress dialog appears during a pull refresh.
                    loadSteps(false);
                }
            }

            // Empty, so a pull-up starts no request.
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
            }
        });
    }

    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, changeRedirect, false, 877, new Class[0], void.class).isSupported) {
            super.onResume();
            // Reloads on every resume once the page is built (initData makes the first load), with
            // the progress dialog, so changes made in SettingStepActivity show on return.
            if (tvKm != null) loadSteps(true);
        }
    }

    /**
     * Requests the step data for watchId; showLoading is handed to ProgressSubscriber to decide
     * whether a progress dialog appears. The boolean reaches the patch hook boxed as a Byte, 1 for
     * true and 0 for false.
     */
    private void loadSteps(boolean showLoading) {
        if (PatchProxy.proxy(new Object[]{new Byte(showLoading ? (byte) 1 : (byte) 0)}, this, changeRedirect, false, 878, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        RetrofitClient.getFService().getPassometer(watchId, "flag_0").compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber(StepCountActivity.this, showLoading) {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void onNext(Object t) {
                StepCountModule content = (StepCountModule) t;
                showStepInfo(content);
            }

            /**
             * 显示步数测量数据
             */
            public void showStepInfo(StepCountModule content) {
                if (!PatchProxy.proxy(new Object[]{content}, this, changeRedirect, false, 882, new Class[]{StepCountModule.class}, void.class).isSupported) {
                    // The arc is reset first (max 1, a zero calorie and target label, current 0),
                    // so a response without a target shows a neutral arc instead of the previous
                    // values.
                    stepCountInfo = content;
                    caPb.setMaxValues(1f);
                    caPb.setUnit("卡路里0\n\n目标：0");
                    caPb.setCurrentValues(0f);
                    String targetQty = content.getTargetQty();
                    if (targetQty != null) {
                        // Integer.parseInt throws NumberFormatException for a non-integer target
                        // such as "8000.5", and it is not caught here.
                        int maxValues = Integer.parseInt(targetQty);
                        caPb.setMaxValues(maxValues);
                        String calorie = content.getCal();
                        if (calorie != null) {
                            // For calorie "56" and target "8000", the label reads 卡路里56, a blank
                            // line, then 目标：8000.
                            caPb.setUnit("卡路里" + calorie + "\n\n目标：" + targetQty);
                        } else {
                            caPb.setUnit("目标：" + targetQty);
                        }
                        String nowStep = content.getSteps();
                        // Steps are drawn only when a target exists. "1234" parses directly, while
                        // "1234.0" fails Integer.parseInt and is read as the float 1234.0 instead.
                        if (!TextUtils.isEmpty(nowStep)) {
                            try {
                                caPb.setCurrentValues(Integer.parseInt(nowStep));
                            } catch (Exception e) {
                                caPb.setCurrentValues(Float.parseFloat(nowStep));
                            }
                        }
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Collapses the pull-to-refresh header when the request fails.
                refresh.refreshComplete();
            }

            @Override
            public void onCompleted() {
                if (!PatchProxy.proxy(new Object[0], this, changeRedirect, false, 883, new Class[0], void.class).isSupported) {
                    super.onCompleted();
                    // Collapses the refresh header after a successful load, as onError does after
                    // a failed one.
                    refresh.refreshComplete();
                }
            }
        });
    }
}

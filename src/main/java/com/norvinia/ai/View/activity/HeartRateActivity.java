/*
 * Heart rate screen for a watch. It shows the latest reading on an arc gauge, lets the user start
 * a measurement by texting a command to the watch, and links to the record and report screens.
 * initParam stores the watch identifiers from the launch bundle. initView wires the clicks, the
 * SMS-sent receiver and pull-to-refresh, and then initData and onResume fetch the reading through
 * loadHeartRate. The click handler, the SMS receiver and onResume share the measurable flag to
 * block a second send while one is pending. Most methods first let PatchProxy run a hot patch in
 * their place.
 */
package com.norvinia.ai.View.activity;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.HeartRateModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.defined.ColorArcProgressBar;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DateUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.PermissionHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Date;

public class HeartRateActivity extends BaseActivity implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.ca_pb)
    ColorArcProgressBar caPb;
    /**
     * canLoadMore gates the pull-up gesture in checkCanDoLoadMore; it starts as true.
     */
    private boolean canLoadMore = true;
    @BindView(R.id.ib_measure)
    ImageButton ibMeasure;
    @BindView(R.id.ll_measure)
    LinearLayout llMeasure;
    /**
     * True when a new measurement SMS may be sent; the confirm handler sets it to false, and the
     * sent-SMS receiver or onResume set it back to true.
     */
    private boolean measurable = true;
    /**
     * Holds the title text, which is passed to RecordActivity as MONTH_IS.
     */
    private String month;
    @BindView(R.id.refresh)
    PtrFrameLayout refresh;
    /**
     * smsAction is both the action of smsIntent and the filter of smsReceiver, so the sent-status
     * broadcast for the command reaches this activity.
     */
    private String smsAction;
    private Intent smsIntent;
    private BroadcastReceiver smsReceiver;
    @BindView(R.id.tv_report)
    TextView tvReport;
    /**
     * watchCode goes into the SMS command body, and watchPhone is the number the command is sent
     * to.
     */
    private String watchCode;
    private String watchId;
    private String watchPhone;
    /**
     * Decides in initView whether the measure button is shown.
     */
    private String watchType;

    @Override
    public int loadStateBar() {
        return R.color.blue1E8;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_heart_rate;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 449, new Class[]{Bundle.class},
                Void.TYPE).isSupported) {
            super.initParam(bundle);
            // All four values come from the launch bundle; initView calls equals on watchType, so
            // WATCH_IS must be present.
            this.watchId = bundle.getString("WATCH_ID");
            this.watchType = bundle.getString("WATCH_IS");
            this.watchCode = bundle.getString("WATCH_CODE");
            this.watchPhone = bundle.getString("WATCH_PHONE");
        }
    }

    @Override
    public View initView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 450,
                new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The title bar gets the same colour as the status bar.
        this.titleV.setBackgroundResource(R.color.blue1E8);
        assignTitle(1, R.string.blood_pressure_record, R.string.title_heart_rate);
        this.month = AppUtils.getString2(R.string.title_heart_rate);
        this.tvReport.setOnClickListener(this);
        // deviceFirmEnum_2 watches show (0, VISIBLE) and enable the measure button,
        // deviceFirmEnum_1 hides it with GONE (8) so it takes no space, and any other value leaves
        // the layout's default visibility.
        if (this.watchType.equals("deviceFirmEnum_2")) {
            this.llMeasure.setVisibility(0);
            this.ibMeasure.setOnClickListener(this);
        } else if (this.watchType.equals("deviceFirmEnum_1")) {
            this.llMeasure.setVisibility(8);
        }
        this.smsAction = "SENT_SMS_ACTION";
        // smsIntent is built once and reused for the PendingIntent of every send.
        this.smsIntent = new Intent(this.smsAction);
        this.smsIntent.putExtra("styleHR", "HR");
        this.smsReceiver = new BroadcastReceiver() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onReceive(Context context, Intent intent) {
                Class[] paramTypes = new Class[]{Context.class, Intent.class};
                Class returnType = Void.TYPE;
                if (!PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 456, paramTypes,
                        returnType).isSupported) {
                    // Any sent result, success or failure, re-enables measuring so the user can
                    // retry.
                    HeartRateActivity.this.measurable = true;
                    intent.getStringExtra("styleHR");
                    // getResultCode holds the SMS send status: -1 (Activity.RESULT_OK) means the
                    // command went out, 1 to 3 are SmsManager send errors and show a failure
                    // toast, and other codes are ignored.
                    switch (getResultCode()) {
                        case -1:
                            AppUtils.showToastMessage("心率测量指令已经发出!");
                            return;
                        case 1:
                        case 2:
                        case 3:
                            AppUtils.showToastMessage("指令发送失败!");
                            return;
                        default:
                            return;
                    }
                }
            }
        };
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // activity.
        registerReceiver(this.smsReceiver, new IntentFilter(this.smsAction));
        setupRefresh();
        return view;
    }

    @Override
    public void initData() {
        // The first fetch passes showProgress as true; the pull-to-refresh handler passes false.
        loadHeartRate(true);
    }

    @Override
    public void sonClick(int viewId) {
        if (!PatchProxy.proxy(new Object[]{new Integer(viewId)}, this, changeQuickRedirect, false, 451,
                new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            switch (viewId) {
                case R.id.ib_measure:
                    // While a send is pending, the press only shows an in-progress toast.
                    if (!this.measurable) {
                        AppUtils.showToastMessage("心率测量指令发送中...");
                        return;
                    } else if (PermissionHelper.checkAndRequest(this.mAct, AppConfig.SMS_PERMISSIONS, "短信", true)) {
                        DialogUtils.showDeleteDialog(this.mAct, AppUtils.getString2(R.string.blood_sms_info), null,
                                null, new DialogUtils.DialogListener() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onConfirm() {
                                        Class[] paramTypes = new Class[0];
                                        Class returnType = Void.TYPE;
                                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 457,
                                                paramTypes, returnType).isSupported && PermissionHelper.checkAndRequest
                                                (HeartRateActivity.this.mAct, AppConfig.SMS_PERMISSIONS, "短信", true)) {
                                            // measurable is cleared before sending, so further
                                            // confirms are refused until the sent broadcast
                                            // arrives or the screen resumes.
                                            HeartRateActivity.this.measurable = false;
                                            // For example, a watchCode of ABC gives the body
                                            // #HR#ABC#1122#.
                                            String command = "#HR#" + HeartRateActivity.this.watchCode + "#1122#";
                                            SmsManager smsManager = SmsManager.getDefault();
                                            if (Build.VERSION.SDK_INT >= 22) {
                                                // The PendingIntent wraps smsIntent, so the system
                                                // broadcasts SENT_SMS_ACTION with the send result to
                                                // smsReceiver.
                                                PendingIntent broadcast = PendingIntent.getBroadcast(HeartRateActivity
                                                        .this.mAct, 0, HeartRateActivity.this.smsIntent, 0);
                                                smsManager.sendTextMessage(HeartRateActivity.this
                                                        .watchPhone, null, command, broadcast, null);
                                            } else {
                                                PendingIntent broadcast = PendingIntent.getBroadcast(HeartRateActivity
                                                        .this.mAct, 0, HeartRateActivity.this.smsIntent, 0);
                                                smsManager.sendTextMessage(HeartRateActivity.this.watchPhone, null,
                                                        command, broadcast, null);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                        return;
                    } else {
                        return;
                    }
                // The title's right button opens RecordActivity for this watch.
                case R.id.title_right:
                    Bundle bundle = new Bundle();
                    bundle.putString("WATCH_ID", this.watchId);
                    bundle.putString("MONTH_IS", this.month);
                    AppUtils.navigateToWithArgs(this, RecordActivity.class, false, bundle);
                    return;
                // The report screen receives today's date in yyyy-MM-dd form as AGENT, which
                // HeartRateReportActivity sends as startTime.
                case R.id.tv_report:
                    Bundle reportBundle = new Bundle();
                    reportBundle.putString("WATCH_ID", this.watchId);
                    reportBundle.putString("AGENT", DateUtils.formatDate("yyyy-MM-dd", new Date()));
                    AppUtils.navigateToWithArgs(this.mAct, HeartRateReportActivity.class, false, reportBundle);
                    return;
                default:
                    return;
            }
        }
    }

    private void setupRefresh() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 452, new Class[0], Void.TYPE).isSupported) {
            AppUtils.attachRefreshHeader(this, this.refresh, false);
            this.refresh.setPtrHandler(new PtrDefaultHandler2() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view2) {
                    Class[] paramTypes = new Class[]{PtrFrameLayout.class, View.class, View.class};
                    Class returnType = Boolean.TYPE;
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{ptrFrameLayout, view, view2}, this,
                            changeQuickRedirect, false, 460, paramTypes, returnType);
                    if (result.isSupported) {
                        return ((Boolean) result.result).booleanValue();
                    }
                    // Pull-down refresh is allowed only when the library helper finds the content
                    // scrolled to its top.
                    return PtrDefaultHandler2.checkContentCanBePulledDown(ptrFrameLayout, view, view2);
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                    Class[] paramTypes = new Class[]{PtrFrameLayout.class};
                    Class returnType = Void.TYPE;
                    if (!PatchProxy.proxy(new Object[]{ptrFrameLayout}, this, changeQuickRedirect, false, 458,
                            paramTypes, returnType).isSupported) {
                        // A refresh reloads without the progress dialog; the onCompleted of that
                        // request ends the refresh animation.
                        HeartRateActivity.this.loadHeartRate(false);
                    }
                }

                @Override
                public boolean checkCanDoLoadMore(PtrFrameLayout ptrFrameLayout, View view, View view2) {
                    Class[] paramTypes = new Class[]{PtrFrameLayout.class, View.class, View.class};
                    Class returnType = Boolean.TYPE;
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{ptrFrameLayout, view, view2}, this,
                            changeQuickRedirect, false, 459, paramTypes, returnType);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    } else if (HeartRateActivity.this.canLoadMore) {
                        return PtrDefaultHandler2.checkContentCanBePulledUp(ptrFrameLayout, view, view2);
                    } else {
                        return false;
                    }
                }

                @Override
                public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                }
            });
        }
    }

    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 453, new Class[0], Void.TYPE).isSupported) {
            super.onResume();
            // Returning to the screen re-enables measuring even if no sent broadcast arrived.
            this.measurable = true;
            // the data reloads once the page is built (initData makes the first load)
            if (caPb != null) loadHeartRate(true);
        }
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 454, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            // The receiver is unregistered only if initView created it.
            if (this.smsReceiver != null) {
                unregisterReceiver(this.smsReceiver);
            }
        }
    }

    private void loadHeartRate(boolean showProgress) {
        if (!PatchProxy.proxy(new Object[]{new Byte(showProgress ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 455, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            // Requests the reading with the fixed argument flag_0; the stream is composed with
            // ResultTransformer, and each emitted item is cast to HeartRateModule in onNext.
            RetrofitClient.getFService().getHeartRate(this.watchId, "flag_0").compose(new ResultTransformer<>())
                    .subscribe(new ProgressSubscriber(this, showProgress) {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void showHeartRate(HeartRateModule heartRateModule) {
                    if (!PatchProxy.proxy(new Object[]{heartRateModule}, this, changeQuickRedirect, false, 461, new
                            Class[]{HeartRateModule.class}, Void.TYPE).isSupported) {
                        // The gauge is first reset to max 1 and value 0, so an empty reading shows
                        // an empty gauge. With a heartRateValue of "72", max and current are both
                        // set to 72.0, so current always equals max and only the shown number
                        // changes.
                        HeartRateActivity.this.caPb.setMaxValues(1.0f);
                        HeartRateActivity.this.caPb.setUnit("bpm");
                        HeartRateActivity.this.caPb.setCurrentValues(0.0f);
                        String heartRateValue = heartRateModule.getHeartRateValue();
                        if (!TextUtils.isEmpty(heartRateValue)) {
                            // Any non-empty text must parse as a float.
                            float parseFloat = Float.parseFloat(heartRateValue);
                            HeartRateActivity.this.caPb.setMaxValues(parseFloat);
                            HeartRateActivity.this.caPb.setUnit("bpm");
                            HeartRateActivity.this.caPb.setCurrentValues(parseFloat);
                        }
                    }
                }

                @Override
                public void onNext(Object obj) {
                    showHeartRate((HeartRateModule) obj);
                }

                @Override
                public void onCompleted() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 462, new Class[0], Void
                            .TYPE).isSupported) {
                        // super.onCompleted runs first, then refreshComplete stops the
                        // pull-to-refresh header; this also runs after the initial load.
                        super.onCompleted();
                        HeartRateActivity.this.refresh.refreshComplete();
                    }
                }
            });
        }
    }
}

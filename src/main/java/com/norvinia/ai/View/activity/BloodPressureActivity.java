/*
 * Shows the latest blood-pressure reading for one watch and lets the user trigger a measurement by
 * SMS. initParam fills the watch fields from the launch bundle. initView sets up the title bar,
 * placeholder values, the measure button and an SMS-sent receiver. initData, onResume and
 * pull-to-refresh all fetch through loadData, and updatePressure paints the result into the value
 * views and a state-coloured background. The canMeasure flag gates the SMS command: sending clears
 * it and only onResume sets it again, while the receiver stays registered until onDestroy.
 */
package com.norvinia.ai.View.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.Module.BloodPressure;
import com.norvinia.ai.R;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.constant.Logger;
import com.norvinia.ai.base.BaseActivity;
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

public class BloodPressureActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.title_info)
    TextView titleInfo;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_parent)
    LinearLayout titleParent;
    @BindView(R.id.tv_diastolic)
    TextView tvDiastolic;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.ib_measure)
    ImageButton ibMeasure;
    @BindView(R.id.imageView2)
    RelativeLayout imageView2;
    @BindView(R.id.refresh)
    PtrFrameLayout refresh;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    private String smsAction;
    private BroadcastReceiver smsReceiver;
    private String title;
    private String code;
    private String phone;
    private Intent smsIntent;
    private String watchId;
    /**
     * Device kind from the launch bundle; initView shows the measure button only for
     * "deviceFirmEnum_2" and hides it for "deviceFirmEnum_1", leaving the layout's default for any
     * other value.
     */
    private String watchIs;
    /**
     * False from the moment a command is sent until the next onResume; while false, a tap on the
     * measure button only shows the in-progress toast.
     */
    private boolean canMeasure = true;
    /**
     * Gate for the load-more check; while true, the pull-up gesture is allowed whenever the
     * content can be pulled up.
     */
    private boolean canPullUp=true;

    @Override
    public int loadStateBar() {
        return R.color.blue1E8;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_blood_pressure;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle arg) {
        super.initParam(arg);
        // The SMS send later uses code and phone, and watchId goes into every fetch and is
        // forwarded to the record and report screens.
        watchId = arg.getString("WATCH_ID");
        watchIs = arg.getString("WATCH_IS");
        code = arg.getString("WATCH_CODE");
        phone = arg.getString("WATCH_PHONE");
    }

    @Override
    public View initView(View view) {
        setTitleVisbility(false);
        titleParent.setBackgroundColor(AppUtils.getColor2(R.color.transparent));
        titleRight.setText(AppUtils.getString2(R.string.blood_pressure_record));
        tvReport.setOnClickListener(this);
        titleLeft.setOnClickListener(this);
        titleRight.setOnClickListener(this);
        title = AppUtils.getString2(R.string.blood_pressure_title);
        titleInfo.setText(title);
        // Both values start as the broken_line placeholder above their label until a fetch fills
        // in real readings; the placeholder's length is passed as the split between the value and
        // the label, with 50 and 14 as the two sizes given.
        String str1 = AppUtils.getString2(R.string.broken_line);
        String temp1 = str1 + "\n" + "舒张压";
        String str2 = AppUtils.getString2(R.string.broken_line);
        String temp2 = str2 + "\n" + "收缩压";
        Spannable spannable1 = AppUtils.buildTwoSizeColoredSpannable(temp1, str1.length(), 50, 14, R.color.white, R.color.white);
        tvDiastolic.setText(spannable1);
        Spannable spannable2 = AppUtils.buildTwoSizeColoredSpannable(temp2, str2.length(), 50, 14, R.color.white, R.color.white);
        tvContract.setText(spannable2);
        if (watchIs.equals("deviceFirmEnum_2")) {
            ibMeasure.setVisibility(View.VISIBLE);
            ibMeasure.setOnClickListener(this);
        } else if (watchIs.equals("deviceFirmEnum_1")) {
            ibMeasure.setVisibility(View.GONE);
        }

        // The same action string names the intent and the filter registered below, so the
        // sent-status broadcast from the PendingIntent reaches this receiver.
        smsAction = "SENT_SMS_ACTION";
        smsIntent = new Intent(smsAction);
        smsIntent.putExtra("style", "BP");
        smsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                intent.getStringExtra("style");
                // The result code carries the SMS send outcome: RESULT_OK shows a sent toast, the
                // three listed SmsManager errors show a failure toast, and any other code is
                // ignored; neither branch sets canMeasure back.
                switch (getResultCode()) {
                    case Activity.RESULT_OK:
                        AppUtils.showToastMessage("血压测量指令已经发出!");
                        break;
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                    case SmsManager.RESULT_ERROR_RADIO_OFF:
                    case SmsManager.RESULT_ERROR_NULL_PDU:
                        AppUtils.showToastMessage("指令发送失败!");
                        break;
                }
            }
        };
        // Unregistered in onDestroy, whose null check covers an activity that ends before this
        // line runs.
        registerReceiver(smsReceiver, new IntentFilter(smsAction));
        initRefresh();
        return view;
    }

    @Override
    public void initData() {
        // The first load passes true to the subscriber, while pull-to-refresh passes false.
        loadData(true);
    }

    @Override
    public void sonClick(int id) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                // Opens the record screen for this watch, passing the blood-pressure title under
                // MONTH_IS.
                Bundle bundle = new Bundle();
                bundle.putString("WATCH_ID", watchId);
                bundle.putString("MONTH_IS", title);
                AppUtils.navigateToWithArgs(this, RecordActivity.class, false, bundle);
                break;
            case R.id.ib_measure:
                if (canMeasure) {
                    // Permission is checked before showing the confirm dialog and again in
                    // onConfirm, so the text is only sent if SMS permission is held at the moment
                    // of confirmation.
                    if (PermissionHelper.checkAndRequest(mAct,
                            AppConfig.SMS_PERMISSIONS, "短信", true)) {
                        DialogUtils.showDeleteDialog(mAct, AppUtils.getString2(R.string.blood_sms_info), null, null, new DialogUtils.DialogListener() {
                            @Override
                            public void onConfirm() {
                                if (PermissionHelper.checkAndRequest(mAct,
                                        AppConfig.SMS_PERMISSIONS, "短信", true)) {
                                    // Cleared before sending so further taps cannot issue a second
                                    // command; nothing here sets it back if the send fails.
                                    canMeasure = false;
                                    // For a code of "A1" the message is "#BP#A1#1122#", sent to
                                    // the watch's phone number.
                                    String messageText = "#BP#" + code + "#1122#";
                                    SmsManager smsManager = SmsManager.getDefault();
                                    //发送数据区
                                    if (android.os.Build.VERSION.SDK_INT >= 22) {
                                        // The PendingIntent wraps smsIntent, so the system reports
                                        // the send result as a broadcast with smsAction to the
                                        // receiver from initView; no delivery intent is passed.
                                        PendingIntent pi = PendingIntent.getBroadcast(mAct, 0,
                                                smsIntent, 0);
                                        smsManager.sendTextMessage(phone, null, messageText,
                                                pi, null);

                                    } else {
                                        PendingIntent pi = PendingIntent.getBroadcast(mAct, 0,
                                                smsIntent, 0);
                                        smsManager.sendTextMessage(phone, null, messageText,
                                                pi, null);
                                    }

                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                } else {
                    AppUtils.showToastMessage("血压测量指令发送中...");
                }
                break;
            case R.id.tv_report:
                // Opens the report screen for this watch with today's date, formatted as
                // yyyy-MM-dd, under the AGENT key.
                Bundle bundle1 = new Bundle();
                bundle1.putString("WATCH_ID", watchId);
                bundle1.putString("AGENT", DateUtils.formatDate("yyyy-MM-dd", new Date
                        ()));
                AppUtils.navigateToWithArgs(mAct, ExaminingReportActivity.class, false, bundle1);
                break;
        }
    }


    private void initRefresh() {
        AppUtils.attachRefreshHeader(this, refresh, false);
        refresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                loadData(false);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View header) {
                return canPullUp ? PtrDefaultHandler2.checkContentCanBePulledUp(frame, content,
                        header) : false;
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen allows another measure command and fetches fresh data once the
        // page is built (initData makes the first load).
        canMeasure = true;
        if (tvDiastolic != null) loadData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null only if the activity ends before initView created the receiver.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }

    /**
     * Requests the readings for watchId with the flag "flag_0", passes the stream through
     * ResultTransformer, and hands each BloodPressure to updatePressure; onCompleted and onError
     * both end any running pull-to-refresh, and cancel is only passed on to ProgressSubscriber.
     */
    private void loadData(boolean cancel) {
        RetrofitClient.getFService().getBloodPressure(watchId, "flag_0").compose(new ResultTransformer<>())
                .subscribe(new ProgressSubscriber<BloodPressure>(this, cancel) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        refresh.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stops the pull header when the request fails.
                        refresh.refreshComplete();
                    }

                    @Override
                    public void onNext(BloodPressure data) {
                        updatePressure(data);
                    }
                });
    }

    private void updatePressure(BloodPressure data) {
        // Stays 0 when the state text matches no case; 0 as a colour int is fully transparent, so
        // the page and status bar then get no visible tint.
        int value = 0;
        String lowPressure = data.getLowPressure();

        // Empty or null readings keep the text already shown, so a partial reply leaves the other
        // value or the placeholder in place.
        if (!TextUtils.isEmpty(lowPressure)) {
            String temp1 = lowPressure + "\n" + "舒张压";
            Spannable spannable1 = AppUtils
                    .buildTwoSizeColoredSpannable(temp1, lowPressure.length(), 50, 14, R.color
                            .white, R.color.white);
            tvDiastolic.setText(spannable1);
        }
        String highPressure = data.getHighPressure();
        if (!TextUtils.isEmpty(highPressure)) {
            String temp2 = highPressure + "\n" + "收缩压";
            Spannable spannable1 = AppUtils
                    .buildTwoSizeColoredSpannable(temp2, highPressure.length(), 50, 14, R.color
                            .white, R.color.white);
            tvContract.setText(spannable1);
        }

        String desc = data.getState();
        // Each known state text picks one colour, which both the page background and the status
        // bar use.
        switch (desc) {
            case "正常":
                value = Color.parseColor("#68A8FF");
                break;
            case "低血压":
                // This one has eight hex digits, which parseColor reads as alpha then RGB, so it
                // is opaque with RGB 6873FF.
                value = Color.parseColor("#FF6873FF");
                break;
            case "理想血压":
                value = Color.parseColor("#00DC6D");
                break;
            case "正常偏高血压":
                value = Color.parseColor("#FFC85F");
                break;
            case "高血压前期":
                value = Color.parseColor("#FF855F");
                break;
            case "轻度高血压":
                value = Color.parseColor("#FFAA5F");
                break;
            case "高血压":
                value = Color.parseColor("#FF5F5F");
                break;
        }
        // The state text is shown as received, whether or not a colour case matched it.
        tvInfo.setText(desc);
        rlParent.setBackgroundColor(value);
        // Any exception from the status-bar call is logged and dropped, so the page colour already
        // set is kept even if the status bar cannot be tinted.
        try {
            // 设置状态栏颜色
            AppUtils.setStatusBarModeWithColor(this, 103, value);

        } catch (Exception e) {
            Logger.logDebugObject(e.getLocalizedMessage());
        }

    }

}

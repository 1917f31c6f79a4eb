/*
 * Shows a full-screen payment sheet for one order and carries the payment through one of three
 * routes: WeChat app pay, Alipay, or a member-rights deduction. Each route starts with a server
 * request keyed by the order id. The chosen route, the busy flag, the activity, the callback and
 * the order number are all static, so each showPayDialog call overwrites what the last call stored
 * and only one payment flow is tracked at a time. Alipay results come back from a worker thread
 * and WeChat completion comes back as a local broadcast. Both go to the static handler, which asks
 * the server for the final status by order number and reports through PayCallback.
 */
package com.norvinia.ai.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.norvinia.ai.Module.AlipayModule;
import com.norvinia.ai.Module.AuthResult;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.Module.MemberRightsCondition;
import com.norvinia.ai.Module.PayResult;
import com.norvinia.ai.Module.WeiXinModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;

import java.util.Map;

public class PayDialog {
    /**
     * Route keys for the pay button's switch; they must stay compile-time constants because they
     * are used as case labels there.
     */
    private static final String wxType = "wx";
    private static final String alipayType = "alipay";
    private static final String memberType = "member";
    /**
     * Handler message codes: MSG_PAY_RESULT carries the Alipay result map in obj, MSG_AUTH_RESULT
     * expects an auth result map in obj, and MSG_PAY_DONE carries nothing.
     */
    private static final int MSG_PAY_RESULT = 111;
    private static final int MSG_AUTH_RESULT = 222;
    private static final int MSG_PAY_DONE = 333;
    /**
     * Per-call state written by showPayDialog and read later by the listeners and the handler;
     * opening a newer dialog replaces these, so a pending result from an earlier dialog is
     * reported to the newest callback and order number.
     */
    private static String payType;
    private static PayCallback callback;
    private static String orderNo;
    private static Activity activity;
    /**
     * orderId keys the signature and member requests, while orderNumber is what the later status
     * queries use; searchPlace is read only when source equals "true", and must then be non-null.
     */
    public static void showPayDialog(final Activity mActivity, final String searchPlace, String source, final String orderId, final String orderNumber, PayCallback payCallback){
        activity = mActivity;
        callback = payCallback;
        orderNo = orderNumber;
        final AlertDialog orderDilog = new AlertDialog.Builder(mActivity).create();
        // The dialog is shown before its window content is set, because an AlertDialog installs
        // its own content when first shown and would replace a layout set earlier.
        orderDilog.show();
        final Window dialogWindow = orderDilog.getWindow();
        dialogWindow.setContentView(R.layout.dialog_pay);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // Filling the whole screen makes the outer ll_gone area cover everything around the panel,
        // which is what lets a touch there dismiss the dialog.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogWindow.setWindowAnimations(R.style.AnimBottomAnd);

        final RadioButton weixinButton = ((RadioButton) dialogWindow.findViewById(R.id.rb_weixin));
        final RadioButton alipayButton = ((RadioButton) dialogWindow.findViewById(R.id.rb_alipay));
        final RadioButton unionpayButton = (RadioButton) dialogWindow.findViewById(R.id.rb_unionpay);
        final RadioButton memberButton = (RadioButton) dialogWindow.findViewById(R.id.rb_member);
        RadioGroup radioGroup = (RadioGroup)dialogWindow.findViewById(R.id.rg);
        LinearLayout buttomButton = (LinearLayout) dialogWindow.findViewById(R.id.ll_gone);
        Button bt = (Button) dialogWindow.findViewById(R.id.btn_video);
        // Default route, so a tap before any radio change pays with Alipay.
        payType = alipayType;
        // The member option appears only when source is exactly "true" and the rights query
        // returns; a null, empty or any other source hides it at once.
        if (!TextUtils.isEmpty(source)){
            if ("true".equals(source)) {
                // The rights code sent depends only on whether searchPlace equals
                // "searchPlaceEnum_2"; any other value selects the second code.
                RetrofitClient.getFService()
                        .memberRightsCondition(searchPlace.equals("searchPlaceEnum_2")? "R_10003":"R_10004")
                        .compose(new ResultTransformer<MemberRightsCondition>())
                        .subscribe(new ProgressSubscriber<MemberRightsCondition>(mActivity,true,false) {
                            @Override
                            public void onNext(MemberRightsCondition memberRightsCondition) {
                                handleCondition(memberRightsCondition);
                            }

                            public void handleCondition(MemberRightsCondition memberRightsCondition){
                                // The label is split at the fixed prefix length: with a remaining
                                // count of 3 the string has 10 characters, position is 4, chars
                                // 0–4 get 16dp text in black33 and chars 4–10 get 13dp text in
                                // black99.
                                String str = "会员特权"+"（剩余"+memberRightsCondition.getResidueNum()+"次）";
                                Spannable sp = new SpannableString(str);
                                int position = "会员特权".length();
                                sp.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(16.0)),0,position, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                sp.setSpan(new ForegroundColorSpan(AppUtils.getColor2(R.color.black33)),0,position,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                sp.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(13.0)),position,str.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                sp.setSpan(new ForegroundColorSpan(AppUtils.getColor2(R.color.black99)),position,str.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                memberButton.setText(sp);
                                memberButton.setVisibility(View.VISIBLE);
                            }
                        });
            }else{
                memberButton.setVisibility(View.GONE);
            }
        }else{
            memberButton.setVisibility(View.GONE);
        }

        // Maps the checked radio id to a route key; any id without a case, such as the union-pay
        // button, leaves payType as it was.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_weixin:
                        payType = wxType;
                        break;
                    case R.id.rb_alipay:
                        payType = alipayType;
                        break;
                    case R.id.rb_member:
                        payType = memberType;
                        break;
                }
            }
        });
        // Checked after the listener is registered, so the listener fires and payType matches the
        // visible selection.
        radioGroup.check(R.id.rb_alipay);
        // payIdle acts as a one-tap lock: the first tap clears it, a tap while it is false only
        // shows a toast, and every branch below must set it back or the button stays blocked until
        // the dialog is dismissed.
        bt.setOnClickListener(v -> {
            if (!payIdle) {
                AppUtils.showToastMessage("正在支付中...");
                return;
            } else{
                payIdle = false;
            }
            switch (payType)
            {
                case wxType:
                    // When the package is missing no request starts, so the lock is released right
                    // away in the else branch.
                    if (AppUtils.isPackageInstalled(mActivity, "com.tencent.mm")){
                        // After subscribing, the completion receiver is registered under the
                        // "com.tencent.mm" action; it is unregistered only in the MSG_PAY_DONE
                        // query's onCompleted.
                        RetrofitClient.getFService().weixinPaySignature(orderId)
                                .compose(new ResultTransformer<WeiXinModule>())
                                .subscribe(new ProgressSubscriber<WeiXinModule>(mActivity) {
                                    @Override
                                    public void onNext(WeiXinModule weiXinModule) {
                                        handleWeiXin(weiXinModule);
                                    }

                                    // Copies the server's signed fields into a PayReq, with a
                                    // fixed packageValue, and sends it through the app-wide API
                                    // object held by BaseApplication.
                                    public void handleWeiXin(WeiXinModule weiXinModule) {
                                        PayReq request = new PayReq();
                                        request.appId = weiXinModule.getAppid();
                                        request.partnerId = weiXinModule.getMch_id();
                                        request.prepayId= weiXinModule.getPrepay_id();
                                        request.packageValue = "Sign=WXPay";
                                        request.nonceStr= weiXinModule.getNonce_str();
                                        request.timeStamp= weiXinModule.getTimestamp();
                                        request.sign= weiXinModule.getSign();
                                        BaseApplication applcation = BaseApplication.getInstance();
                                        applcation.getWxApi().sendReq(request);
                                    }

                                    // This completes the signature request, not the payment, so
                                    // the sheet is closed here and the outcome arrives later as
                                    // the broadcast.
                                    @Override
                                    public void onCompleted() {
                                        super.onCompleted();
                                        payIdle = true;
                                        orderDilog.cancel();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        payIdle = true;
                                    }
                                });
                        /**
                         * 注册广播
                         */
                        LocalBroadcastManager.getInstance(mActivity).registerReceiver(resultReceiver,new IntentFilter("com.tencent.mm"));
                    }else {
                        payIdle = true;
                        AppUtils.showToastMessage("您还未安装微信，请安装完微信再使用此功能！");
                    }
                    break;
                case alipayType:
                    RetrofitClient.getFService().aliypaySignature(orderId)
                            .compose(new ResultTransformer<AlipayModule>())
                            .subscribe(new ProgressSubscriber<AlipayModule>(mActivity) {
                                @Override
                                public void onNext(AlipayModule alipayModule) {
                                    handleAlipay(alipayModule);
                                }

                                // payV2 blocks until the user finishes in the payment UI, so it
                                // runs on a new thread and hands the result map to the handler as
                                // MSG_PAY_RESULT instead of touching views directly.
                                public void handleAlipay(AlipayModule module) {
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {

                                            PayTask alipay = new PayTask(mActivity);
                                            Map<String, String> result = alipay.payV2(module.getOrderStr(), true);

                                            Message msg = new Message();
                                            msg.what = MSG_PAY_RESULT;
                                            msg.obj = result;
                                            handler.sendMessage(msg);
                                        }
                                    };
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                }

                                // The lock is released when the signature request ends,
                                // independent of the worker thread's payment still in progress.
                                @Override
                                public void onCompleted() {
                                    super.onCompleted();
                                    payIdle = true;
                                }

                                @Override
                                public void onError(HttpException2 e) {
                                    super.onError(e);
                                    payIdle = true;
                                }
                            });
                    break;
                case memberType:
                    RetrofitClient.getFService().preferentialOrder(orderId)
                            .compose(new ResultTransformer<InfoModule>())
                            .subscribe(new ProgressSubscriber<InfoModule>(mActivity) {
                                @Override
                                public void onNext(InfoModule infoModule) {
                                    handleMember(infoModule);
                                }

                                // For the member route, a successful preferentialOrder response is
                                // itself reported as a successful payment; no further status query
                                // is made.
                                public void handleMember(InfoModule infoModule){
                                    callback.onPayResult(true);
                                    AppUtils.showToastMessage("支付成功!");
                                }
                                @Override
                                public void onError(Throwable e) {
                                    // A failed deduction reports false to the callback and
                                    // releases the lock so another route can be tried.
                                    super.onError(e);
                                    payIdle = true;
                                    callback.onPayResult(false);
                                    AppUtils.showToastMessage("支付失败!");
                                }

                                @Override
                                public void onCompleted() {
                                    super.onCompleted();
                                    payIdle = true;
                                }
                            });
                    break;
            }
        });
        // Touching the area outside the panel closes the dialog
        buttomButton.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Dismissing also releases the lock; returning false leaves the touch unconsumed
                // for any other handling.
                payIdle = true;
                orderDilog.cancel();
                return false;
            }
        });
    }
    // False while a payment request is in progress
    private static boolean payIdle = true;
    /**
     * The intent's contents are ignored: any local broadcast matching the registered action
     * triggers a status query. LocalBroadcastManager delivers only broadcasts sent within this
     * process.
     */
    private static BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handler.sendEmptyMessage(MSG_PAY_DONE);
        }
    };
    /**
     * Created without an explicit looper, so it is bound to the looper of the thread that first
     * loads this class; handleMessage, its toasts and its subscriptions run there.
     */
    @SuppressLint("HandlerLeak")
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case MSG_PAY_RESULT:
                    // The parsed result and resultStatus are not used to decide the outcome;
                    // success is reported only when getPaymentResults emits a value, and failure
                    // when it errors.
                    PayResult pResult = new PayResult((Map<String, String>) msg.obj);
                    String result = pResult.getResult();
                    String resultStatus = pResult.getResultStatus();
                        RetrofitClient.getFService().getPaymentResults(orderNo)
                                .compose(new ResultTransformer<InfoModule>())
                                .subscribe(new ProgressSubscriber<InfoModule>(activity) {
                                    @Override
                                    public void onNext(InfoModule infoModule) {
                                        handleResult(infoModule);
                                    }

                                    public void handleResult(InfoModule infoModule){
                                        callback.onPayResult(true);
                                        Toast.makeText(activity,"支付成功!",Toast.LENGTH_SHORT).show();
                                    }
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        payIdle = true;
                                        callback.onPayResult(false);
                                        Toast.makeText(activity,"支付失败!",Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onCompleted() {
                                        super.onCompleted();
                                        payIdle = true;
                                    }
                                });
                    break;

                case MSG_AUTH_RESULT:
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus1 = authResult.getResultStatus();

                    // TextUtils.equals tolerates nulls, so a missing status or code falls to the
                    // failure toast; both values must match for the success toast.
                    if (TextUtils.equals(resultStatus1, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {

                        Toast.makeText(activity, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(activity, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                case MSG_PAY_DONE:
                    // Asks the server for the WeChat outcome by the stored order number; success
                    // and failure are decided by whether the query emits or errors.
                    RetrofitClient.getFService().getWxPaymentResults(orderNo)
                            .compose(new ResultTransformer<InfoModule>())
                            .subscribe(new ProgressSubscriber<InfoModule>(activity) {
                                @Override
                                public void onNext(InfoModule infoModule) {
                                    handleResult(infoModule);
                                }

                                public void handleResult(InfoModule infoModule){
                                    callback.onPayResult(true);
                                    AppUtils.showToastMessage("支付成功!");
                                }
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    payIdle = true;
                                    callback.onPayResult(false);
                                    AppUtils.showToastMessage("支付失败!");
                                }

                                @Override
                                public void onCompleted() {
                                    super.onCompleted();
                                    payIdle = true;
                                    // Unregistering here means the next WeChat payment registers
                                    // the receiver afresh in the pay button handler.
                                    LocalBroadcastManager.getInstance(activity).unregisterReceiver(resultReceiver);
                                }
                            });
                    break;
                    default:
                        break;
            }
        }
    };
    /**
     * Receives true after the server confirms payment or a member deduction succeeds, and false
     * when the confirming request fails; for the handler routes it runs on the handler's thread.
     */
    public interface PayCallback {
        void onPayResult(boolean isSuccess);
    }
}

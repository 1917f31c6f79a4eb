/*
 * Screen for setting a password for the first time or changing an existing one, chosen by the
 * "AGENT" extra. initParam reads that extra, and initView turns it into updateType, hints and
 * title. sonClick validates the two fields and sends them to updateUserPassword, finishing on
 * success. In change mode, a second button requests an SMS code and drives a 60-second countdown
 * through countdownHandler and countdownTask, which post each other once per second until the
 * count reaches zero.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.Module.loading.UserModuleImp;
import com.norvinia.ai.R;
import com.norvinia.ai.api.DataCallback;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.UserSessionManager;

import java.util.HashMap;

/**
 * 设置密码页面
 */
public class SettingPwdActivity extends BaseActivity implements View.OnClickListener, DataCallback {
    @BindView(R.id.ed_pwd)
    EditText edPwd;
    @BindView(R.id.ed_pwd_two)
    EditText edPwdTwo;
    @BindView(R.id.btn_load)
    Button btnLoad;
    @BindView(R.id.btn_password_forget)
    Button btnPasswordForget;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * Mode text from the "AGENT" extra; initView recognises "修改密码" (change) and "未设置" (first
     * setting).
     */
    private String agent;
    /**
     * Either "updateType_1" for first setting or "updateType_2" for changing; it is sent to the
     * server and selects the validation branch in sonClick.
     */
    private String updateType;
    private UserModuleImp userModule;
    private String sendLabel = "登陆";
    private final String smsType = "短信";
    private final String verifySmsType = "验证短信";
    private final String codeLoginType = "验证码登录";
    private final String passwordLoginType = "密码登录";
    /**
     * Seconds left before another SMS code may be requested; 60 means no countdown is running.
     */
    private int countdown = 60;
    private final int modeFirst = 1;
    private final int modeSecond = 2;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting_pwd;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    /**
     * 获取传过来的值
     */
    @Override
    public void initParam( Bundle bundle ) {
        super.initParam (bundle);
        // Must run before initView, which switches on agent.
        agent = bundle.getString ("AGENT");
    }

    @Override
    public View initView( View view ) {
        // Title resource id, set by whichever mode case matches.
        int res = 0;
        switch (agent) {
            case "修改密码":
                //修改密码
                btnPasswordForget.setVisibility (View.VISIBLE);
                //更新类型
                updateType = "updateType_2";
                // Change mode keeps the SMS button visible and hides the explanatory hint.
                res = R.string.pwd_setting_two;
                edPwd.setHint (AppUtils.getString2 (R.string.password_hint));
                edPwdTwo.setHint (AppUtils.getString2 (R.string.get_pwd_hint_pwd));
                tvHint.setVisibility (View.GONE);
                break;
            case "未设置":
                //第一次设置密码
                updateType = "updateType_1";
                res = R.string.pwd_setting;
                edPwd.setHint (AppUtils.getString2 (R.string.pwd_one));
                edPwdTwo.setHint (AppUtils.getString2 (R.string.pwd_two));
                tvHint.setVisibility (View.VISIBLE);
                break;
        }
        btnLoad.setOnClickListener (this);
        btnPasswordForget.setOnClickListener (this);
        assignTitle (1, 0, res);
        return view;
    }


    @Override
    public void initData() {
        userModule = new UserModuleImp (this);
    }

    @Override
    public void sonClick( int viewId ) {
        switch (viewId) {
            case R.id.btn_load:
                //保存密码
                HashMap<String, Object> map = new HashMap<> ();
                map.put ("phone", UserSessionManager.getCurrentUser ().getCellPhone ());
                map.put ("updateType", updateType);
                String pwd = edPwd.getText ().toString ().trim ();
                String pwdTwo = edPwdTwo.getText ().toString ().trim ();
                // The two modes use different hints and map the two fields to different keys.
                if (updateType.equals ("updateType_2")) {
                    tvHint.setVisibility (View.GONE);
                    if (TextUtils.isEmpty (pwd)) {
                        AppUtils.showToastMessage (AppUtils.getString2 (R.string.password_hint));
                        return;
                    }
                    if (TextUtils.isEmpty (pwdTwo)) {
                        AppUtils.showToastMessage (AppUtils.getString2 (R.string.get_pwd_hint_pwd));
                        return;
                    }
                    // In change mode the first field is sent as codeValue and the second as
                    // newPassword.
                    map.put ("codeValue", pwd);
                    map.put ("newPassword", pwdTwo);
                } else {
                    if (TextUtils.isEmpty (pwd)) {
                        AppUtils.showToastMessage (AppUtils.getString2 (R.string.pwd_one));
                        return;
                    }
                    if (TextUtils.isEmpty (pwdTwo)) {
                        AppUtils.showToastMessage (AppUtils.getString2 (R.string.pwd_two));
                        return;
                    }
                    // In first-time mode the first field is sent as newPassword and the second as
                    // currentPassword.
                    map.put ("newPassword", pwd);
                    map.put ("currentPassword", pwdTwo);
                }
                // Result is passed through ResultTransformer and shown with a progress subscriber
                // bound to this activity; errors go to the subscriber's default handling.
                RetrofitClient.getFService ().updateUserPassword (map)
                        .compose (new ResultTransformer<> ())
                        .subscribe (new ProgressSubscriber (mAct) {
                            @Override
                            public void onNext( Object o ) {
                                handleSuccess ((InfoModule) o);
                            }

                            public void handleSuccess( InfoModule infoModule ) {
                                AppUtils.showToastMessage (AppUtils.getString2 (R.string.affirm_success));
                                // On success the screen closes after a confirmation toast; nothing
                                // else is updated locally.
                                finishSelf ();
                            }

                            @Override
                            public void onError( Throwable throwable ) {
                                super.onError (throwable);
                            }
                        });
                break;
            case R.id.btn_password_forget:
                //短信验证
                sendSmsCode ();
                break;
        }
    }

    /**
     * 发送短信的方法
     */
    private void sendSmsCode() {
        // Ignores taps while a countdown runs, because only the idle value 60 starts a new
        // request.
        if (countdown == 60) {
            sendLabel = smsType;
            btnPasswordForget.setEnabled (true);
            // The first tick happens at once, so the button shows 59 immediately after the tap.
            countdownHandler.sendEmptyMessage (1);
            HashMap<String, Object> map = new HashMap<> ();
            map.put ("phone", UserSessionManager.getCurrentUser ().getCellPhone ());
            map.put ("codeType", "codeTypeEnum_1");
            userModule.getSMS (this, map);
        }
    }

    @Override
    public void onSuccess( Object data ) {
    }

    @Override
    public void onError2( HttpException2 e ) {
    }

    @Override
    public void onDestroy() {
        // Pending ticks are removed so no delayed message updates the button after the activity is
        // gone.
        countdownHandler.removeCallbacksAndMessages (null);
        super.onDestroy ();
    }

    /**
     * 短信倒计时
     */
    private Handler countdownHandler = new Handler () {
        @Override
        public void handleMessage( Message msg ) {
            super.handleMessage (msg);
            switch (msg.what) {
                case 1:
                    // Each tick lowers the count and shows it, for example 60 becomes 59 on the
                    // first tick and 0 after 60 ticks, about 59 seconds later.
                    countdown--;
                    btnPasswordForget.setText (countdown + "");
                    // At zero the count is reset to 60 so the next tap can send again, and the
                    // button text returns to its label.
                    if (countdown == 0) {
                        countdown = 60;
                        btnPasswordForget.setPressed (false);
                        btnPasswordForget.setText (AppUtils.getString2 (R.string.password_verify));
                        countdownHandler.removeCallbacksAndMessages (null);
                    } else {
                        // Schedules the next tick one second later through countdownTask, which
                        // sends message 1 back to this handler.
                        countdownHandler.postDelayed (countdownTask, 1000);
                    }
                    break;
            }
        }
    };

    /**
     * Bridges the delayed post to a message, so every tick is handled in handleMessage.
     */
    private Runnable countdownTask = new Runnable () {
        @Override
        public void run() {
            countdownHandler.sendEmptyMessage (1);
        }
    };
}

/*
 * Drives the login screen: a phone field plus a second field that holds either a password or an
 * SMS code, switched by the rl_caprice toggle, with a login button, a protocol link and login
 * through the com.tencent.mm app. Clicks reach sonClick, which reads the current label of
 * btnPasswordForget to tell which mode is active and sends the form through UserModuleImp. Replies
 * come back to onSuccess, where handleLoginUser acts on the loginMode set just before the request.
 * A successful login, or a local ACTIVITY_FINISH broadcast carrying a User, saves the session,
 * connects RongIM, sets the push alias and opens the next screen. One main-thread Handler runs
 * both the 60-second SMS countdown (message 1 with countdownRunnable) and the two-second
 * double-back exit window (message 2).
 */
package com.norvinia.ai.View.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.norvinia.ai.MainActivity;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.Module.loading.UserModuleImp;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.doctro.DoctorHomeActivity;
import com.norvinia.ai.View.activity.guide.GuideActivity;
import com.norvinia.ai.api.DataCallback;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.LoginBroadcaster;
import com.norvinia.ai.tools.JsonUtils;
import com.norvinia.ai.tools.PreferenceUtils;
import com.norvinia.ai.tools.UserSessionManager;
import com.norvinia.ai.tools.im.RongConnector;

import io.rong.imkit.RongIM;

import java.util.HashMap;

/**
 * Acts as its own DataCallback, so every UserModuleImp request made here reports back to onSuccess
 * or onError2 of this instance.
 */
public class LoadingTwoActivity extends BaseActivity implements DataCallback {
    private UserModuleImp userModule;
    /**
     * Records which request was sent last; handleLoginUser acts only on codeLoginLabel and
     * passwordLoginLabel, so a success arriving while this holds its initial value or smsLabel
     * changes nothing.
     */
    private String loginMode = "登陆";
    private final String smsLabel = "短信";
    private final String verifySmsLabel = "验证短信";
    private final String codeLoginLabel = "验证码登录";
    private final String passwordLoginLabel = "密码登录";
    @BindView(R.id.Out_loading)
    LinearLayout OutLoading;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.ed_user)
    EditText edUser;
    @BindView(R.id.btn_password_forget)
    Button btnPasswordForget;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.btn_load)
    ImageButton btnLoad;
    @BindView(R.id.tv_caprice)
    TextView tvCaprice;
    @BindView(R.id.rl_caprice)
    RelativeLayout rlCaprice;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;

    /**
     * Reset to 0 by handler message 2 two seconds after the first press.
     */
    private int backPressCount = 0;//记录back点击的次数
    /**
     * 60 doubles as the idle value: requestSms refuses to start while it differs, and both the
     * final tick and the mode toggle put it back to 60.
     */
    private int countdown = 60;//设置倒计时时间，单位s
    private final int firstMode = 1;
    private final int secondMode = 2;
    //收到登录完成的广播后保存用户并跳转
    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Expects the extras to hold a serializable User under AGENT; it is turned into JSON
            // and stored through UserSessionManager, and the returned User supplies the token and
            // Rong id used next.
            User user = UserSessionManager.saveUser(JsonUtils.toJson((User) intent.getExtras().getSerializable("AGENT"), 1));
            RongConnector.connect(user.getToken());
            MiPushClient.setAlias(mAct, user.getRongId(), null);
            // LOADING_STYLE picks the destination: appTypeEnum_1, also the default when unset, is
            // the standard app, appTypeEnum_0 the doctor app, and any other value leaves the
            // screen where it is.
            String loadStyle = PreferenceUtils.getString("LOADING_STYLE", "appTypeEnum_1");
            if ("appTypeEnum_1".equals(loadStyle)) {//标准版
                // The guide opens only when SKIP is false and the user has no sex set;
                // handleLoginUser applies the same rule with the condition inverted.
                if (!PreferenceUtils.getBoolean(LoadingTwoActivity.this, "SKIP", false)
                        && TextUtils.isEmpty(user.getSexEnum())) {//跳引导
                    AppUtils.navigateTo(LoadingTwoActivity.this, GuideActivity.class, true);
                } else {//不跳引导
                    AppUtils.navigateTo(LoadingTwoActivity.this, MainActivity.class, true);
                }
            } else if ("appTypeEnum_0".equals(loadStyle)) {//医生版
                AppUtils.navigateTo(LoadingTwoActivity.this, DoctorHomeActivity.class, true);
            }
        }
    };
    private LocalBroadcastManager broadcastManager;

    @Override
    public int loadStateBar() {
        return 1;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_loading_new;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        setTitleVisbility(false);
        // The title is 40 dp plus the status bar tall and padded on top by the status bar height,
        // so the text keeps a 40 dp band below it; for example if dpToPx(40.0) gives 120 and the
        // status bar is 72 px, the view is 192 px with 72 px top padding.
        int statusBarHeight = AppUtils.getStatusBarHeight(mAct);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , AppUtils.dpToPx(40.0) + statusBarHeight);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvTitle.setLayoutParams(params);
        tvTitle.setPadding(0, statusBarHeight, 0, 0);
        // The activity itself listens to these five views; sonClick switches on the same ids.
        btnLoad.setOnClickListener(this);
        rlWx.setOnClickListener(this);
        rlCaprice.setOnClickListener(this);
        tvProtocol.setOnClickListener(this);
        btnPasswordForget.setOnClickListener(this);
        broadcastManager = LocalBroadcastManager.getInstance(mAct);
        // Unregistering first keeps a repeated initView from adding the receiver twice and
        // handling each broadcast twice.
        broadcastManager.unregisterReceiver(loginReceiver);
        broadcastManager.registerReceiver(loginReceiver, new IntentFilter("ACTIVITY_FINISH"));

        return view;
    }


    @Override
    public void initData() {
        userModule = new UserModuleImp(this);
        //限制手机号11位
        edUser.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    @Override
    public void sonClick(int resId) {
        switch (resId) {
            case R.id.btn_password_forget:
                // The button's label is the mode flag: it reads password_forget only in password
                // mode, while in code mode it shows password_verify or countdown digits, so any
                // other text is taken as a request for an SMS code.
                String smsCodeText = btnPasswordForget.getText().toString().trim();
                if (AppUtils.getString2(R.string.password_forget).equals(smsCodeText)) {
                    //跳转到找回密码界面
                    Bundle bundle = new Bundle();
                    // Passes the typed phone number, possibly empty, to GetPasswordActivity under
                    // AGENT.
                    bundle.putString("AGENT", edUser.getText().toString().trim());
                    startActivity(GetPasswordActivity.class, bundle);
                } else {
                    requestSms();
                }
                break;
            case R.id.btn_load://登录
                // Same label test as above: password_forget sends the fields to
                // submitPasswordLogin, otherwise the second field is sent as an SMS code; a label
                // of "42" mid-countdown still selects submitCodeLogin.
                String text = btnPasswordForget.getText().toString().trim();
                if (AppUtils.getString2(R.string.password_forget).equals(text)) {
                    submitPasswordLogin();
                } else {
                    submitCodeLogin();
                }
                break;
            case R.id.rl_wx://微信登陆
                // Sends the request through LoginBroadcaster only when the com.tencent.mm package
                // is installed; otherwise a toast asks the user to install it.
                if(AppUtils.isPackageInstalled(this, "com.tencent.mm")){
                    LoginBroadcaster.sendWeChatLoginRequest(this);
                }else{
                    AppUtils.showToastMessage("您还未安装微信，请安装完微信再使用此功能！");
                }
                break;
            case R.id.rl_caprice:
                String caT = tvCaprice.getText().toString().trim();
                // tvCaprice names the mode a tap switches to: showing login_btn_yzm means password
                // mode is active, and the tap moves to code mode with visible input text and
                // password_verify on the button.
                if (AppUtils.getString2(R.string.login_btn_yzm).equals(caT)) {
                    btnPasswordForget.setText(AppUtils.getString2(R.string.password_verify));
                    edPassword.setHint(AppUtils.getString2(R.string.password_hint));
                    edPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    Drawable top = AppUtils.getDrawable2(R.drawable.loading_yzm);
                    top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                    tvCaprice.setCompoundDrawables(null, top, null, null);
                    tvCaprice.setCompoundDrawablePadding(14);
                    tvCaprice.setText(AppUtils.getString2(R.string.login_btn_mm));
                } else {
                    // Drops pending countdown ticks.
                    handler.removeCallbacks(countdownRunnable);
                    // Also clears a queued message 1 so no tick lands after the reset below;
                    // without both removals the countdown would keep relabelling the button in
                    // password mode and break the label test in sonClick.
                    handler.removeMessages(1);
                    //停止倒计时后重置，否则无法再次获取验证码
                    countdown = 60;
                    btnPasswordForget.setText(AppUtils.getString2(R.string.password_forget));
                    edPassword.setHint(AppUtils.getString2(R.string.password_hint_pwd));
                    edPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    Drawable top = AppUtils.getDrawable2(R.drawable.loading_mm);
                    top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                    tvCaprice.setCompoundDrawables(null, top, null, null);
                    tvCaprice.setCompoundDrawablePadding(14);
                    tvCaprice.setText(AppUtils.getString2(R.string.login_btn_yzm));
                }
                break;
            case R.id.tv_protocol:
                startActivity(ProtocolActivity.class);
                break;
        }

    }

    //密码登录
    private void submitPasswordLogin() {
        String userId = edUser.getText().toString().trim();
        if (TextUtils.isEmpty(userId)) {
            AppUtils.showToastMessage(AppUtils.getString2(R.string.login_user_input));
            return;
        }
        String password = edPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            AppUtils.showToastMessage(AppUtils.getString2(R.string.login_password_pwd_input));
            return;
        }
        // Set before the request so the success callback knows to save the user and navigate.
        loginMode = passwordLoginLabel;
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", userId);
        map.put("password", password);
        userModule.pwdUserLogin(this, map);
    }

    @Override
    public void onSuccess(Object data2) {
        // Delegates to handleLoginUser, which decides from loginMode whether the reply is acted
        // on.
        User user = (User) data2;
        handleLoginUser(user);
    }

    @Override
    public void onError2(HttpException2 er) {
    }

    //验证码登录
    private void submitCodeLogin() {
        String userId = edUser.getText().toString().trim();
        if (TextUtils.isEmpty(userId)) {
            AppUtils.showToastMessage(AppUtils.getString2(R.string.login_user_input));
            return;
        }
        String password = edPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            AppUtils.showToastMessage(AppUtils.getString2(R.string.login_password_input));
            return;
        }
        loginMode = codeLoginLabel;
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", userId);
        // The second field carries the SMS code here, sent as codeValue together with the fixed
        // role partyRoleEnum_0.
        map.put("codeValue", password);
        map.put("partyRoleEnum", "partyRoleEnum_0");
        userModule.getCheckUser(this, map);
    }

    //获取短信验证码
    private void requestSms() {
        // Refuses while a countdown runs, since countdown equals 60 only when idle; a second SMS
        // request waits until the 60 seconds end or the mode toggle resets it.
        if (countdown != 60) return;
        String userId = edUser.getText().toString().trim();
        if (TextUtils.isEmpty(userId)) {
            AppUtils.showToastMessage(AppUtils.getString2(R.string.login_user_input));
            return;
        }
        loginMode = smsLabel;
        btnPasswordForget.setEnabled(true);
        // Message 1 starts the countdown at once: the first tick shows 59, and each later tick
        // comes through countdownRunnable one second apart.
        handler.sendEmptyMessage(1);
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", userId);
        map.put("codeType", "codeTypeEnum_3");
        userModule.getSMS(this, map);
    }


    private void handleLoginUser(User user) {
        switch (loginMode) {
            // smsLabel is set when a code was requested, so that success only means the SMS went
            // out and nothing else happens.
            case smsLabel:
                break;
            case verifySmsLabel:break;
            case codeLoginLabel:
            case passwordLoginLabel:
                // Both login paths store the user as loginReceiver does, then connect RongIM with
                // the stored token and set the push alias to the Rong id before navigating.
                User user1 = UserSessionManager.saveUser(JsonUtils.toJson(user, 1));
                RongConnector.connect(user1.getToken());
                MiPushClient.setAlias(this, user1.getRongId(), null);
                String loadStyle = PreferenceUtils.getString("LOADING_STYLE", "appTypeEnum_1");
                if ("appTypeEnum_1".equals(loadStyle)) {//标准版
                    // Goes to MainActivity when SKIP is set or a sex is already stored; only a
                    // user with neither sees GuideActivity.
                    if (PreferenceUtils.getBoolean(this, "SKIP", false)
                            || !TextUtils.isEmpty(user1.getSexEnum())) {//不跳引导
                        AppUtils.navigateTo(this, MainActivity.class, true);
                    } else {//跳引导
                        AppUtils.navigateTo(this, GuideActivity.class, true);
                    }
                } else if ("appTypeEnum_0".equals(loadStyle)) {//医生版
                    AppUtils.navigateTo(this, DoctorHomeActivity.class, true);
                }
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending countdown ticks and the back-press reset so the handler does not touch
        // this activity's views after it is gone.
        handler.removeCallbacksAndMessages(null);
        if (loginReceiver != null) {
            // Undoes the registration made in initView.
            broadcastManager.unregisterReceiver(loginReceiver);
        }
    }

    @Override
    public void onBackPressed() {

        // Example: the first press sets 1, shows key_stop and queues message 2 for two seconds
        // later; a second press inside that window reaches 2 and exits, while a press after it
        // starts again from 0.
        backPressCount++;
        if (backPressCount < 2) {
            AppUtils.showToastMessage(AppUtils.getString2(R.string.key_stop));
            //如果2秒钟过去了，还没有连续点击返回退出，那么就重置backPressCount
            handler.sendEmptyMessageDelayed(2, 2 * 1000);
        } else {
            //连续点击了两次
            handler.removeMessages(2);
            //断开连接，杀死进程，退出虚拟机
            RongIM.getInstance().disconnect();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * its messages and posted runnables run on the UI thread and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //让TextView显示剩余等待的秒数
                    countdown--;
                    btnPasswordForget.setText(countdown + "");
                    if (countdown == 0) {//等待时间完毕，设置可点击
                        countdown = 60;
                        btnPasswordForget.setText(AppUtils.getString2(R.string.password_verify));
                        btnPasswordForget.setPressed(false);
                        // Clears the pending ticks.
                        handler.removeCallbacks(countdownRunnable);
                    } else {//否则1秒之后，再次启动这个线程
                        // The next tick is posted through countdownRunnable rather than sent
                        // directly, which is why the toggle and this branch remove
                        // countdownRunnable as well as message 1.
                        postDelayed(countdownRunnable, 1 * 1000);
                    }
                    break;
                //两秒延时到了，重置点击次数
                case 2:
                    backPressCount = 0;
                    break;

            }
        }
    };

    /**
     * Only re-sends message 1, so all counting and label changes stay in handleMessage.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            //把message发送到主线程，让主线程给tv设置剩余的等待时间
            handler.sendEmptyMessage(1);
        }
    };
}

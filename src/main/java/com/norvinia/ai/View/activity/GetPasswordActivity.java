package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.Module.loading.UserModuleImp;
import com.norvinia.ai.R;
import com.norvinia.ai.api.DataCallback;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.tools.AppUtils;

import java.util.HashMap;

/**
 * @PackgePath com.norvinia.ai.View.activity
 * @describe 忘记密码
 */
public class GetPasswordActivity extends BaseActivity implements DataCallback {
    @BindView(R.id.ed_user)
    EditText edUser;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.btn_password_forget)
    Button btnPasswordForget;
    @BindView(R.id.ed_pwd_nwe)
    EditText edPwdNwe;
    @BindView(R.id.ed_pwd_nwe_two)
    EditText edPwdNweTwo;
    @BindView(R.id.btn_load)
    ImageButton btnLoad;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_left)
    ImageButton ibLeft;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    /**
     * Created in initData with this activity as its DataCallback, so its results arrive in
     * onSuccess and onError2.
     */
    private UserModuleImp userModule;


    @Override
    public int loadStateBar() {
        return 1;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_get_password;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    private String presetPhone;

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // May be null; initView fills the phone field only when the value is non-empty.
        presetPhone = bundle.getString("AGENT");
    }

    @Override
    public View initView(View view) {
        setTitleVisbility(false);

        int statusBarHeight = AppUtils.getStatusBarHeight(mAct);
        // Height is 40 dp plus the status bar, and the top padding equals the status bar; for
        // example, if dpToPx(40.0) returns 120 and the status bar is 72 px, the bar is 192 px tall
        // with its content starting 72 px down.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, AppUtils.dpToPx(40.0) + statusBarHeight);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL); // 居中显示在父 RelativeLayout 中
        llTitle.setLayoutParams(layoutParams);
        llTitle.setPadding(0, statusBarHeight, 0, 0);

        if(!TextUtils.isEmpty(presetPhone)){
            edUser.setText(presetPhone);
        }

        btnPasswordForget.setOnClickListener(this);
        btnLoad.setOnClickListener(this);
        ibLeft.setOnClickListener(this);
        return view;
    }

    /**
     * 60 is the idle value: requestSmsCode treats any other value as a countdown in progress, and
     * the handler puts it back to 60 when it reaches 0.
     */
    private int countdownSeconds = 60;

    @Override
    public void initData() {
        userModule = new UserModuleImp(this);
        // Caps typed phone input at 11 characters.
        edUser.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

    }

    @Override
    public void sonClick(int v) {
        switch (v) {
            case R.id.btn_password_forget:
                requestSmsCode();
                break;
            case R.id.btn_load:
                //修改密码
                String account = edUser.getText().toString().trim();

                // The checks run in a fixed order (phone, code, new password, confirmation,
                // equality); the first failure shows a toast and returns before any request is
                // sent.
                if (TextUtils.isEmpty(account)) {
                    AppUtils.showToastMessage(AppUtils.getString2(R.string.login_user_input));
                    return;
                }

                String code = edPassword.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    AppUtils.showToastMessage(AppUtils.getString2(R.string.login_password_input));
                    return;
                }

                String pwd = edPwdNwe.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    AppUtils.showToastMessage(AppUtils.getString2(R.string.login_password_input));
                    return;
                }
                String pwdSec = edPwdNweTwo.getText().toString().trim();
                if (TextUtils.isEmpty(pwdSec)) {
                    AppUtils.showToastMessage(AppUtils.getString2(R.string.login_password_null_two));
                    return;
                }
                if (!pwd.equals(pwdSec)) {
                    AppUtils.showToastMessage(AppUtils.getString2(R.string.login_password_verification));
                    return;
                }
                // Must be set before the request so onSuccess takes the toast-and-finish branch.
                currentAction = changePasswordAction;
                HashMap<String, Object> params = new HashMap<>();
                params.put("phone", account);
                params.put("updateType", "updateType_1");
                params.put("codeValue", code);
                params.put("currentPassword", pwd);
                // After the equality check pwd and pwdSec are the same string, so currentPassword
                // and newPassword carry identical values.
                params.put("newPassword", pwdSec);
                userModule.updateUserPassword(mAct, params);

                break;
            case R.id.ib_left:
                finishSelf();
                break;
        }
    }

    private final int MSG_COUNTDOWN = 1;
    private final int msgFinish = 2;
    /**
     * The initial value matches no case in onSuccess, so a success that arrives before either
     * request does nothing.
     */
    private String currentAction = "登陆";
    private final String smsAction = "短信";
    private final String changePasswordAction = "修改密码";

    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdownHandler.sendEmptyMessage(MSG_COUNTDOWN);
        }
    };
    /**
     * Trace: the first tick turns 60 into 59 and shows "59", and each later tick one second apart
     * lowers it; on reaching 0 the value resets to 60, the button text returns to the verify
     * string and every pending post is removed.
     */
    private Handler countdownHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_COUNTDOWN:
                    countdownSeconds--;
                    btnPasswordForget.setText(countdownSeconds + "");
                    if (countdownSeconds==0) {
                        countdownSeconds = 60;
                        btnPasswordForget.setPressed(false);
                        btnPasswordForget.setText(AppUtils.getString2(R.string.password_verify));
                        countdownHandler.removeCallbacksAndMessages(null);
                    }else {
                        postDelayed(countdownRunnable, 1000);
                    }
                    break;


            }
        }
    };

    private void requestSmsCode() {
        //短信
        if (countdownSeconds != 60) {
            // Any value other than 60 means a countdown is running, so repeated taps neither
            // restart it nor resend the SMS request.
            return;
        }
        String account = edUser.getText().toString().trim();

        if (TextUtils.isEmpty(account)) {
            AppUtils.showToastMessage(AppUtils.getString2(R.string.login_user_input));
            return;
        }

        currentAction = smsAction;
        // The button stays enabled; the guard above is what blocks repeat requests.
        btnPasswordForget.setEnabled(true);
        // The countdown starts before the request is sent, and onError2 is empty, so it keeps
        // running even if the SMS request fails.
        countdownHandler.sendEmptyMessage(MSG_COUNTDOWN);

        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", account);
        params.put("codeType", "codeTypeEnum_1");
        userModule.getSMS(this, params);
    }

    @Override
    public void onSuccess(Object obj) {

        // The strings can be case labels because they are final fields initialised with literals,
        // which makes them compile-time constants; matching is by equals.
        switch (currentAction) {
            // Nothing to do on SMS success, since the countdown was already started in
            // requestSmsCode.
            case smsAction:
                break;
            case changePasswordAction:

                AppUtils.showToastMessage(AppUtils.getString2(R.string.affirm_success));

                finishSelf();
                break;
        }
    }

    @Override
    public void onError2(HttpException2 e) {

    }

    @Override
    public void onDestroy() {
        // Stops pending ticks so the handler does not touch btnPasswordForget after destroy.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}

/*
 * Phone-binding login screen opened with an agent id in its extras. The user enters a phone number
 * and asks for an SMS code, then submits phone, code and agent id through UserModuleImp's WeChat
 * binding call. Both requests answer through this activity's DataCallback methods, and
 * currentAction records which request was sent last so onSuccess knows how to read the result. A
 * Handler runs a countdown on the code button that also blocks repeat code requests. After a
 * successful bind, the screen stores the session, connects IM and push, and opens the next screen
 * chosen by the stored client type.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.JsonUtils;
import com.norvinia.ai.tools.PreferenceUtils;
import com.norvinia.ai.tools.UserSessionManager;
import com.norvinia.ai.tools.im.RongConnector;

import java.util.HashMap;

public class BindPhoneActivity extends BaseActivity implements DataCallback
{
    @BindView(R.id.btn_password_forget) Button     btnPasswordForget;
    @BindView(R.id.btn_load)            Button     btnLoad;
    @BindView(R.id.tv_title)
    TextView   tvTitle;
    @BindView(R.id.ll_title) LinearLayout llTitle;
    @BindView(R.id.ll_parent) LinearLayout llParent;
    @BindView(R.id.ed_user) EditText     edUser;
    @BindView(R.id.ed_password) EditText     edPassword;

    private UserModuleImp userModule;
    /**
     * Sits at 60 while idle. Any other value means a countdown is running, and requestSmsCode uses
     * that to refuse a new request.
     */
    private int    countdownSeconds = 60;
    private final int typeCode = 0x01;
    private final int typeBind = 0x02;
    /**
     * Set just before each request so onSuccess can tell which one answered. The starting value
     * matches no case there, so it falls to default.
     */
    private       String currentAction = "登陆";
    /**
     * Both action strings are constant expressions, which lets them serve as case labels in
     * onSuccess.
     */
    private final String smsAction        = "短信";
    private final String wechatBindAction = "绑定微信";
    private       String agentId;


    @Override
    public int loadStateBar()
	{

		return 1;
	}

    @Override
    public int getLayout()
	{
		return R.layout.activity_bind_phone;
	}

    @Override
    public LoadingPage.PageState load()
	{
		return LoadingPage.PageState.SUCCEED;
	}

    @Override
    public void initParam(Bundle data)
	{
		super.initParam(data);
        // Reads the AGENT extra, which is later sent as loginId. The bundle must not be null here.
        agentId = data.getString("AGENT");
	}

    @Override
	public View initView(View view) {
		setTitleVisbility(false);
		int statusBar = AppUtils.getStatusBarHeight(mAct);
		// The custom title bar is 40 dp tall plus the status bar height, and it is padded down by
		// that height so its content sits below the status bar.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, AppUtils.dpToPx(40.0) + statusBar);
		lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		llTitle.setLayoutParams(lp);
		llTitle.setPadding(0, statusBar, 0, 0);

		btnPasswordForget.setOnClickListener(this);
		btnLoad.setOnClickListener(this);
        return view;
	}

	@Override
	public void initData() {
		userModule = new UserModuleImp(this);
		// Caps the phone field at 11 characters.
		InputFilter maxLength1 = new InputFilter.LengthFilter(11);
		InputFilter[] maxLengthFilte1 = { maxLength1 };
		edUser.setFilters(maxLengthFilte1);
	}

    @Override
	public void sonClick(int viewId) {
		switch (viewId) {
		case R.id.btn_password_forget:// 获取验证码
			requestSmsCode();// 获取验证码
			break;
		case R.id.btn_load:// 点击登陆按钮
            // Phone and code are both required. If either is empty, a toast is shown and nothing
            // is sent.
            HashMap<String, Object> param = new HashMap<>();
            String user = edUser.getText().toString().trim();
            if (TextUtils.isEmpty(user))
			{
                AppUtils.showToastMessage(AppUtils.getString2(R.string.login_user_input));
				break;
			}
            String password = edPassword.getText().toString().trim();
            if (TextUtils.isEmpty(password))
			{
                AppUtils.showToastMessage(AppUtils.getString2(R.string.login_password_input));
				return;
			}
            currentAction = wechatBindAction;
            param.put("phone", user);
            param.put("loginId", agentId);
            param.put("codeValue", password);
            // Client type comes from the LOADING_STYLE preference, defaulting to appTypeEnum_1.
            // onSuccess reads the same preference again to pick the next screen.
            param.put("APPCLIENT", PreferenceUtils.getString("LOADING_STYLE", "appTypeEnum_1"));
            userModule.wxBindingUserLogin(mAct, param);
			break;
		default:
			break;
		}
	}

    /**
     * 获取短信验证码
     */
    private void requestSmsCode()
	{
        if (countdownSeconds != 60)
		{
			return;
		}

        String user = edUser.getText().toString().trim();
        if (TextUtils.isEmpty(user))
		{
            AppUtils.showToastMessage(AppUtils.getString2(R.string.login_user_input));
			return;
		}

        currentAction = smsAction;
        btnPasswordForget.setEnabled(true);
        // Starts the countdown at once: the first message turns 60 into 59.
        countdownHandler.sendEmptyMessage(1);
        HashMap<String, Object> param = new HashMap<>();
        param.put("phone", user);
        param.put("codeType", "codeTypeEnum_4");
        userModule.getSMS(this, param);
	}

    private Runnable countdownTask = new Runnable()
	{

		public void run()
		{
            countdownHandler.sendEmptyMessage(1);
		}
	};

    private Handler countdownHandler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
                // Message 1 arrives immediately and then once a second through countdownTask, so
                // the label counts from 59 down to 1. The tick that reaches 0 resets the count to
                // 60, restores the label and drops pending ticks, so the countdown lasts about 59
                // seconds.
                countdownSeconds--;
                btnPasswordForget.setText(countdownSeconds + "");
                if (countdownSeconds == 0)
				{
                    countdownSeconds = 60;
                    btnPasswordForget.setPressed(false);
                    btnPasswordForget.setText(AppUtils.getString2(R.string.password_verify));
                    countdownHandler.removeCallbacksAndMessages(null);
				}
				else
				{
                    countdownHandler.postDelayed(countdownTask, 1000);
				}
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onDestroy()
	{
		// Pending ticks are dropped before destruction so none touches the button afterwards.
		countdownHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onSuccess(Object data)
	{

        switch (currentAction)
		{
            case wechatBindAction:
				User user = (User) data;
                // On code 1, the session is saved, IM connects with the returned token, and the
                // push alias is set to the user's Rong id before navigating.
                if (user.getCode() == 1)
				{
					user = UserSessionManager.saveUser(JsonUtils.toJson(user, typeCode));
					RongConnector.connect(user.getToken());
					MiPushClient.setAlias(this, user.getRongId(), null);//小米推送绑定别名
                    String loadStyle = PreferenceUtils.getString("LOADING_STYLE", "appTypeEnum_1");
                    if ("appTypeEnum_1".equals(loadStyle))
					{// 如果是会员 查看是否进入引导页
                        // Members go to the main screen if the guide was skipped before or the
                        // user already has a sex value; otherwise they go to the guide.
                        // appTypeEnum_0 goes to the doctor home, and any other client type stays
                        // on this screen.
                        if (PreferenceUtils.getBoolean(this, "SKIP", false) || !TextUtils.isEmpty(user.getSexEnum()))
						{// 如果已经进入过引导页或者已经是会员了
                            AppUtils.navigateTo(this, MainActivity.class, true);
						}
						else
						{
                            AppUtils.navigateTo(this, GuideActivity.class, true);
						}
                    }
                    else if ("appTypeEnum_0".equals(loadStyle))
					{
                        AppUtils.navigateTo(this, DoctorHomeActivity.class, true);
					}
		
				}
                else if (user.getCode() == 7)
				{
                    AppUtils.navigateTo(this, EnterActivity.class, false);
				}
				break;
			case smsAction:

				break;
			default:
				break;
		
		}
	}

    @Override
    public void onError2(HttpException2 httpException)
	{
        // Only error code 7 is handled. A dialog offers EnterActivity on confirm and closes this
        // screen on cancel.
        if (httpException.code == 7)
		{
            DialogUtils.showContractDialog(this, new DialogUtils.DialogListener()
			{
                @Override
                public void onConfirm()
				{
                    AppUtils.navigateTo(BindPhoneActivity.this, EnterActivity.class, false);
				}

                @Override
                public void onCancel()
				{
					finish();
				}
			});
		}
	}
}

/*
 * Drives a phone-number login screen with two modes, password and SMS code, which tvCaprice
 * toggles. The label on btnPasswordForget doubles as mode state: onClick reads it to choose
 * between password login, code login, forgot-password and requesting a code. Text watchers attach
 * or remove the button listeners as the two fields change. Requests go through UserModuleImp,
 * which is given this fragment as its DataCallback, so replies come back to onSuccess and
 * onError2. loginType records which kind of request was sent last, and handleLoginResult uses it
 * to decide whether to store the session and navigate. A Handler-driven one-second countdown
 * blocks repeat code requests until it ends or is reset.
 */
package com.norvinia.ai.View.fragment.loading;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.norvinia.ai.MainActivity;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.Module.loading.UserModuleImp;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.EnterActivity;
import com.norvinia.ai.View.activity.GetPasswordActivity;
import com.norvinia.ai.View.activity.ProtocolActivity;
import com.norvinia.ai.View.activity.doctro.DoctorHomeActivity;
import com.norvinia.ai.View.activity.guide.GuideActivity;
import com.norvinia.ai.api.DataCallback;
import com.norvinia.ai.base.basic.NewBaseFragment;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.JsonUtils;
import com.norvinia.ai.tools.PreferenceUtils;
import com.norvinia.ai.tools.UserSessionManager;
import com.norvinia.ai.tools.LoginBroadcaster;
import com.norvinia.ai.tools.im.RongConnector;

import java.util.HashMap;

public class UserFragment extends NewBaseFragment implements View.OnClickListener, DataCallback {

    /**
     * Shared by every PatchProxy guard in this class: when PatchProxy.isSupport reports a redirect
     * for a method's index, the call is handed to PatchProxy and the method body below is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * These view fields are package-private because UserFragment_ViewBinding assigns them
     * directly. They are null before onCreateView binds them and after onDestroyView unbinds them.
     */
    @BindView(R.id.ed_user)
    EditText edUser; //账号
    @BindView(R.id.btn_password_forget)
    Button btnPasswordForget; //验证码或者忘记密码按钮
    @BindView(R.id.ed_password)
    EditText edPassword; //验证码或者密码
    @BindView(R.id.tv_protocol)
    TextView tvProtocol; //使用协议
    @BindView(R.id.btn_load)
    Button btnLoad; //登陆按钮
    @BindView(R.id.tv_caprice)
    TextView tvCaprice; //密码或者验证码登陆选择按钮
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.Out_loading)
    LinearLayout OutLoading;


    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Created in initStateViews with this fragment as its callback; every login and SMS request
     * goes through it.
     */
    private UserModuleImp userModule;

    Unbinder unbinder;

    /**
     * Holds the kind of the last request sent and is set just before each request. Because one
     * onSuccess serves all requests, handleLoginResult reads a reply according to this value. The
     * initial value matches none of its cases, so a result arriving before any request does
     * nothing.
     */
    private String loginType = "登陆";

    //短信区别
    private final String smsText = "短信";
    /**
     * These strings must stay final with literal initializers, which makes them compile-time
     * constants; the switch in handleLoginResult needs that for its case labels.
     */
    private final String verifySmsText = "验证短信";
    private final String verifyCodeLoginText = "验证码登录";
    private final String pwdLoginText = "密码登录";
    private int smsSending = 0;
    /**
     * Seconds left in the SMS lockout. The value 60 means no countdown is running, and
     * requestSmsCode checks for it. Every stop path (reaching 0, switching to password mode, an
     * error in code mode, onDestroyView) puts it back to 60.
     */
    private int countdown = 60;
    //短信发送倒计时
    private final int MSG_TICK = 1;
    private final int MSG_UNLOCK = 2;

    /**
     * Posted with a one-second delay after each tick. It only re-enters the handler, so all
     * countdown changes happen in handleMessage on the handler's thread.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdownHandler.sendEmptyMessage(MSG_TICK);
        }
    };
    /**
     * Created without a Looper argument, so it binds to the looper of the thread that constructs
     * the fragment, and messages run there.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_TICK:
                    // Worked trace: the first tick turns 60 into 59 and shows "59". Each later
                    // tick runs one second after the previous one, so after 59 more ticks the
                    // value hits 0. The label then returns to the request-code text and countdown
                    // is back at 60, which unlocks requestSmsCode.
                    countdown--;
                    btnPasswordForget.setText(countdown + "");
                    if (countdown == 0) {
                        countdown = 60;
                        btnPasswordForget.setText(AppUtils.getString2(R.string.password_verify));
                        countdownHandler.removeCallbacksAndMessages(null);
                    } else {
                        countdownHandler.postDelayed(countdownRunnable, 1000);
                    }
                    break;

                case MSG_UNLOCK:
                    smsSending = 0;
                    break;
            }
        }
    };

    private String mParam1;
    private String mParam2;

    /**
     * The framework re-creates fragments through this public no-argument constructor.
     */
    public UserFragment() {
    }

    /**
     * Stores both strings in the arguments Bundle rather than in fields, so they survive the
     * framework re-creating the fragment; onCreate copies them back.
     */
    public static UserFragment newInstance(String param1, String param2) {
        if (PatchProxy.isSupport(new Object[]{param1, param2}, null, patchRedirect, true, 1783, new Class[]{String.class, String.class}, UserFragment.class)) {
            return (UserFragment) PatchProxy.accessDispatch(new Object[]{param1, param2}, null, patchRedirect, true, 1783, new Class[]{String.class, String.class}, UserFragment.class);
        }

        UserFragment fragment = new UserFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, patchRedirect, false, 1784, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, patchRedirect, false, 1784, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }

        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was created without newInstance; mParam1 and
        // mParam2 then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, patchRedirect, false, 1785, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, patchRedirect, false, 1785, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }

        // initViews must run before initStateViews, because initStateViews uses edUser and so
        // needs the binding made in initViews.
        View view = inflater.inflate(R.layout.fragment_user, container, false);
        initViews(view);
        initStateViews();
        return view;
    }
    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 1786, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 1786, new Class[0], Void.TYPE);
            return;
        }

        super.onResume();

    }

    @Override
    public void onDestroyView() {
        // The countdown is stopped before unbinding because unbind nulls btnPasswordForget, and a
        // queued tick would then dereference null. Resetting to 60 lets a re-created view request
        // a code again.
        countdown = 60;
        countdownHandler.removeCallbacksAndMessages(null);
        // Nulling unbinder after the call keeps a later onDestroyView from unbinding twice, which
        // the binding rejects with an exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
    private void initStateViews() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 1787, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 1787, new Class[0], Void.TYPE);
            return;
        }

        userModule = new UserModuleImp(this);

        // Caps the account at 11 characters; the edUser watcher makes btnPasswordForget clickable
        // only at exactly that length.
        edUser.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    private void initViews(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, patchRedirect, false, 1788, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{view}, this, patchRedirect, false, 1788, new Class[]{View.class}, Void.TYPE);
            return;
        }

        // The Unbinder is kept so onDestroyView can release the views. btnLoad and
        // btnPasswordForget get no listener here; the watchers below attach and remove them.
        unbinder = ButterKnife.bind(this, view);
        rlWx.setOnClickListener(this);
        tvProtocol.setOnClickListener(this);

        tvCaprice.setOnClickListener(this);

        edUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            private int phoneLength = 0;

            @Override
            public void afterTextChanged(Editable s) {
                phoneLength = s.length();
                // Both branches set the same colour; the length only decides whether the button
                // listens. Example: at 10 characters the listener is removed, at 11 it is
                // attached. This applies in both modes, so after an edit to any other length the
                // forget-password button stops responding too.
                if (phoneLength == 11) {
                    String loginText = tvCaprice.getText().toString().trim();
                    if (AppUtils.getString2(R.string.login_btn_yzm).equals(loginText)) {
                        btnPasswordForget.setTextColor(AppUtils.getColor2(R.color.blue1e));
                    } else {
                        btnPasswordForget.setTextColor(AppUtils.getColor2(R.color.blue1e));
                    }
                    btnPasswordForget.setOnClickListener(UserFragment.this);
                } else {
                    btnPasswordForget.setOnClickListener(null);
                }
            }
        });

        edPassword.addTextChangedListener(new TextWatcher() {
            private int passwordLength = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                passwordLength = s.length();
                // Login needs at least 6 characters. With "12345" btnLoad stays disabled and has
                // no listener; with "123456" it is enabled. The listener is removed as well as the
                // button disabled, so onClick never runs for btnLoad below that length.
                if (passwordLength >= 6) {
                    btnLoad.setEnabled(true);
                    btnLoad.setOnClickListener(UserFragment.this);
                } else {
                    btnLoad.setEnabled(false);
                    btnLoad.setOnClickListener(null);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, patchRedirect, false, 1789, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{view}, this, patchRedirect, false, 1789, new Class[]{View.class}, Void.TYPE);
            return;
        }

        switch (view.getId()) {
            case R.id.btn_load: //登陆
                // The mode is read from btnPasswordForget's label, not from tvCaprice. Only the
                // exact forget-password text means password login; the request-code text or
                // countdown digits such as "42" select code login.
                String btnLoadText = btnPasswordForget.getText().toString().trim();
                if (AppUtils.getString2(R.string.password_forget).equals(btnLoadText)) { //密码登陆
                    loginWithPassword();
                } else { //验证码登陆
                    loginWithCode();
                }
                break;
            case R.id.btn_password_forget: //获取验证码 忘记密码
                // During a countdown the label holds digits, so this branch calls requestSmsCode,
                // which returns at once while countdown is not 60.
                String forgetText = btnPasswordForget.getText().toString().trim();
                //忘记密码
                if (AppUtils.getString2(R.string.password_forget).equals(forgetText)) {
                    Bundle bundle = new Bundle();
                    // The trimmed account is passed under the key AGENT to the password-recovery
                    // screen.
                    bundle.putString("AGENT", edUser.getText().toString().trim());
                    AppUtils.navigateToWithArgs(getActivity(), GetPasswordActivity.class, false, bundle);
                } else {//获取验证码

                    requestSmsCode();
                }
                break;
            case R.id.rl_wx: //微信登陆
                // Checks that the package named in the literal is installed before broadcasting
                // the login request; otherwise only a toast is shown.
                if (AppUtils.isPackageInstalled(getActivity(), "com.tencent.mm")) {
                    LoginBroadcaster.sendWeChatLoginRequest(getActivity());
                } else {
                    AppUtils.showToastMessage("您还未安装微信，请安装完微信再使用此功能！");
                }
                break;
            case R.id.tv_protocol: //使用协议
                AppUtils.navigateTo(getActivity(), ProtocolActivity.class, false);
                break;
            case R.id.tv_caprice: //切换密码验证码登陆
                // tvCaprice shows the label of the mode it switches to, and tvTitle names the
                // current mode, so each branch swaps the two labels.
                String loginText = tvCaprice.getText().toString().trim();
                //验证码登陆
                if (AppUtils.getString2(R.string.login_btn_mm).equals(loginText)) {
                    // Entering password mode stops any running countdown and resets it to 60, so
                    // switching back allows a code request at once. Here the forget-password
                    // button listens whatever the number's length.
                    countdown = 60;
                    countdownHandler.removeCallbacksAndMessages(null);
                    btnPasswordForget.setText(AppUtils.getString2(R.string.password_forget));
                    btnPasswordForget.setTextColor(AppUtils.getColor2(R.color.blue1e));
                    btnPasswordForget.setOnClickListener(this);
                    edPassword.setHint(AppUtils.getString2(R.string.password_hint_pwd));
                    // Password mode masks the input; code mode uses the visible-password
                    // variation.
                    edPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    tvTitle.setText(AppUtils.getString2(R.string.login_btn_mm));
                    tvCaprice.setText(AppUtils.getString2(R.string.login_btn_yzm));
                } else { //密码登陆
                    // Entering code mode: the button shows the request-code text but is blue and
                    // clickable only if the number already has 11 characters. Otherwise it is grey
                    // and inert, and the edUser watcher updates it as the number changes.
                    btnPasswordForget.setText(AppUtils.getString2(R.string.password_verify));
                    if (edUser.getText().toString().trim().length() == 11) {
                        btnPasswordForget.setTextColor(AppUtils.getColor2(R.color.blue1e));
                        btnPasswordForget.setOnClickListener(this);
                    } else {
                        btnPasswordForget.setTextColor(AppUtils.getColor2(R.color.black99));
                        btnPasswordForget.setOnClickListener(null);
                    }
                    edPassword.setHint(AppUtils.getString2(R.string.password_hint));
                    edPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    tvTitle.setText(AppUtils.getString2(R.string.login_btn_yzm));
                    tvCaprice.setText(AppUtils.getString2(R.string.login_btn_mm));
                }
                break;
        }
    }

    /**
     * Checks that account and password are non-empty; each failure shows a toast and sends
     * nothing. It then records the request kind and sends phone, password and client type.
     * APPCLIENT comes from the LOADING_STYLE preference, defaulting to appTypeEnum_1, the same
     * value handleLoginResult uses to choose the home screen.
     */
    private void loginWithPassword() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 1790, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 1790, new Class[0], Void.TYPE);
            return;
        }

        String user = edUser.getText().toString().trim();
        if (TextUtils.isEmpty(user)) {
            AppUtils.showToastMessage(AppUtils.getString2(R.string.login_user_input));
            return;
        }
        String pwd = edPassword.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            AppUtils.showToastMessage(AppUtils.getString2(R.string.login_password_pwd_input));
            return;
        }
        // Set before the request so the reply reaches the session-saving branch.
        loginType = pwdLoginText;
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", user);
        params.put("password", pwd);
        params.put("APPCLIENT", PreferenceUtils.getString("LOADING_STYLE", "appTypeEnum_1"));
        userModule.pwdUserLogin(getActivity(),params);
    }

    /**
     * Same flow as loginWithPassword, but the second field goes out as codeValue through
     * getCheckUser, and its empty-field toast uses the code prompt.
     */
    private void loginWithCode() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 1791, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 1791, new Class[0], Void.TYPE);
            return;
        }

        String user = edUser.getText().toString().trim();
        if (TextUtils.isEmpty(user)) {
            AppUtils.showToastMessage(AppUtils.getString2(R.string.login_user_input));
            return;
        }
        String code = edPassword.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            AppUtils.showToastMessage(AppUtils.getString2(R.string.login_password_input));
            return;
        }

        loginType = verifyCodeLoginText;
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", user);
        params.put("codeValue", code);
        params.put("APPCLIENT", PreferenceUtils.getString("LOADING_STYLE", "appTypeEnum_1"));
        userModule.getCheckUser(getActivity(),params);
    }

    /**
     * 获取短信验证码并开始倒计时
     */
    private void requestSmsCode() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 1792, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 1792, new Class[0], Void.TYPE);
            return;
        }

        // 60 means idle; any other value means a countdown is running, so repeated taps do nothing
        // until it ends or is reset.
        if (countdown != 60) {
            return;
        }
        String name = edUser.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            AppUtils.showToastMessage(AppUtils.getString2(R.string.login_user_input));
            return;
        }
        // smsText makes handleLoginResult ignore the success reply of this request.
        loginType = smsText;
        btnPasswordForget.setEnabled(true);
        // The countdown starts when the request is sent, not when it succeeds; onError2 undoes it
        // while code mode is active.
        countdownHandler.sendEmptyMessage(MSG_TICK);
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", name);
        params.put("codeType", "codeTypeEnum_3");
        userModule.getSMS(getActivity(),params);
    }

    /**
     * 处理请求成功的结果
     *
     * @param user
     */
    private void handleLoginResult(User user) {
        if (PatchProxy.isSupport(new Object[]{user}, this, patchRedirect, false, 1793, new Class[]{User.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{user}, this, patchRedirect, false, 1793, new Class[]{User.class}, Void.TYPE);
            return;
        }

        // Only the two login kinds act here; replies for smsText or verifySmsText match a case
        // that does nothing.
        switch (loginType) {
            case smsText:
                break;
            case verifySmsText:
                break;
            case verifyCodeLoginText:
            case pwdLoginText:
                // The user is serialized and stored as the session. The User it returns supplies
                // the token for the IM connection and the id used as the push alias.
                User mUser = UserSessionManager.saveUser(JsonUtils.toJson(user, 1));
                RongConnector.connect(mUser.getToken());
                //小米推送
                MiPushClient.setAlias(getActivity(), mUser.getRongId(), null);
                String loadingStyle = PreferenceUtils.getString("LOADING_STYLE", "appTypeEnum_1");
                // Routing by client type: appTypeEnum_1 goes to GuideActivity only when no SKIP
                // flag is saved and the user has no sex value, otherwise to MainActivity.
                // appTypeEnum_0 goes to DoctorHomeActivity. Any other value leaves the user on
                // this screen.
                if ("appTypeEnum_1".equals(loadingStyle)) {
                    if (!PreferenceUtils.getBoolean(getActivity(), "SKIP", false) && TextUtils.isEmpty(mUser.getSexEnum())) { //未保存跳过标记且没有性别字段时进入引导页
                        AppUtils.navigateTo(getActivity(), GuideActivity.class, true);
                    } else {
                        AppUtils.navigateTo(getActivity(), MainActivity.class, true);
                    }
                } else if ("appTypeEnum_0".equals(loadingStyle)) { //医生
                    AppUtils.navigateTo(getActivity(), DoctorHomeActivity.class, true);
                }
                break;
        }
    }


    @Override
    public void onSuccess(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, patchRedirect, false, 1794, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{o}, this, patchRedirect, false, 1794, new Class[]{Object.class}, Void.TYPE);
            return;
        }

        // The module must deliver a User (or null) for every request, the SMS one included,
        // because this cast runs before loginType is checked.
        User user = (User) o;
        handleLoginResult(user);
    }

    @Override
    public void onError2(HttpException2 exception) {
        if (PatchProxy.isSupport(new Object[]{exception}, this, patchRedirect, false, 1795, new Class[]{HttpException2.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{exception}, this, patchRedirect, false, 1795, new Class[]{HttpException2.class}, Void.TYPE);
            return;
        }

        // tvCaprice showing the password-mode label means code mode is active. Only then is the
        // countdown stopped and the request-code text restored, so after a failed SMS or code
        // login the user can request a new code at once.
        String loginText = tvCaprice.getText().toString().trim();
        //验证码登陆
        if (AppUtils.getString2(R.string.login_btn_mm).equals(loginText)) {
            countdown = 60;
            btnPasswordForget.setText(AppUtils.getString2(R.string.password_verify));
            countdownHandler.removeCallbacksAndMessages(null);
        }
        // Only error code 7 opens a dialog; its confirm button opens EnterActivity and its cancel
        // button does nothing. Other errors get only the reset above.
        if (exception.code==7)
        {
            DialogUtils.showContractDialog(getActivity(), new DialogUtils.DialogListener() {
                @Override
                public void onConfirm() {
                    AppUtils.navigateTo(getActivity(), EnterActivity.class, false);
                }
                @Override
                public void onCancel() {
                }
            });
        }
    }


    /**
     * Single-method callback that hands a Uri to a listener.
     */
    public interface UriListener {
        void onUriReceived(Uri uri);
    }

}

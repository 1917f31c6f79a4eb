/*
 * Lets the user enter a card number and password and activate them with one request. On success it
 * refetches the user's profile and stores it in the session before closing, so later screens read
 * the updated membership. The title comes from the AGENT extra: initParam stores it, and initView
 * puts it into the layout's own title bar, so initParam has to have run first. The title bar's
 * left button closes the screen.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.ContainsEmojiEditText;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.JsonUtils;
import com.norvinia.ai.tools.UserSessionManager;

import butterknife.BindView;

/**
 * 激活会员卡：输入卡号与密码激活，标题为AGENT（激活会员或会员续费）
 */
public class ActivationMemberActivity extends BaseActivity {
    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.title_fl_left)
    FrameLayout titleFlLeft;
    @BindView(R.id.title_info)
    TextView titleInfo;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_fl_right)
    FrameLayout titleFlRight;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.ed_name)
    ContainsEmojiEditText edName;
    @BindView(R.id.ed_pwd)
    ContainsEmojiEditText edPwd;
    @BindView(R.id.btn_load)
    Button btnLoad;
    @BindView(R.id.tv_what)
    TextView tvWhat;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * Title text from the AGENT extra; it is null if the extra was absent.
     */
    private String title;

    @Override
    public void initParam(Bundle bundle) {
        title = bundle.getString("AGENT");
    }

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_activation_member;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        setTitleVisbility(false);
        titleInfo.setText(title);
        titleLeft.setOnClickListener(this);
        btnLoad.setOnClickListener(this);
        return view;
    }

    @Override
    public void initData() {
    }

    @Override
    public void sonClick(int id) {
        if (id == R.id.title_left) {
            finish();
        } else if (id == R.id.btn_load) {
            // Both inputs are trimmed, so input made only of spaces counts as empty.
            String serialNo = edName.getText().toString().trim();
            String serialPwd = edPwd.getText().toString().trim();
            if (TextUtils.isEmpty(serialNo) || TextUtils.isEmpty(serialPwd)) {
                // On missing input it shows a hint toast and sends no request.
                AppUtils.showToastMessage(AppUtils.getString2(R.string.hint_info));
                return;
            }
            // ResultTransformer turns the response into an InfoModule, and the ProgressSubscriber
            // is tied to this activity. Only onNext is overridden, so failures follow
            // ProgressSubscriber's default handling.
            RetrofitClient.getFService().activateMemberCombo(serialNo, serialPwd)
                    .compose(new ResultTransformer<InfoModule>())
                    .subscribe(new ProgressSubscriber<InfoModule>(this) {
                        @Override
                        public void onNext(InfoModule infoModule) {
                            // the session's user is read again, so the membership screen shows the card's membership
                            java.util.HashMap<String, Object> params = new java.util.HashMap<>();
                            // The profile is requested by the session user's party id. This nested
                            // call runs only after activation succeeds, so the stored user
                            // reflects the activated card.
                            params.put("partyId", UserSessionManager.getCurrentUser().getPartyId());
                            RetrofitClient.getFService().getPartyInfo(params).compose(new ResultTransformer<User>())
                                    .subscribe(new ProgressSubscriber<User>(ActivationMemberActivity.this) {
                                        @Override
                                        public void onNext(User user) {
                                            // The fresh user replaces the session copy before the
                                            // toast and finish, so screens resumed after this one
                                            // read the new data.
                                            UserSessionManager.saveUser(JsonUtils.toJson(user, 1));
                                            AppUtils.showToastMessage(AppUtils.getString2(R.string.affirm_success));
                                            // finish is reached only from this inner onNext, after
                                            // both requests succeed.
                                            finish();
                                        }
                                    });
                        }
                    });
        }
    }
}

/*
 * Settings screen with rows for account management, message settings, address and about, a logout
 * button and, for one party role, a button that switches to the user side. initView registers this
 * activity as click listener on the rows and the logout button. initData decides whether the
 * switch button is shown and wired. sonClick routes each clicked id to navigation, a toast or a
 * confirmation dialog. Logout and switching both call UserSessionManager only after the dialog is
 * confirmed.
 */
package com.norvinia.ai.View.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.UserSessionManager;
import com.norvinia.ai.tools.DialogUtils;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_account_srtting)
    TextView tvAccountSrtting;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.tv_info_srtting)
    TextView tvInfoSrtting;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_address_srtting)
    TextView tvAddressSrtting;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.over_loading)
    Button overLoading;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.tv_about_srtting)
    TextView tvAboutSrtting;
    @BindView(R.id.over_change)
    Button overChange;

    /**
     * No status-bar variant is requested; the value 0 is passed to the base class as is.
     */
    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    /**
     * The page fetches nothing before display, so its state is SUCCEED from the start.
     */
    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView( View view ) {
        // The switch button is not wired here; initData only attaches its listener when the role
        // allows it.
        assignTitle (1, 0, R.string.srtting_title);
        llAddress.setOnClickListener (this);
        llAccount.setOnClickListener (this);
        llInfo.setOnClickListener (this);
        overLoading.setOnClickListener (this);
        llAbout.setOnClickListener (this);
        return view;
    }

    @Override
    public void initData() {
        //按角色显示切换按钮
        if (UserSessionManager.getCurrentUser ().getPartyRoleEnum ().equals ("partyRoleEnum_1")) {
            overChange.setVisibility (View.VISIBLE);
            overChange.setOnClickListener (this);
        } else {
            overChange.setVisibility (View.GONE);
        }
    }

    /**
     * Receives the id of the clicked view and handles it in the switch below; ids not listed are
     * ignored.
     */
    @Override
    public void sonClick( int viewId ) {
        switch (viewId) {
            case R.id.ll_account:
                //账号管理
                AppUtils.navigateTo (this, AccountManageActivity.class, false);
                break;
            case R.id.ll_info:
                //消息设置
                AppUtils.navigateTo (this, NewsActivity.class, false);
                break;
            case R.id.ll_address:
                // The address row has no screen yet and only shows a "coming soon" toast.
                AppUtils.showToastMessage ("敬请期待！");
                break;
            case R.id.ll_about:
                //关于
                AppUtils.navigateTo (this, AboutActivity.class, false);
                break;
            case R.id.over_loading:
                //退出登录
                DialogUtils.showTitledDeleteDialog (this, null, AppUtils.getString2 (R.string.setting_dialog),
                        null, null, new DialogUtils.DialogListener () {
                            @Override
                            public void onConfirm() {
                                // The session is logged out first, then this screen is closed;
                                // cancelling the dialog leaves both untouched.
                                UserSessionManager.logout2 (SettingActivity.this);
                                finish ();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.over_change:
                //切换到用户
                DialogUtils.showTitledDeleteDialog (this, null, AppUtils.getString2 (R.string.setting_user_dialog),
                        null, null, new DialogUtils.DialogListener () {
                            @Override
                            public void onConfirm() {
                                // Logs in again with app type "appTypeEnum_0"; unlike logout, this
                                // screen is not finished here.
                                UserSessionManager.login (SettingActivity.this, "appTypeEnum_0");
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
        }
    }
}

/*
 * Shows the current user's phone number and opens the password screen when its row is tapped. It
 * loads nothing, so its page state is always success. The row is registered with this activity as
 * its click listener, and sonClick handles the tapped id.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.StringUtils;
import com.norvinia.ai.tools.UserSessionManager;

/**
 * 账号管理：显示登录手机号，进入修改密码
 */
public class AccountManageActivity extends BaseActivity {

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_account_manage;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        assignTitle(1, 0, R.string.account_manage);
        ((TextView) view.findViewById(R.id.tv_phone)).setText(StringUtils.emptyIfInvalid(UserSessionManager.getCurrentUser().getCellPhone()));
        view.findViewById(R.id.ll_pwd).setOnClickListener(this);
        return view;
    }

    @Override
    public void initData() {
    }

    @Override
    public void sonClick(int id) {
        if (id == R.id.ll_pwd) {
            Bundle bundle = new Bundle();
            // Passes the change-password label under the AGENT key, the same key that
            // ActivationMemberActivity reads as its title.
            bundle.putString("AGENT", "修改密码");
            AppUtils.navigateToWithArgs(this, SettingPwdActivity.class, false, bundle);
        }
    }
}

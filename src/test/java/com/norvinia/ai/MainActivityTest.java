package com.norvinia.ai;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.norvinia.ai.View.activity.AccountTest;
import com.norvinia.ai.View.activity.HeartRateReportActivity;
import com.norvinia.ai.View.activity.LoadingActivity;
import com.norvinia.ai.View.activity.RefreshActivity;
import com.norvinia.ai.View.activity.SettingActivity;
import com.norvinia.ai.support.ApiStub;
import com.norvinia.ai.tools.PreferenceUtils;
import com.norvinia.ai.tools.UserSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static int patients;

    /**
     * A patient with a name, signed in as the login screen leaves them, on the main screen.
     */
    private MainActivity openAsNewPatient() {
        String phone = "138000002" + String.format("%02d", ++patients);
        ApiStub.registerPatient(phone, "secret" + patients, "sexEnum_1");
        String token = ApiStub.smsLogin(phone).get("accessToken").getAsString();
        ApiStub.post("updateParty", "nickName=小周", token);
        String user = ApiStub.smsLogin(phone).toString();
        UserSessionManager.saveUser(user);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void homeTabShowsTheServersHealthAdvice() {
        MainActivity main = openAsNewPatient();
        ApiStub.await(() -> withText(main.getWindow().getDecorView(), "还没有绑定手表，绑定后可查看健康建议") != null);
        assertEquals("暂无数据", ((TextView) main.findViewById(R.id.tv_heart_rate_info)).getText().toString());
    }

    @Test
    public void healthTabOpensTheChosenReportForToday() {
        MainActivity main = openAsNewPatient();
        main.findViewById(R.id.rb_health).performClick();
        ApiStub.await(() -> main.findViewById(R.id.lv) != null && main.findViewById(R.id.lv).isShown());
        ListView reports = (ListView) main.findViewById(R.id.lv);
        reports.performItemClick(reports.getChildAt(1), 1, 1);

        Intent report = AccountTest.next(main);
        assertEquals(HeartRateReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), report.getExtras().getString("AGENT"));
    }

    @Test
    public void findTabListsTheServersArticles() {
        MainActivity main = openAsNewPatient();
        main.findViewById(R.id.rb_find).performClick();
        ApiStub.await(() -> withText(main.getWindow().getDecorView(), "冬季如何保护心血管") != null);
    }

    @Test
    public void mineTabShowsTheNameAndOpensTheSettings() {
        MainActivity main = openAsNewPatient();
        main.findViewById(R.id.rb_mine).performClick();
        ApiStub.await(() -> withText(main.getWindow().getDecorView(), "小周") != null);
        main.findViewById(R.id.tv_setting).performClick();
        assertEquals(SettingActivity.class.getName(), AccountTest.next(main).getComponent().getClassName());
    }

    @Test
    public void loggingOutInTheSettingsClosesTheMainScreenAndOpensTheLogin() {
        MainActivity main = openAsNewPatient();
        main.findViewById(R.id.rb_mine).performClick();
        main.findViewById(R.id.tv_setting).performClick();
        ApiStub.topActivity(SettingActivity.class);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, AccountTest.next(main)).setup().get();
        ApiStub.await(() -> settings.findViewById(R.id.over_loading) != null);
        ApiStub.click(settings.findViewById(R.id.over_loading));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        assertEquals(LoadingActivity.class.getName(), Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        ApiStub.await(main::isFinishing);
        assertFalse(UserSessionManager.isLoggedIn());
    }

    @Test
    public void aMessageFromADoctorPutsThemFirstInTheSpecialistsAndCountsAsUnread() {
        MainActivity main = openAsNewPatient();
        RongIMClient.getInstance().receive(new Message("D1001", io.rong.message.TextMessage.obtain("您好"), System.currentTimeMillis()));

        ApiStub.await(() -> PreferenceUtils.getString("SPECIALIST_USER", "{}").contains("D1001"));
        assertEquals(1, PreferenceUtils.getInt("NEWS_USER", 0));
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_red)).getText().toString());
    }

    @Test
    public void aCompulsoryUpdateDownloadsThePackageAndHandsItToTheInstaller() throws Exception {
        byte[] apk = "PK\u0003\u0004 version 1.3.0".getBytes("UTF-8");
        ApiStub.server().release("18", "V1.3.0", "updateTypeEnum_1", "修复已知问题", apk);
        try {
            MainActivity main = openAsNewPatient();
            RefreshActivity update = Robolectric.buildActivity(RefreshActivity.class, AccountTest.next(main)).setup().get();
            assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.tv_info)).getText().toString());
            assertEquals(View.GONE, update.findViewById(R.id.ib_clone).getVisibility());
            Shadows.shadowOf(update.getApplication()).grantPermissions(com.norvinia.ai.constant.AppConfig.STORAGE_PERMISSIONS);
            update.findViewById(R.id.btn).performClick();
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                // not on a mobile network: "发现新版本，是否更新？"
                withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            }
            Intent install = AccountTest.next(update);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("com.norvinia.ai.FileProvider", install.getData().getAuthority());
            java.io.File downloaded = new java.io.File(com.norvinia.ai.tools.CacheUtils.getCacheDirectory(update), install.getData().getLastPathSegment());
            org.junit.Assert.assertArrayEquals(apk, java.nio.file.Files.readAllBytes(downloaded.toPath()));
        } finally {
            ApiStub.server().release("17", "V1.2.9", "updateTypeEnum_0");
        }
    }

    @Test
    public void anOptionalUpdateCanBeClosed() throws Exception {
        ApiStub.server().release("18", "V1.3.0", "updateTypeEnum_4");
        try {
            // the doctor's home offers every newer version
            UserSessionManager.saveUser(ApiStub.smsLogin("13900000001").toString());
            ApiStub.topActivity(com.norvinia.ai.View.activity.doctro.DoctorHomeActivity.class);
            android.app.Activity home = Robolectric.buildActivity(com.norvinia.ai.View.activity.doctro.DoctorHomeActivity.class).setup().get();
            Intent toUpdate = AccountTest.next(home);
            assertEquals(RefreshActivity.class.getName(), toUpdate.getComponent().getClassName());
            RefreshActivity update = Robolectric.buildActivity(RefreshActivity.class, toUpdate).setup().get();
            update.findViewById(R.id.ib_clone).performClick();
            org.junit.Assert.assertTrue(update.isFinishing());
        } finally {
            ApiStub.server().release("17", "V1.2.9", "updateTypeEnum_0");
        }
    }
}

/*
 * Tests the sign-in paths that start on LoadingActivity, which @Before builds once the ApiStub
 * server is up. Each test fills the screen's fields, waits for the next started intent and checks
 * its target class and the user stored by UserSessionManager. The paths are: password login for a
 * patient, a refused password, SMS-code login of a new patient through GuideActivity and its
 * questions, WeChat login that binds a phone, and doctor login from the pager's second page.
 * Robolectric records started intents without launching them, so each next screen is built by the
 * test from that intent.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.norvinia.ai.MainActivity;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.doctro.DoctorHomeActivity;
import com.norvinia.ai.View.activity.guide.GuideActivity;
import com.norvinia.ai.support.ApiStub;
import com.norvinia.ai.tools.UserSessionManager;
import com.norvinia.ai.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private LoadingActivity loading;

    @Before
    public void openLoginScreen() {
        ApiStub.server();
        ApiStub.topActivity(LoadingActivity.class);
        loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        ApiStub.await(() -> loading.findViewById(R.id.ed_user) != null);
    }

    private void type(int id, String text) {
        ((EditText) loading.findViewById(id)).setText(text);
    }

    private Intent awaitNextScreen() {
        // Peeking inside the wait leaves the intent queued, so the get on the next line returns
        // the very intent that ended the wait.
        ApiStub.await(() -> Shadows.shadowOf(loading).peekNextStartedActivity() != null);
        return Shadows.shadowOf(loading).getNextStartedActivity();
    }

    @Test
    public void patientPasswordLoginOpensTheMainScreen() {
        ApiStub.registerPatient("13800000011", "secret11", "sexEnum_1");
        type(R.id.ed_user, "13800000011");
        type(R.id.ed_password, "secret11");
        loading.findViewById(R.id.btn_load).performClick();

        assertEquals(MainActivity.class.getName(), awaitNextScreen().getComponent().getClassName());
        assertTrue(UserSessionManager.getCurrentUser().isAny());
    }

    @Test
    public void wrongPasswordIsRefused() {
        ApiStub.registerPatient("13800000012", "secret12", "sexEnum_1");
        type(R.id.ed_user, "13800000012");
        type(R.id.ed_password, "wrongpw");
        loading.findViewById(R.id.btn_load).performClick();

        ApiStub.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // No queued intent means the refused login opened no other screen.
        assertNull(Shadows.shadowOf(loading).peekNextStartedActivity());
    }

    private String smsCodeLogin(String phone) {
        // tv_caprice switches the screen to code login; the phone must then be typed before
        // btn_password_forget asks for a code for it.
        loading.findViewById(R.id.tv_caprice).performClick();
        type(R.id.ed_user, phone);
        loading.findViewById(R.id.btn_password_forget).performClick();
        // Waits for the server to hold a code for this phone before typing it in.
        ApiStub.await(() -> ApiStub.server().smsCodeFor(phone) != null);
        type(R.id.ed_password, ApiStub.server().smsCodeFor(phone));
        loading.findViewById(R.id.btn_load).performClick();
        return awaitNextScreen().getComponent().getClassName();
    }

    @Test
    public void smsCodeLoginOfANewPatientOpensTheGuide() {
        assertEquals(GuideActivity.class.getName(), smsCodeLogin("13800000013"));
        assertEquals("13800000013", UserSessionManager.getCurrentUser().getCellPhone());
    }

    private void pick(int button) {
        // Older dialogs stay the latest until a new one appears. Requiring this one to be showing,
        // and waiting below for it to close, keeps one pick from clicking a dialog an earlier pick
        // already closed.
        ApiStub.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives the dialog 100 ms of main-looper time before its button is clicked.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        dialog.findViewById(button).performClick();
        ApiStub.await(() -> !dialog.isShowing());
    }

    private void next(GuideActivity guide) {
        guide.findViewById(R.id.btn).performClick();
        // Three seconds of looper time let the guide move to its next page before the test touches
        // that page's views.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    @Test
    public void newPatientsGuideSavesTheAnswersAndOpensTheMainScreen() {
        assertEquals(GuideActivity.class.getName(), smsCodeLogin("13800000014"));
        // The guide intent was only recorded, so the test builds GuideActivity itself to walk its
        // pages.
        ApiStub.topActivity(GuideActivity.class);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ApiStub.await(() -> guide.findViewById(R.id.btn) != null);
        next(guide);
        ((EditText) guide.findViewById(R.id.ed_nike)).setText("小林");
        next(guide);
        // Each ll_two opens a picker dialog that is confirmed without changing its choice, so the
        // saved sex and stature checked below come from the pickers' starting values.
        guide.findViewById(R.id.ll_two).performClick();
        pick(R.id.tv_sure);
        next(guide);
        guide.findViewById(R.id.ll_two).performClick();
        pick(R.id.set);
        next(guide);
        guide.findViewById(R.id.ll_two).performClick();
        pick(R.id.tv_sure);
        next(guide);
        guide.findViewById(R.id.ll_two).performClick();
        pick(R.id.tv_sure);
        next(guide);
        guide.findViewById(R.id.btn).performClick();

        ApiStub.await(() -> Shadows.shadowOf(guide).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertEquals("sexEnum_0", UserSessionManager.getCurrentUser().getSexEnum());
        assertEquals("小林", UserSessionManager.getCurrentUser().getNickName());
        // The server's copy of the user is checked as well, so the answers must have been sent and
        // not only kept in the session.
        com.google.gson.JsonObject saved = ApiStub.server().user("13800000014");
        assertEquals("小林", saved.get("nickName").getAsString());
        assertEquals("sexEnum_0", saved.get("sexEnum").getAsString());
        assertEquals("160cm", saved.get("stature").getAsString());
        assertTrue(saved.has("birthDate") && saved.has("weight"));
    }

    @Test
    public void weChatLoginOfANewAccountBindsThePhoneAndOpensTheGuide() {
        // WeChat's part on the device: its answer to the app's sign-in request
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = "wxcode15";
        Bundle bundle = new Bundle();
        answer.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The message is addressed to this app's WXEntryActivity; send starts it from the login
        // screen, and the test takes that started intent as the one WeChat would deliver.
        args.targetPkgName = "com.norvinia.ai";
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(loading, args);
        Intent fromWeChat = Shadows.shadowOf(loading).getNextStartedActivity();

        fromWeChat.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup().get();
        ApiStub.await(() -> Shadows.shadowOf(entry).peekNextStartedActivity() != null);
        Intent bind = Shadows.shadowOf(entry).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        ApiStub.topActivity(BindPhoneActivity.class);
        BindPhoneActivity binding = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        ApiStub.await(() -> binding.findViewById(R.id.ed_user) != null);
        ((EditText) binding.findViewById(R.id.ed_user)).setText("13800000015");
        ApiStub.click(binding.findViewById(R.id.btn_password_forget));
        ApiStub.await(() -> ApiStub.server().smsCodeFor("13800000015") != null);
        ((EditText) binding.findViewById(R.id.ed_password)).setText(ApiStub.server().smsCodeFor("13800000015"));
        ApiStub.click(binding.findViewById(R.id.btn_load));

        ApiStub.await(() -> Shadows.shadowOf(binding).peekNextStartedActivity() != null);
        assertEquals(GuideActivity.class.getName(), Shadows.shadowOf(binding).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13800000015", UserSessionManager.getCurrentUser().getCellPhone());
        // The server's login id is the WeChat code with a wx_ prefix, here wxcode15 giving
        // wx_wxcode15, which ties the bound phone account to that sign-in.
        assertEquals("wx_wxcode15", ApiStub.server().user("13800000015").get("loginId").getAsString());
    }

    @Test
    public void doctorLoginOpensTheDoctorHome() {
        ((ViewPager) loading.findViewById(R.id.vp)).setCurrentItem(1);
        ApiStub.await(() -> ((ViewPager) loading.findViewById(R.id.vp)).getCurrentItem() == 1);
        // The doctor form is the pager's second page, and its fields share ids with the patient
        // page. They are therefore found under getChildAt(1), since the activity's findViewById
        // would return the first page's views.
        TextView user = (TextView) ((ViewPager) loading.findViewById(R.id.vp)).getChildAt(1).findViewById(R.id.ed_user);
        user.setText("13900000001");
        ((TextView) ((ViewPager) loading.findViewById(R.id.vp)).getChildAt(1).findViewById(R.id.ed_password)).setText("doctor01");
        ((ViewPager) loading.findViewById(R.id.vp)).getChildAt(1).findViewById(R.id.btn_load).performClick();

        Intent home = awaitNextScreen();
        assertEquals(DoctorHomeActivity.class.getName(), home.getComponent().getClassName());
        ApiStub.topActivity(DoctorHomeActivity.class);
        assertTrue(Robolectric.buildActivity(DoctorHomeActivity.class, home).setup().get().findViewById(R.id.bvp).isShown());
    }
}

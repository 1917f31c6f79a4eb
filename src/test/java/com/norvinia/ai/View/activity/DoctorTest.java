/*
 * Exercises the doctor's screens from DoctorHomeActivity after a doctor's SMS login: profile,
 * price, referral code, logout, wallet, video queue, patient list and unread badge. Patients
 * needed for a queue or a list are registered and given paid orders first, since the screens load
 * the doctor's data from the stub server. Each step then follows the intent the current screen
 * started. The doctor logged in as 13900000001 is the one whose referral link carries
 * inviter=D1001. The queue and patient-list tests order from D1002 and open the home of
 * 13900000002.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.doctro.DoctorHomeActivity;
import com.norvinia.ai.View.activity.doctro.DoctorMessageActivity;
import com.norvinia.ai.View.activity.doctro.DoctorpersonalActivity;
import com.norvinia.ai.View.activity.doctro.MingxiActivity;
import com.norvinia.ai.View.activity.doctro.MymoneyActivity;
import com.norvinia.ai.View.activity.doctro.PatientActivity;
import com.norvinia.ai.View.activity.doctro.PriceHistoryActivity;
import com.norvinia.ai.View.activity.doctro.PriceSettingActivity;
import com.norvinia.ai.View.activity.doctro.QRCodeUrlActivity;
import com.norvinia.ai.View.activity.doctro.ShizhiActivity;
import com.norvinia.ai.View.activity.doctro.VedioActivity;
import com.norvinia.ai.View.activity.doctro.ZhichengActivity;
import com.norvinia.ai.support.ApiStub;
import com.norvinia.ai.tools.UserSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The doctor's side, from the doctor's home after a doctor's login.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorTest {

    /**
     * Logs the doctor in and saves that user before building the home screen. Unlike the
     * unread-badge test, it does not set LOADING_STYLE.
     */
    private static DoctorHomeActivity home(String phone) {
        JsonObject doctor = ApiStub.smsLogin(phone);
        UserSessionManager.saveUser(doctor.toString());
        ApiStub.topActivity(DoctorHomeActivity.class);
        return Robolectric.buildActivity(DoctorHomeActivity.class).setup().get();
    }

    /**
     * The profile loads the doctor's title, department and hospital, and choosing "副主任医师" saves
     * pfsnalTitleEnum_2 on the server and shows it when the profile is opened again.
     */
    @Test
    public void theProfileShowsTheDoctorAndSavesANewTitle() throws Exception {
        DoctorHomeActivity home = home("13900000002");
        ApiStub.click(home.findViewById(R.id.iv_icon));
        DoctorpersonalActivity profile = AccountTest.open(AccountTest.next(home));
        ApiStub.await(() -> "主治医师".equals(AccountTest.text(profile, R.id.tv_zhicheng)));
        assertEquals("呼吸内科", AccountTest.text(profile, R.id.chosekeshi));
        assertEquals("东方医院", AccountTest.text(profile, R.id.tv_hospitalName));

        ApiStub.click(profile.findViewById(R.id.ll_zhicheng));
        Intent toTitles = AccountTest.next(profile);
        ZhichengActivity titles = AccountTest.open(toTitles);
        ApiStub.await(() -> AccountTest.tap(titles.getWindow().getDecorView(), "副主任医师"));
        // Robolectric does not pass a finished activity's result back to its caller on its own. So
        // the title screen's result code and intent are delivered to the profile by hand, with the
        // intent that started it.
        Shadows.shadowOf(profile).receiveResult(toTitles, Shadows.shadowOf(titles).getResultCode(), Shadows.shadowOf(titles).getResultIntent());
        ApiStub.click(profile.findViewById(R.id.title_right));
        ApiStub.await(profile::isFinishing);
        assertEquals("pfsnalTitleEnum_2", ApiStub.server().user("13900000002").get("pfsnalTitleEnum").getAsString());

        DoctorpersonalActivity again = AccountTest.open(new Intent(home, DoctorpersonalActivity.class));
        ApiStub.await(() -> "副主任医师".equals(AccountTest.text(again, R.id.tv_zhicheng)));
    }

    @Test
    public void aNewPriceWaitsForReviewAndIsListedInTheHistory() throws Exception {
        home("13900000001");
        DoctorpersonalActivity profile = AccountTest.open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DoctorpersonalActivity.class));
        // The profile shows the current consultation price, 30, as "￥30" in ed_consult.
        ApiStub.await(() -> "￥30".equals(AccountTest.text(profile, R.id.ed_consult)));
        ApiStub.click(profile.findViewById(R.id.ll_consult));
        PriceSettingActivity price = AccountTest.open(AccountTest.next(profile));
        EditText number = price.findViewById(R.id.ed_number);
        number.setText("");
        ApiStub.click(price.findViewById(R.id.btn));
        // An empty price is refused with the toast "请输入价格" and the screen stays open.
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        number.setText("35");
        ApiStub.click(price.findViewById(R.id.btn));
        ApiStub.await(price::isFinishing);

        // title_right is clicked on the price screen even though it is finishing, and that click
        // opens the price history.
        ApiStub.click(price.findViewById(R.id.title_right));
        PriceHistoryActivity history = AccountTest.open(AccountTest.next(price));
        // The history row names both prices, 30 and 35, and says the change is awaiting review.
        ApiStub.await(() -> AccountTest.hasText(history.getWindow().getDecorView(), "图文咨询价格由30元改为35元，审核中"));
    }

    /**
     * The shared link names the doctor as inviter, and a phone that signs up through it raises the
     * invite count from 0 to 1.
     */
    @Test
    public void theReferralCodeNamesTheDoctor() throws Exception {
        home("13900000001");
        QRCodeUrlActivity code = AccountTest.open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), QRCodeUrlActivity.class));
        ApiStub.await(() -> "已邀请 0 人".equals(AccountTest.text(code, R.id.tv_number)));
        ApiStub.click(code.findViewById(R.id.btn_share));
        Intent share = Shadows.shadowOf(code).getNextStartedActivity();
        // The share chooser wraps the real intent under EXTRA_INTENT. The regex keeps only the
        // first "http" run of non-space characters from its text; if no such run exists, the text
        // is left unchanged.
        assertEquals(ApiStub.server().baseUrl() + "files/register?inviter=D1001",
                ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).replaceAll("(?s).*?(http\\S+).*", "$1"));

        // a new phone signs up on the link's page with its SMS code, and the count follows
        String link = ApiStub.server().baseUrl() + "files/register?inviter=D1001";
        // A first request with only the phone comes before smsCodeFor is asked for that phone's
        // code. The second request sends the code, and its page must contain "注册成功".
        new java.net.URL(link + "&phone=13800000901").openStream().close();
        String signedUp = new String(new java.net.URL(link + "&phone=13800000901&codeValue=" + ApiStub.server().smsCodeFor("13800000901")).openStream().readAllBytes(), "UTF-8");
        assertTrue(signedUp.contains("注册成功"));
        QRCodeUrlActivity again = AccountTest.open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), QRCodeUrlActivity.class));
        ApiStub.await(() -> "已邀请 1 人".equals(AccountTest.text(again, R.id.tv_number)));
    }

    /**
     * Logging out from the account screen, after confirming the dialog, opens LoadingActivity and
     * leaves the saved user with no partyId.
     */
    @Test
    public void theAccountScreenLogsTheDoctorOut() throws Exception {
        DoctorHomeActivity home = home("13900000001");
        ApiStub.click(home.findViewById(R.id.title_right));
        ShizhiActivity account = AccountTest.open(AccountTest.next(home));
        ApiStub.await(() -> "王医生".equals(AccountTest.text(account, R.id.tv_name)));
        ApiStub.click(account.findViewById(R.id.button));
        AccountTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(LoadingActivity.class.getName(), AccountTest.next(account).getComponent().getClassName());
        assertNull(UserSessionManager.getCurrentUser().getPartyId());
    }

    @Test
    public void theWalletsRowOpensItsDetails() throws Exception {
        DoctorHomeActivity home = home("13900000001");
        ApiStub.click(home.findViewById(R.id.rb_specialist));
        MymoneyActivity wallet = AccountTest.open(AccountTest.next(home));
        ApiStub.click(wallet.findViewById(R.id.lt_mx));
        assertEquals(MingxiActivity.class.getName(), AccountTest.next(wallet).getComponent().getClassName());
    }

    /** The video tab's page of the doctor's queue screen, once it is made. */
    private static android.view.View videoQueue(VedioActivity queue) {
        android.view.View videoQueue = null;
        for (android.support.v4.app.Fragment tab : queue.getSupportFragmentManager().getFragments()) {
            videoQueue = tab instanceof com.norvinia.ai.View.fragment.order.VediokownFragment ? tab.getView() : videoQueue;
        }
        return videoQueue;
    }

    /** A new patient of that name, a member or not, who paid D1002 for a video consultation and waits in its queue; gives back the order. */
    private static JsonObject queuedForVideo(String phone, String nickName, boolean member) {
        ApiStub.registerPatient(phone, "secret", "sexEnum_1");
        String token = ApiStub.smsLogin(phone).get("accessToken").getAsString();
        // The nickname saved here is the name the doctor's queue rows show.
        ApiStub.post("updateParty", "nickName=" + nickName, token);
        if (member) {
            // The member flag is written as the string "true" on the stored user, not through the
            // API.
            ApiStub.server().user(phone).addProperty("whetherMember", "true");
        }
        JsonObject orderInfo = ApiStub.paidOrder(token, "D1002", "orderTypeEnum_1", "视频咨询");
        ApiStub.post("goVideo", "orderId=" + orderInfo.get("orderId").getAsString() + "&doctorId=D1002", token);
        return orderInfo;
    }

    /**
     * A member and eight orders of a non-member queue for D1002. The first listing shows only the
     * member, and a pull shows everyone. Calling the member and confirming the end finishes that
     * order, and reopening the screen with no member left shows the empty view.
     */
    @Test
    public void aMembersPaidVideoConsultationWaitsInTheQueueAndIsTakenThere() throws Exception {
        JsonObject orderInfo = queuedForVideo("13800000711", "小林", true);
        // a patient who is no member queues after them, for each of eight paid consultations
        for (int i = 0; i < 8; i++) {
            queuedForVideo("13800000713", "小周", false);
        }

        DoctorHomeActivity home = home("13900000002");
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        ApiStub.click(home.findViewById(R.id.l1_video));
        VedioActivity queue = AccountTest.open(AccountTest.next(home));
        // the first listing shows members only; a pull lists everyone waiting
        android.view.View list = videoQueue(queue);
        ApiStub.await(() -> AccountTest.hasText(list, "小林"));
        assertFalse(AccountTest.hasText(list, "小周"));
        ((in.srain.cube.views.ptr.PtrFrameLayout) list.findViewById(R.id.refresh)).autoRefresh();
        ApiStub.await(() -> AccountTest.hasText(list, "小周"));
        // the first patient's row asks to call them; a tap after the device's permission dialog calls
        Intent[] toCall = new Intent[1];
        ApiStub.await(() -> {
            if (AccountTest.tap(queue.getWindow().getDecorView(), "小林") && ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing()) {
                AccountTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            }
            // Every started intent is drained on each pass, keeping the latest one whose action is
            // RongCallKit.ACTION_CALL.
            for (Intent started; (started = Shadows.shadowOf(queue).getNextStartedActivity()) != null; ) {
                toCall[0] = io.rong.callkit.RongCallKit.ACTION_CALL.equals(started.getAction()) ? started : toCall[0];
            }
            return toCall[0] != null;
        });
        // The dialog seen so far is kept so that the wait below accepts only a newer one, the
        // question asked when the call ends.
        android.app.Dialog asked = ShadowDialog.getLatestDialog();
        android.app.Activity call = Robolectric.buildActivity(io.rong.callkit.BaseCallActivity.class, toCall[0]).setup().get();
        AccountTest.tap(call.getWindow().getDecorView(), "挂断");
        // "是否完成通话结束咨询？"
        ApiStub.await(() -> ShadowDialog.getLatestDialog() != asked && AccountTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        ApiStub.await(() -> "orderStatusEnum_40".equals(ApiStub.server().order(orderInfo.get("orderNo").getAsString()).get("orderStatus").getAsString()));
        // the list reloads with those still waiting; scrolled to its end, no row that is bound anew takes a tap
        ApiStub.await(() -> !AccountTest.hasText(list, "小林") && AccountTest.hasText(list, "小周"));
        ((RecyclerView) list.findViewById(R.id.rv)).scrollBy(0, 10000);
        assertFalse(AccountTest.tap(list, "小周"));
        // opened again while no member waits, the first listing shows the empty view
        ApiStub.click(home.findViewById(R.id.l1_video));
        VedioActivity again = AccountTest.open(AccountTest.next(home));
        // Only "小周", who is no member, is still waiting, so the first listing of a newly opened
        // queue screen shows rl_null.
        ApiStub.await(() -> videoQueue(again) != null && videoQueue(again).findViewById(R.id.rl_null).getVisibility() == android.view.View.VISIBLE);
    }

    /**
     * A patient with three paid orders to D1002 is listed with their counts. The follow toggle is
     * saved on the server, and the row opens the patient's data with sex and age.
     */
    @Test
    public void thePatientsWhoConsultedAreListedAndFollowed() throws Exception {
        ApiStub.registerPatient("13800000712", "secret", "sexEnum_0");
        String token = ApiStub.smsLogin("13800000712").get("accessToken").getAsString();
        ApiStub.post("updateParty", "nickName=小吴&birthDate=1990-01-01", token);
        // Two orderTypeEnum_2 orders and one orderTypeEnum_1 order give the row "共2次咨询 1次视频 ",
        // trailing space included.
        for (String type : new String[]{"orderTypeEnum_2", "orderTypeEnum_2", "orderTypeEnum_1"}) {
            ApiStub.paidOrder(token, "D1002", type, "咨询");
        }
        DoctorHomeActivity home = home("13900000002");
        ApiStub.click(home.findViewById(R.id.rb_huanzhe));
        PatientActivity patients = AccountTest.open(AccountTest.next(home));
        RecyclerView list = patients.findViewById(R.id.rv);
        ApiStub.await(() -> AccountTest.hasText(list, "小吴"));
        android.view.View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Keeps the last visible child that shows "小吴"; if none does, row stays null.
            row = AccountTest.hasText(list.getChildAt(i), "小吴") ? list.getChildAt(i) : row;
        }
        assertEquals("共2次咨询 1次视频 ", ((android.widget.TextView) row.findViewById(R.id.tv_info)).getText().toString());
        android.widget.RadioButton followed = row.findViewById(R.id.rb);
        ApiStub.click(row.findViewById(R.id.iv_click));
        ApiStub.await(followed::isChecked);
        // The doctor's token is fetched anew by SMS login. The regex needs "小吴"'s nickName to come
        // before a focusEnum of whetherEnum_0 in the response.
        org.junit.Assert.assertTrue(ApiStub.post("getDocPatient", "focusEnum=", ApiStub.smsLogin("13900000002").get("accessToken").getAsString())
                .matches(".*\"nickName\":\"小吴\".*\"focusEnum\":\"whetherEnum_0\".*"));

        // a tap on the row opens the patient's data, with the age from the birth date
        row.performClick();
        PatientDataAvtivity data = AccountTest.open(AccountTest.next(patients));
        ApiStub.await(() -> "小吴".equals(AccountTest.text(data, R.id.tv_name)));
        // sexEnum_0, set at registration, shows as "男", and the age is the whole years between the
        // birth date and today, as java.time.Period counts them.
        assertEquals("男  |  " + java.time.Period.between(java.time.LocalDate.of(1990, 1, 1), java.time.LocalDate.now()).getYears() + "岁", AccountTest.text(data, R.id.tv_info));
    }

    @Test
    public void theHomeCountsUnreadMessagesUntilTheMessagesAreOpened() throws Exception {
        // The unread count is stored before the home screen is created, so its badge reads "2" on
        // first display.
        com.norvinia.ai.tools.PreferenceUtils.saveInt("NEWS_DOCTOR", 2);
        // buildActivity only makes the controller; creation runs in setup, after the doctor's user
        // and LOADING_STYLE are saved.
        org.robolectric.android.controller.ActivityController<DoctorHomeActivity> home = Robolectric.buildActivity(DoctorHomeActivity.class);
        UserSessionManager.saveUser(ApiStub.smsLogin("13900000001").toString());
        com.norvinia.ai.tools.PreferenceUtils.saveString("LOADING_STYLE", "appTypeEnum_0");
        ApiStub.topActivity(DoctorHomeActivity.class);
        home.setup();
        assertEquals("2", AccountTest.text(home.get(), R.id.tv_red));
        ApiStub.click(home.get().findViewById(R.id.rb_outpatients));
        DoctorMessageActivity messages = AccountTest.open(AccountTest.next(home.get()));
        ApiStub.await(() -> AccountTest.hasText(messages.getWindow().getDecorView(), "欢迎使用健康管家"));
        // After the messages screen has opened, pausing and resuming the home screen makes it hide
        // the tv_red badge.
        home.pause().resume();
        assertEquals(android.view.View.GONE, home.get().findViewById(R.id.tv_red).getVisibility());
    }
}

/*
 * Walks a patient through finding and paying a doctor, queuing for video, rating, searching,
 * refunding and booking. Each test starts from a newly registered patient on MainActivity and
 * moves to each next screen by building the intent the current one started. Order state lives on
 * ApiStub.server(). Where the test comments say the payment platform or the clock acted, the test
 * edits the stored order JSON by hand. The order is read back through getOrderListByStatus.
 */
package com.norvinia.ai.View.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvinia.ai.MainActivity;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.im.ConversationActivity;
import com.norvinia.ai.support.ApiStub;
import com.norvinia.ai.tools.UserSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Finding a doctor, ordering and paying a consultation, and the orders that follow.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationTest {

    /**
     * Registers the phone, logs in by SMS and saves the returned user JSON before MainActivity is
     * built, so the home screen starts signed in. Each test passes its own phone number.
     */
    private static MainActivity signIn(String phone) {
        ApiStub.registerPatient(phone, "secret", "sexEnum_1");
        UserSessionManager.saveUser(ApiStub.smsLogin(phone).toString());
        ApiStub.topActivity(MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Lists the current user's orders with an empty orderStatusEnum, at most ten rows from page
     * one, and returns element 0. The result is only meaningful while the patient has a single
     * order, and an empty list leaves nothing at index 0.
     */
    private static JsonObject onlyOrder() {
        String list = ApiStub.post("getOrderListByStatus", "orderStatusEnum=&rows=10&page=1", UserSessionManager.getCurrentUser().getAccessToken());
        return JsonParser.parseString(list).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("orderInfo").get(0).getAsJsonObject();
    }

    /**
     * Waits for a dialog that contains btn_video, the one the pay screen's button brings up, then
     * clicks that view.
     */
    private static void payWithTheDialog() {
        ApiStub.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_video) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_video).performClick();
    }

    /**
     * A patient goes from the specialist list to a doctor, fails to pay, is marked paid on the
     * server, and the same doctor screen then opens the chat for that order.
     */
    @Test
    public void aPatientFindsADoctorAndPaysForAConsultationThatOpensTheChat() throws Exception {
        MainActivity main = signIn("13800000401");
        main.findViewById(R.id.rb_specialist).performClick();
        InquiryListActivity list = AccountTest.open(AccountTest.next(main));
        ApiStub.await(() -> AccountTest.hasText(list.getWindow().getDecorView(), "王医生"));
        // the rows keep room below each for the divider that parts them
        android.support.v7.widget.RecyclerView doctors = list.findViewById(R.id.rv);
        assertTrue(doctors.getLayoutManager().getBottomDecorationHeight(doctors.getChildAt(0)) > 0);
        ApiStub.await(() -> AccountTest.tap(list.getWindow().getDecorView(), "王医生"));
        // The detail screen is kept as a controller so that it can be paused and resumed later to
        // load again.
        ActivityController<DoctorDetailActivity> detailScreen = Robolectric.buildActivity(DoctorDetailActivity.class, AccountTest.next(list)).setup();
        DoctorDetailActivity detail = detailScreen.get();
        ApiStub.await(() -> "专家咨询".equals(AccountTest.text(detail, R.id.btn_video)));
        assertEquals("第一人民医院", AccountTest.text(detail, R.id.tv_hold));
        ApiStub.click(detail.findViewById(R.id.btn_video));
        OrderPayActivity pay = AccountTest.open(AccountTest.next(detail));
        ApiStub.await(() -> "王医生".equals(AccountTest.text(pay, R.id.tv_name)));

        // what the payment platform answers on this machine leaves the order unpaid
        ApiStub.click(pay.findViewById(R.id.btn));
        payWithTheDialog();
        ApiStub.await(() -> "支付失败!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("orderStatusEnum_1", onlyOrder().get("orderStatus").getAsString());

        // the platform tells the server that it is paid: back on the doctor, the consultation opens
        ApiStub.server().order(onlyOrder().get("orderNo").getAsString()).addProperty("orderStatus", "orderStatusEnum_5");
        // After the server marks the order paid, the pause and resume cycle is what the test
        // relies on for the button to change from "专家咨询" to "去咨询".
        detailScreen.pause().resume();
        ApiStub.await(() -> "去咨询".equals(AccountTest.text(detail, R.id.btn_video)));
        ApiStub.click(detail.findViewById(R.id.btn_video));
        Intent chat = AccountTest.next(detail);
        // resolveActivity maps the intent to its activity whether or not it names a component, and
        // its ORDERID must match the listed order.
        assertEquals(ConversationActivity.class.getName(), chat.resolveActivity(detail.getPackageManager()).getClassName());
        assertEquals(onlyOrder().get("orderId").getAsString(), chat.getStringExtra("ORDERID"));
    }

    /**
     * A paid video order is opened from the orders list into the queue. The call's end finishes
     * it, the finished order is listed under the unrated tab, the rating is saved, and it shows on
     * the doctor's appraisals.
     */
    @Test
    public void aPaidVideoOrderQueuesFromTheOrdersAndIsRatedWhenTheCallEnds() throws Exception {
        MainActivity main = signIn("13800000402");
        String token = UserSessionManager.getCurrentUser().getAccessToken();
        ApiStub.post("setOrderInfo", "doctorId=D1001&orderTypeEnum=orderTypeEnum_1&subject=视频咨询", token);
        // setOrderInfo leaves the order unpaid, so its server copy is set to orderStatusEnum_5.
        // CAMERA and RECORD_AUDIO are granted before the waiting screen is opened.
        ApiStub.server().order(onlyOrder().get("orderNo").getAsString()).addProperty("orderStatus", "orderStatusEnum_5");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        main.findViewById(R.id.rb_mine).performClick();
        main.findViewById(R.id.tv_order).performClick();
        OrderActivity orders = AccountTest.open(AccountTest.next(main));
        ApiStub.await(() -> AccountTest.tap(orders.getWindow().getDecorView(), "视频问诊"));
        ActivityController<WaitActivity> waitScreen = Robolectric.buildActivity(WaitActivity.class, AccountTest.next(orders)).setup();
        WaitActivity wait = waitScreen.get();
        ApiStub.await(() -> "医生预计0分钟与您视频通话".equals(AccountTest.text(wait, R.id.tv_state)));

        // the doctor's call ends the consultation; back in the queue, the patient is asked to rate
        ApiStub.post("videoCallbackAfter", "orderId=" + onlyOrder().get("orderId").getAsString() + "&operation=2", token);
        // the finished order is listed under 未评价, to be rated
        OrderActivity unrated = AccountTest.open(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("AGENT", 3));
        // OrderActivity opened with AGENT 3 is searched through its fourth page. The fragment is
        // found by the tag FragmentPagerAdapter gives its pages, "android:switcher:" plus the
        // pager id and position, here 3.
        ApiStub.await(() -> AccountTest.hasText(unrated.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":3").getView(), "去评价"));
        // After the order ends, the waiting screen's next started intent, read after this pause
        // and resume, is the one that opens the rating screen.
        waitScreen.pause().resume();
        Intent toRate = AccountTest.next(wait);
        AppraiseActivity rate = AccountTest.open(toRate);
        ApiStub.await(() -> "王医生".equals(AccountTest.text(rate, R.id.tv_name)));
        ((EditText) rate.findViewById(R.id.et_info)).setText("很耐心");
        // The comment typed into et_info is submitted by btn_affirm, and the wait holds until the
        // rating screen finishes.
        ApiStub.click(rate.findViewById(R.id.btn_affirm));
        ApiStub.await(rate::isFinishing);

        // the doctor's appraisals show it
        PatientAppraiseActivity appraisals = AccountTest.open(new Intent(RuntimeEnvironment.getApplication(), PatientAppraiseActivity.class).putExtra("targetId", "D1001"));
        ApiStub.await(() -> AccountTest.hasText(appraisals.getWindow().getDecorView(), "很耐心"));
        assertEquals("orderStatusEnum_40", onlyOrder().get("orderStatus").getAsString());
    }

    /**
     * A search for "呼吸" lists only the matching doctor, is saved as one history entry, and
     * clearing empties the history both on screen and on the server.
     */
    @Test
    public void aSearchFindsDoctorsIsKeptInTheHistoryAndTheHistoryIsCleared() throws Exception {
        MainActivity main = signIn("13800000403");
        main.findViewById(R.id.tv_search).performClick();
        InquirySearchActivity search = AccountTest.open(AccountTest.next(main));
        EditText words = search.findViewById(R.id.tv_search);
        // With the box still empty, the search action only shows the toast "请输入搜索关键字".
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());

        words.setText("呼吸");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        InquiryListActivity found = AccountTest.open(AccountTest.next(search));
        ApiStub.await(() -> AccountTest.tap(found.getWindow().getDecorView(), "赵医生"));
        // tap gives false when nothing shows the text, so "王医生" is absent from this result while
        // "赵医生" is present.
        assertFalse(AccountTest.tap(found.getWindow().getDecorView(), "王医生"));

        main.findViewById(R.id.tv_search).performClick();
        InquirySearchActivity again = AccountTest.open(AccountTest.next(main));
        ViewGroup history = again.findViewById(R.id.fl);
        // fl holds one child per history entry, so after the single search exactly one is
        // expected, with its word in cb_text.
        ApiStub.await(() -> history.getChildCount() == 1);
        assertEquals("呼吸", ((TextView) history.getChildAt(0).findViewById(R.id.cb_text)).getText().toString());
        ApiStub.click(again.findViewById(R.id.tv_clen));
        ApiStub.await(() -> history.getChildCount() == 0);
        // The server's history for the user must also be empty, shown as an empty "future" array.
        assertTrue(ApiStub.post("getSearchHistory", "partyId=", UserSessionManager.getCurrentUser().getAccessToken()).contains("\"future\":[]"));
    }

    /**
     * An order that was paid but not used shows "去退款". The refund form is sent with a reason and a
     * picked photo, and the server stores the status, the reason and an image link.
     */
    @Test
    public void anUnusedConsultationIsRefundedWithItsReasonAndAPhoto() throws Exception {
        MainActivity main = signIn("13800000404");
        String token = UserSessionManager.getCurrentUser().getAccessToken();
        ApiStub.post("setOrderInfo", "doctorId=D1001&orderTypeEnum=orderTypeEnum_2&subject=专家咨询", token);
        // paid, and its time ran out without a consultation
        JsonObject order = ApiStub.server().order(onlyOrder().get("orderNo").getAsString());
        order.addProperty("orderStatus", "orderStatusEnum_40");
        // These three fields on the stored order are what the orders list is given when it offers
        // "去退款".
        order.addProperty("isConsumption", "whetherEnum_1");
        order.addProperty("paymentTime", "2026年12月01日 10时00分00秒");

        main.findViewById(R.id.rb_mine).performClick();
        main.findViewById(R.id.tv_order).performClick();
        OrderActivity orders = AccountTest.open(AccountTest.next(main));
        ApiStub.await(() -> AccountTest.tap(orders.getWindow().getDecorView(), "去退款"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        ExpertRefundActivity refund = AccountTest.open(AccountTest.next(orders));
        ((EditText) refund.findViewById(R.id.et_info)).setText("医生一直没有回复");
        ApiStub.click(refund.findViewById(R.id.ib_img));
        // the picker's part: a photo chosen
        Intent picker = Shadows.shadowOf(refund).getNextStartedActivity();
        java.io.File photo = new java.io.File(refund.getCacheDir(), "refund.jpg");
        try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(32, 32, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(refund).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        ApiStub.click(refund.findViewById(R.id.title_right));

        ApiStub.await(refund::isFinishing);
        assertEquals("orderStatusEnum_45", onlyOrder().get("orderStatus").getAsString());
        assertEquals("医生一直没有回复", onlyOrder().get("rfReason").getAsString());
        // rfImage beginning with the stub's baseUrl shows the photo was uploaded to the stub
        // server and stored as a link to it.
        assertTrue(onlyOrder().get("rfImage").getAsString().startsWith(ApiStub.server().baseUrl()));
    }

    /**
     * The outpatient entry opens booking, its title button opens the records, and a record row
     * leads to BespeakStateActivity.
     */
    @Test
    public void bookingGoesFromTheHospitalToTheRecordsAndABookingsState() throws Exception {
        MainActivity main = signIn("13800000405");
        main.findViewById(R.id.rb_outpatients).performClick();
        ReservationRegisteredActivity booking = AccountTest.open(AccountTest.next(main));
        ApiStub.click(booking.findViewById(R.id.title_right));
        RegistrationActivity records = AccountTest.open(AccountTest.next(booking));
        ApiStub.await(() -> AccountTest.tap(records.getWindow().getDecorView(), "王医生"));
        assertEquals(BespeakStateActivity.class.getName(), AccountTest.next(records).getComponent().getClassName());
    }
}

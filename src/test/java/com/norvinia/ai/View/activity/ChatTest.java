/*
 * Drives the consultation chat end to end under Robolectric against the ApiStub server. Each test
 * signs a patient in by SMS, saves that user with UserSessionManager and sets up an order on the
 * stub server. It then opens ConversationActivity the way the app does, through the intent
 * RongIM's startConversation starts. The doctor's side runs in the same process: the test saves
 * the doctor's user and connects RongConnector with the doctor's token, so the user saved last is
 * the one the screens read. Assertions read the chat list's last row, the countdown in
 * title_right, the order's status on the stub server and the SPECIALIST preferences.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.doctro.DoctorHomeActivity;
import com.norvinia.ai.View.activity.im.ConversationActivity;
import com.norvinia.ai.support.ApiStub;
import com.norvinia.ai.tools.PreferenceUtils;
import com.norvinia.ai.tools.UserSessionManager;
import com.norvinia.ai.tools.im.RongConnector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The consultation chat: a paid consultation's conversation, its messages between patient and
 * doctor, and its time.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Reads the newest chat row. The conversation container's first child is cast to the message
     * ListView, and the adapter item at count minus one is turned into text with String.valueOf.
     * Checks therefore compare against the item's string form, such as "我：" followed by the text
     * for the sender's own line. On an empty adapter the index asked for is -1.
     */
    private static String lastLine(ConversationActivity chat) {
        ListView lines = (ListView) ((android.view.ViewGroup) chat.findViewById(R.id.conversation)).getChildAt(0);
        return String.valueOf(lines.getAdapter().getItem(lines.getAdapter().getCount() - 1));
    }

    /**
     * Opens a chat as the app would. RongIM's startConversation is called from a throwaway
     * activity with the order id in ORDERID and SEARCH_IS set to searchPlaceEnum_2. The intent it
     * starts is then read from the caller's shadow and used to build a new ConversationActivity.
     * An empty order id, as the doctor's side passes, goes through the same path.
     */
    private static ConversationActivity openChat(String targetId, String orderId) {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("ORDERID", orderId);
        extras.putString("SEARCH_IS", "searchPlaceEnum_2");
        // as a screen of the app opens it
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RongIM.getInstance().startConversation(caller, Conversation.ConversationType.PRIVATE, targetId, "", extras);
        // getNextStartedActivity removes the intent from the caller's queue, so the caller's
        // intent list is read exactly once here.
        Intent link = org.robolectric.Shadows.shadowOf(caller).getNextStartedActivity();
        ApiStub.topActivity(ConversationActivity.class);
        return Robolectric.buildActivity(ConversationActivity.class, link).setup().get();
    }

    /**
     * The patient pays D1001 for an orderTypeEnum_2 consultation, chats, and the doctor receives
     * the line and ends the consultation from the same process.
     */
    @Test
    public void aPatientsMessageReachesTheDoctorAndTheConsultationCountsDown() {
        ApiStub.registerPatient("13800000501", "secret", "sexEnum_1");
        JsonObject patient = ApiStub.smsLogin("13800000501");
        UserSessionManager.saveUser(patient.toString());
        String token = patient.get("accessToken").getAsString();
        JsonObject orderInfo = ApiStub.paidOrder(token, "D1001", "orderTypeEnum_2", "专家咨询");

        ConversationActivity chat = openChat("D1001", orderInfo.get("orderId").getAsString());
        // The wait ends once the title shows a time beginning "00:2", which tells the test the
        // order has loaded and its countdown is running before anything is typed.
        ApiStub.await(() -> AccountTest.text(chat, R.id.title_right).startsWith("00:2"));
        ((EditText) chat.findViewById(android.R.id.edit)).setText("医生您好，我血压偏高");
        chat.findViewById(android.R.id.button1).performClick();
        // The sender sees their own line with the "我：" prefix, while the doctor's chat below shows
        // the bare text of the same message.
        assertEquals("我：医生您好，我血压偏高", lastLine(chat));

        // the doctor signs in on their phone: the message reaches the doctor's listener
        JsonObject doctor = ApiStub.smsLogin("13900000001");
        // From here on, screens read the doctor's saved user instead of the patient's, since
        // UserSessionManager keeps one current user.
        UserSessionManager.saveUser(doctor.toString());
        PreferenceUtils.saveString("LOADING_STYLE", "appTypeEnum_0");
        ApiStub.topActivity(DoctorHomeActivity.class);
        Robolectric.buildActivity(DoctorHomeActivity.class).setup();
        RongConnector.connect(doctor.get("token").getAsString());
        // SPECIALIST is read as a string that defaults to "{}". The wait ends once the patient's
        // rongId appears in it, which is how the test knows the incoming message reached the
        // doctor.
        ApiStub.await(() -> PreferenceUtils.getString("SPECIALIST", "{}").contains(patient.get("rongId").getAsString()));
        // The doctor's chat targets the patient's rongId and carries an empty order id.
        ConversationActivity doctorsChat = openChat(patient.get("rongId").getAsString(), "");
        assertEquals("医生您好，我血压偏高", lastLine(doctorsChat));

        // the doctor ends the consultation with the chat's plugin
        ApiStub.await(() -> AccountTest.text(doctorsChat, R.id.title_right).startsWith("00:2"));
        // AccountTest.tap serves here as a condition, so the wait repeats until a view showing
        // "结束咨询" can be tapped.
        ApiStub.await(() -> AccountTest.tap(doctorsChat.getWindow().getDecorView(), "结束咨询"));
        ApiStub.await(doctorsChat::isFinishing);
        // Ending the consultation sets the server order to orderStatusEnum_40, and the next check
        // shows the patient's rongId gone from SPECIALIST.
        assertEquals("orderStatusEnum_40", ApiStub.server().order(orderInfo.get("orderNo").getAsString()).get("orderStatus").getAsString());
        assertTrue(!PreferenceUtils.getString("SPECIALIST", "{}").contains(patient.get("rongId").getAsString()));
    }

    /**
     * Checks the end of a consultation's time: the chat opens AppraiseActivity for the same order
     * and finishes itself.
     */
    @Test
    public void whenTheConsultationsTimeRunsOutThePatientIsAskedToRateTheDoctor() {
        ApiStub.registerPatient("13800000502", "secret", "sexEnum_1");
        JsonObject patient = ApiStub.smsLogin("13800000502");
        UserSessionManager.saveUser(patient.toString());
        // The order is made through setOrderInfo rather than paidOrder so that its server copy can
        // be edited directly. Its status is set to orderStatusEnum_5 and consultStart is moved
        // back.
        String order = ApiStub.post("setOrderInfo", "doctorId=D1001&orderTypeEnum=orderTypeEnum_2&subject=专家咨询", patient.get("accessToken").getAsString());
        JsonObject orderInfo = JsonParser.parseString(order).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("orderInfo");
        JsonObject held = ApiStub.server().order(orderInfo.get("orderNo").getAsString());
        held.addProperty("orderStatus", "orderStatusEnum_5");
        // opened thirty minutes less half a minute ago
        held.addProperty("consultStart", System.currentTimeMillis() - (30 * 60 - 30) * 1000L);

        ConversationActivity chat = openChat("D1001", orderInfo.get("orderId").getAsString());
        // With 30 seconds left the title starts "00:00:". Idling the main looper 35 seconds then
        // runs the clock past zero, with 5 seconds to spare for the time spent getting here.
        ApiStub.await(() -> AccountTest.text(chat, R.id.title_right).startsWith("00:00:"));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(35, TimeUnit.SECONDS);
        // If no activity was started, this is null and the next assertion fails on it.
        Intent rate = org.robolectric.Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(AppraiseActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals(orderInfo.get("orderId").getAsString(), rate.getStringExtra("ORDERID"));
        assertTrue(chat.isFinishing());
    }

    /**
     * A doctor's message sent while the patient is offline reaches the patient, and the doctor's
     * row on the news screen leads into the chat.
     */
    @Test
    public void aDoctorsMessageReachesThePatientWhoseDoctorsListOpensTheChat() throws Exception {
        // the doctor writes first, from their phone
        ApiStub.registerPatient("13800000503", "secret", "sexEnum_1");
        JsonObject patient = ApiStub.smsLogin("13800000503");
        // The doctor connects and sends through RongIMClient before the patient has connected at
        // all.
        RongConnector.connect(ApiStub.smsLogin("13900000001").get("token").getAsString());
        io.rong.imlib.RongIMClient.getInstance().sendMessage(patient.get("rongId").getAsString(), io.rong.message.TextMessage.obtain("请按时服药"));

        // the patient signs in: the message reaches them, and the news screen lists the doctor
        UserSessionManager.saveUser(patient.toString());
        ApiStub.topActivity(com.norvinia.ai.MainActivity.class);
        com.norvinia.ai.MainActivity main = Robolectric.buildActivity(com.norvinia.ai.MainActivity.class).setup().get();
        RongConnector.connect(patient.get("token").getAsString());
        // On the patient's side the wait is on SPECIALIST_USER, also a string defaulting to "{}",
        // until it contains the doctor id D1001.
        ApiStub.await(() -> PreferenceUtils.getString("SPECIALIST_USER", "{}").contains("D1001"));
        main.findViewById(R.id.rl_news).performClick();
        NewsActivity news = AccountTest.open(AccountTest.next(main));
        ApiStub.await(() -> AccountTest.tap(news.getWindow().getDecorView(), "王医生"));
        Intent link = AccountTest.next(news);
        // The intent from the doctor's row is built straight into ConversationActivity, without
        // going through RongIM.
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, link).setup().get();
        assertEquals("请按时服药", lastLine(chat));
    }

    /**
     * A queued video patient is called by the doctor, answers, hangs up and confirms completion on
     * the waiting screen, which then opens the rating screen.
     */
    @Test
    public void theDoctorsVideoCallReachesThePatientWaitingInTheQueue() throws Exception {
        ApiStub.registerPatient("13800000504", "secret", "sexEnum_1");
        JsonObject patient = ApiStub.smsLogin("13800000504");
        UserSessionManager.saveUser(patient.toString());
        String token = patient.get("accessToken").getAsString();
        JsonObject orderInfo = ApiStub.paidOrder(token, "D1001", "orderTypeEnum_1", "视频咨询");
        // goVideo queues the paid order. Gson turns its data object into a VideoStateModule, which
        // is passed to WaitActivity as AGENT together with ORDERID and DOCTORID.
        String queue = ApiStub.post("goVideo", "orderId=" + orderInfo.get("orderId").getAsString() + "&doctorId=D1001", token);
        Intent toWait = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WaitActivity.class)
                .putExtra("AGENT", new com.google.gson.Gson().fromJson(JsonParser.parseString(queue).getAsJsonObject().get("data"), com.norvinia.ai.Module.VideoStateModule.class))
                .putExtra("ORDERID", orderInfo.get("orderId").getAsString()).putExtra("DOCTORID", "D1001");
        ApiStub.topActivity(WaitActivity.class);
        org.robolectric.android.controller.ActivityController<WaitActivity> waitScreen = Robolectric.buildActivity(WaitActivity.class, toWait).setup();

        // the doctor calls the patient from their phone, as the doctor's video queue does
        RongConnector.connect(ApiStub.smsLogin("13900000001").get("token").getAsString());
        android.app.Activity doctorsScreen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The call goes out from the doctor's connection to the patient's rongId as a video call.
        io.rong.callkit.RongCallKit.startSingleCall(doctorsScreen, patient.get("rongId").getAsString(), io.rong.callkit.RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);

        // the patient's phone rings; answering it tells the waiting screen
        RongConnector.connect(patient.get("token").getAsString());
        // The waiting screen is paused while the call screen is in front, and resumed after
        // hang-up, before the confirmation dialog is looked for.
        waitScreen.pause();
        // The ringing screen is started on the application, so its shadow is polled: peek waits
        // without taking the intent, and the following get takes it.
        ApiStub.await(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent ringing = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        com.norvinia.ai.View.activity.im.CallActivity call = Robolectric.buildActivity(com.norvinia.ai.View.activity.im.CallActivity.class, ringing).setup().get();
        // "接听" is retried until the answer button shows; "挂断" is then tapped once.
        ApiStub.await(() -> AccountTest.tap(call.getWindow().getDecorView(), "接听"));
        AccountTest.tap(call.getWindow().getDecorView(), "挂断");
        waitScreen.resume();
        // "您确定完成本次咨询吗？"
        ApiStub.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && AccountTest.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        ApiStub.await(() -> ApiStub.server().order(orderInfo.get("orderNo").getAsString()).get("orderStatus").getAsString().equals("orderStatusEnum_40"));
        Intent next = AccountTest.next(waitScreen.get());
        // Intents without a component are skipped until one that names an activity is started.
        while (next.getComponent() == null) {
            next = AccountTest.next(waitScreen.get());
        }
        assertEquals(AppraiseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("orderStatusEnum_40", ApiStub.server().order(orderInfo.get("orderNo").getAsString()).get("orderStatus").getAsString());
    }
}

/*
 * Builds Umeng push payloads as JSON and hands them to the app's push entry points: the message
 * handler, the click handler, the Xiaomi pop-up activity and the MiPush receiver. Each test then
 * pops the next started activity from the Robolectric application shadow and checks which screen
 * it targets and which extras it carries. The first test also needs a patient registered on the
 * ApiStub server and a saved session, and it reads an unread counter from PreferenceUtils.
 */
package com.norvinia.ai.push;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;

import com.norvinia.ai.View.activity.AppraiseActivity;
import com.norvinia.ai.View.activity.doctro.PriceHistoryActivity;
import com.norvinia.ai.View.activity.doctro.VedioActivity;
import com.norvinia.ai.push.notification.UmengClickHandler;
import com.norvinia.ai.push.xiaomi.MiPushReceiver;
import com.norvinia.ai.push.xiaomi.MipushPopActivity;
import com.norvinia.ai.push.xiaomi.UmengMessageHandlerImpl;
import com.norvinia.ai.support.ApiStub;
import com.norvinia.ai.tools.PreferenceUtils;
import com.norvinia.ai.tools.UserSessionManager;
import com.umeng.message.entity.UMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/**
 * Messages that the push SDKs hand the app, as they hand them.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /** A Umeng message of a type, as the push service sends it: its extra carries the type and the order. */
    private static UMessage message(String type) throws Exception {
        // The handler tests parse the same JSON that the vendor-channel test passes as a raw
        // string, so every entry point sees one payload shape.
        return new UMessage(new JSONObject(body(type)));
    }

    private static String body(String type) throws Exception {
        // umengLocationEnum selects the destination screen. The orderId "O9" is what the rating
        // screen is expected to receive as ORDERID.
        JSONObject extra = new JSONObject().put("umengLocationEnum", type).put("partyId", "D1001").put("orderId", "O9");
        // after_open "go_custom" marks the message for the custom-action path, which
        // dealWithCustomAction handles.
        JSONObject body = new JSONObject().put("ticker", "提醒").put("title", "提醒").put("text", "请评价本次咨询").put("after_open", "go_custom").put("custom", "");
        // The message id is "M" plus the type, for example "MumengLocationEnum_14", so each type
        // gets its own id.
        return new JSONObject().put("msg_id", "M" + type).put("display_type", "notification").put("body", body).put("extra", extra).toString();
    }

    private static Intent nextScreen() {
        // getNextStartedActivity removes the intent it returns from the shadow's queue. That lets
        // successive calls match successive starts in order.
        return Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aPatientsRatingPushCountsAsUnreadAndOpensTheRating() throws Exception {
        ApiStub.registerPatient("13800000721", "secret", "sexEnum_1");
        // The session is saved before the handler runs, so the push arrives for a signed-in
        // patient.
        UserSessionManager.saveUser(ApiStub.smsLogin("13800000721").toString());
        new UmengMessageHandlerImpl().getNotification(RuntimeEnvironment.getApplication(), message("umengLocationEnum_14"));
        // One rating push is expected to raise the NEWS_USER counter from its default of 0 to 1.
        assertEquals(1, PreferenceUtils.getInt("NEWS_USER", 0));
        // getNotification itself is expected to start the rating screen; no tap is simulated.
        Intent rating = nextScreen();
        assertEquals(AppraiseActivity.class.getName(), rating.getComponent().getClassName());
        assertEquals("O9", rating.getStringExtra("ORDERID"));
    }

    @Test
    public void aTappedNotificationOpensTheScreenOfItsType() throws Exception {
        UmengClickHandler clicks = new UmengClickHandler();
        // Each dealWithCustomAction call is followed at once by nextScreen, so each type is
        // checked against its own start: type 1 leads to VedioActivity, type 5 to
        // PriceHistoryActivity with AGENT "VIDEO_PRICE", and type 14 to AppraiseActivity.
        clicks.dealWithCustomAction(RuntimeEnvironment.getApplication(), message("umengLocationEnum_1"));
        assertEquals(VedioActivity.class.getName(), nextScreen().getComponent().getClassName());
        clicks.dealWithCustomAction(RuntimeEnvironment.getApplication(), message("umengLocationEnum_5"));
        Intent prices = nextScreen();
        assertEquals(PriceHistoryActivity.class.getName(), prices.getComponent().getClassName());
        assertEquals("VIDEO_PRICE", prices.getStringExtra("AGENT"));
        clicks.dealWithCustomAction(RuntimeEnvironment.getApplication(), message("umengLocationEnum_14"));
        assertEquals(AppraiseActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void aVendorChannelNotificationOpensTheScreenOfItsType() throws Exception {
        // The vendor channel delivers the raw JSON under the "body" extra. Type 3 is expected to
        // open prices with AGENT "CONSULT_PRICE".
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), MipushPopActivity.class).putExtra("body", body("umengLocationEnum_3"));
        MipushPopActivity pop = Robolectric.buildActivity(MipushPopActivity.class, tapped).setup().get();
        // onMessage is called again with the same intent after setup, so the start it triggers is
        // the one inspected.
        pop.onMessage(tapped);
        Intent prices = nextScreen();
        assertEquals(PriceHistoryActivity.class.getName(), prices.getComponent().getClassName());
        assertEquals("CONSULT_PRICE", prices.getStringExtra("AGENT"));
    }

    @Test
    public void aMiPushNotificationTappedWhileTheAppIsInTheBackgroundOpensTheVideoQueue() {
        ActivityManager.RunningAppProcessInfo app = new ActivityManager.RunningAppProcessInfo();
        app.processName = RuntimeEnvironment.getApplication().getPackageName();
        // The only process listed is this app, at cached importance, which makes the app count as
        // in the background.
        app.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ACTIVITY_SERVICE);
        Shadows.shadowOf(manager).setProcesses(Collections.singletonList(app));
        // The MiPush message has empty content, yet the receiver is still expected to open
        // VedioActivity when the app is in the background.
        new MiPushReceiver().onNotificationMessageClicked(RuntimeEnvironment.getApplication(), new MiPushMessage(""));
        assertEquals(VedioActivity.class.getName(), nextScreen().getComponent().getClassName());
    }
}

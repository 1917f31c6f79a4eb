/*
 * Stores a notification through NotificationDao, opens PushInfoActivity for it and checks that the
 * screen shows the intent's title and content, and that confirming finishes the screen and marks
 * the stored row read. A second test checks how the DAO treats a repeated message id, an empty
 * title and an empty id.
 */
package com.norvinia.ai.push;

import android.content.Intent;
import android.widget.TextView;

import com.norvinia.ai.Module.NotificationInfo;
import com.norvinia.ai.R;
import com.norvinia.ai.push.storage.NotificationDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PushInfoActivityTest {

    private static NotificationInfo notification(String msgId, String title, String content) {
        NotificationInfo info = new NotificationInfo();
        info.setMsgId(msgId);
        info.setTitle(title);
        info.setContent(content);
        // Every notification built here carries extras with a "title" key, which the second test
        // expects to become the stored title when the title passed in is empty.
        info.setExtras("{\"title\":\"附加标题\"}");
        info.setReceiveTime(System.currentTimeMillis());
        return info;
    }

    @Test
    public void showsTheStoredNotificationAndCloses() {
        // The row for "m1" is stored before the activity starts, so the read flag checked after
        // the confirm tap has a row to land on.
        NotificationDao.getInstance(RuntimeEnvironment.getApplication()).insert(notification("m1", "复诊提醒", "明天上午九点复诊"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushInfoActivity.class)
                .putExtra("id", "m1").putExtra("title", "复诊提醒").putExtra("content", "明天上午九点复诊");
        // setup() drives the activity through create, start and resume, so its views exist before
        // findViewById.
        ActivityController<PushInfoActivity> controller = Robolectric.buildActivity(PushInfoActivity.class, intent).setup();
        PushInfoActivity activity = controller.get();

        assertEquals("复诊提醒", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
        assertEquals("明天上午九点复诊", ((TextView) activity.findViewById(R.id.content_push)).getText().toString());
        activity.findViewById(R.id.confirm).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(NotificationDao.getInstance(RuntimeEnvironment.getApplication()).findByMsgId("m1").isRead());
    }

    @Test
    public void storesEachMessageIdOnceAndFallsBackToTheExtrasTitle() {
        NotificationDao dao = NotificationDao.getInstance(RuntimeEnvironment.getApplication());
        // The second insert reuses "m2" with other text and is expected to be ignored, so the
        // first content stays.
        dao.insert(notification("m2", "", "内容一"));
        dao.insert(notification("m2", "另一条", "内容二"));

        NotificationInfo stored = dao.findByMsgId("m2");
        assertEquals("附加标题", stored.getTitle());
        assertEquals("内容一", stored.getContent());
        assertNull(dao.findByMsgId(""));
    }
}

/*
 * Shows one stored push notification and lets the user dismiss it or confirm it. The intent extras
 * supply a message id, which is looked up through the NotificationDao singleton. The stored title
 * and content, not the extras, fill the two text views. Cancel only closes the screen, while
 * confirm marks the notification read, both on the loaded object and in the database, before
 * closing.
 */
package com.norvinia.ai.push;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.NotificationInfo;
import com.norvinia.ai.R;
import com.norvinia.ai.push.storage.NotificationDao;

public class PushInfoActivity extends Activity {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Key used by initContent to fetch the stored row; it is read from the "id" extra.
     */
    private String msgId;

    private String title;
    private String content;
    private TextView titleView;
    private TextView contentView;
    private Button cancelButton;
    private Button confirmButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the patch proxy reports the call as supported, the patched code has handled it and
        // this body is skipped; the same guard opens every method here.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 3170, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Order matters: the layout must be set before bindViews looks up views, and the extras
        // must be loaded before bindViews, since it ends by calling initContent, which needs
        // msgId.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_info);
        loadIntentExtras();
        bindViews();
    }

    private void loadIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3171, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each lookup reads the launching intent's extras bundle again; the keys are "id", "title"
        // and "content".
        msgId = getIntent().getExtras().getString("id");
        title = getIntent().getExtras().getString("title");
        content = getIntent().getExtras().getString("content");
    }

    private void bindViews() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3172, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        titleView = (TextView) findViewById(R.id.text_title);
        contentView = (TextView) findViewById(R.id.content_push);
        cancelButton = (Button) findViewById(R.id.cancel);
        confirmButton = (Button) findViewById(R.id.confirm);
        initContent();
    }


    private void initContent() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3173, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The row is looked up by the message id from the extras; the final local lets both click
        // handlers reach the same object.
        final NotificationInfo notification = NotificationDao.getInstance(PushInfoActivity.this).findByMsgId(msgId);
        titleView.setText(notification.getTitle());
        contentView.setText(notification.getContent());
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 3174, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Closing this way leaves the read state untouched, so the notification still
                // counts as unread.
                PushInfoActivity.this.finish();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 3175, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The stored row is marked read too, by the _id that findByMsgId read.
                notification.setRead(true);
                NotificationDao.getInstance(PushInfoActivity.this).setReadState(true, notification.getId());
                PushInfoActivity.this.finish();
            }
        });
    }
}

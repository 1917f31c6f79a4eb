/*
 * Receives a vendor-channel notification click through the SDK's click activity. It hands the
 * message to UmengClickHandler, so the same page opens as for an SDK notification.
 */
package com.norvinia.ai.push.xiaomi;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;
import com.norvinia.ai.push.notification.UmengClickHandler;
import com.norvinia.ai.R;

public class MipushPopActivity extends UmengNotifyClickActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush_pop);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // body holds the whole message as a JSON string.
        String body = intent.getStringExtra("body");
        // 厂商通道的通知被点击：消息交给与友盟通知相同的点击处理，打开它类型的页面
        try {
            // If body is not valid JSON, the exception is printed and no page opens.
            new UmengClickHandler().dealWithCustomAction(getApplicationContext(), new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Opens a page in response to a clicked push notification, chosen by the umengLocationEnum value
 * in the message's extra map. It overrides the push SDK handler's custom-action callback, and
 * MipushPopActivity also calls it directly with a UMessage rebuilt from a vendor-channel intent.
 * Video types open the video page or price history with AGENT VIDEO_PRICE. Consult types open
 * price history with CONSULT_PRICE, and type 14 opens the appraise page with ids read from the raw
 * JSON.
 */
package com.norvinia.ai.push.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.norvinia.ai.View.activity.AppraiseActivity;
import com.norvinia.ai.View.activity.doctro.PriceHistoryActivity;
import com.norvinia.ai.View.activity.doctro.VedioActivity;
import com.norvinia.ai.tools.AppUtils;

import org.json.JSONObject;

/**
 * 友盟通知自定义点击：按消息中的 umengLocationEnum 打开对应页面。
 */
public class UmengClickHandler extends UmengNotificationClickHandler {

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        super.dealWithCustomAction(context,msg);

        // A message with no extras carries no page type, so nothing is opened.
        if (msg.extra == null || msg.extra.size() <= 0) {
            return;
        }
        // A missing key also ends handling, because switching on a null String would throw a
        // NullPointerException.
        String type = msg.extra.get("umengLocationEnum");
        if (type == null) {
            return;
        }
        switch (type){
            // Type 0 shares the default branch, so system messages and any unrecognised type open
            // no page.
            case "umengLocationEnum_0"://系统消息
            default:
                break;
            case "umengLocationEnum_1"://视频
                Intent intent = new Intent(context, VedioActivity.class);
                // NEW_TASK is needed because the context may not be an Activity, such as the
                // application context MipushPopActivity passes in.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.startActivity(intent);
                break;
            // Types 3 and 4 build identical bundles, so both land on price history with AGENT
            // CONSULT_PRICE.
            case "umengLocationEnum_3"://接诊
                Bundle bundle = new Bundle();
                bundle.putString("AGENT","CONSULT_PRICE");
                AppUtils.navigateToWithArgs(context, PriceHistoryActivity.class, false, bundle);
                break;
            case "umengLocationEnum_4"://接诊  下
                Bundle bundle1 = new Bundle();
                bundle1.putString("AGENT","CONSULT_PRICE");
                AppUtils.navigateToWithArgs(context, PriceHistoryActivity.class, false, bundle1);
                break;
            // Types 5 and 6 likewise both open price history, but with AGENT VIDEO_PRICE.
            case "umengLocationEnum_5"://视频  下
                Bundle bundle2 = new Bundle();
                bundle2.putString("AGENT","VIDEO_PRICE");
                AppUtils.navigateToWithArgs(context, PriceHistoryActivity.class, false, bundle2);
                break;
            case "umengLocationEnum_6"://视频  上
                Bundle bundle3 = new Bundle();
                bundle3.putString("AGENT","VIDEO_PRICE");
                AppUtils.navigateToWithArgs(context, PriceHistoryActivity.class, false, bundle3);
                break;
            case "umengLocationEnum_14":
                // The raw JSON holds extra as a string field, which is parsed a second time to
                // reach partyId and orderId.
                JSONObject jsonobject = msg.getRaw();
                String extra;
                Intent i = new Intent(context, AppraiseActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If extra, partyId or orderId is missing, or extra is not valid JSON, the
                // exception is caught below and no page opens.
                try {
                    extra = jsonobject.getString("extra");
                    JSONObject jsonObject = new JSONObject(extra);
                    String partyId = jsonObject.getString("partyId");
                    String orderId = jsonObject.getString("orderId");
                    i.putExtra("targetId",partyId);
                    i.putExtra("ORDERID",orderId);
                    i.putExtra("SEARCH_IS","searchPlaceEnum_2");
                    context.startActivity(i);
                }catch (Exception e){
                }

                break;
        }

    }
}

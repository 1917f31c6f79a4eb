package com.norvinia.ai.push.xiaomi;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.norvinia.ai.View.activity.AppraiseActivity;
import com.norvinia.ai.tools.PreferenceUtils;
import com.norvinia.ai.tools.UserSessionManager;

import org.json.JSONObject;

public class UmengMessageHandlerImpl extends UmengMessageHandler {

    @Override
    public Notification getNotification(Context context, UMessage uMessage) {

        if (uMessage.extra != null && uMessage.extra.size() > 0 ) {
            String type = uMessage.extra.get("umengLocationEnum");
            if ("umengLocationEnum_0".equals(type) || "umengLocationEnum_8".equals(type)) {

            } else {
                String loadingStyle = PreferenceUtils.getString("LOADING_STYLE","appTypeEnum_1");
                if ("appTypeEnum_1".equals(loadingStyle)) {//普通版本
                    int userNum = PreferenceUtils.getInt("NEWS_USER",0)+1;
                    PreferenceUtils.remove2("NEWS_USER");
                    PreferenceUtils.saveInt("NEWS_USER",userNum);
                } else {//医生版本
                    int doctorNum = PreferenceUtils.getInt("NEWS_DOCTOR",0)+1;
                    PreferenceUtils.remove2("NEWS_DOCTOR");
                    PreferenceUtils.saveInt("NEWS_DOCTOR",doctorNum);
                }
            }
            int i = 0;
            switch (type) {
                case "umengLocationEnum_0":
                    break;
                case "umengLocationEnum_14":
                    i = 2;
                    break;
                case "umengLocationEnum_1":
                    i = 1;
                    break;
                default:
                    i = -1;
                    break;
            }
            switch (i) {
                case 1://可跳转

                    break;
                case  2://可跳转
                    if (!UserSessionManager.getCurrentUser().getPartyRoleEnum().equals("partyRoleEnum_1")) {
                        JSONObject jsonobject = uMessage.getRaw();
                        String extra;
                        Intent intent = new Intent(context, AppraiseActivity.class);
                        // started from the application's context: a new task, as Android requires
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            extra = jsonobject.getString("extra");
                            JSONObject jsonObject = new JSONObject(extra);
                            String partyId = jsonObject.getString("partyId");
                            String orderId = jsonObject.getString("orderId");
                            intent.putExtra("targetId",partyId);
                            intent.putExtra("ORDERID",orderId);
                            intent.putExtra("SEARCH_IS","searchPlaceEnum_2");
                            context.startActivity(intent);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("ACTIVITY_FINISH_RY"));
                        }catch (Exception e){
                        }

                    }
                    break;
            }
        }
        return super.getNotification(context, uMessage);
    }
}

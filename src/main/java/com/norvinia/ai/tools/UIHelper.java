/*
 * Helpers for app-wide UI events. Login, logout and home-task-state changes are sent as in-process
 * LocalBroadcastManager intents, which receivers must register for by the same action strings. A
 * WeChat authorization request is started through the API object held by BaseApplication.
 */
package com.norvinia.ai.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.norvinia.ai.base.BaseApplication;

public class UIHelper {

    /**
     * 登录成功发的广播
     * @param act act
     */
    public static void sendLoginBroad(Activity act){
        Intent intent = new Intent();
        intent.setAction("ACTION_LOGIN");
        // Local broadcasts reach only receivers registered in this process with
        // LocalBroadcastManager, not ordinary system broadcast receivers.
        LocalBroadcastManager.getInstance(act).sendBroadcast(intent);
    }

    /**
     * 退出的广播
     * @param act act
     */
    public static void sendLogoutBroad(Context act){
        Intent intent = new Intent();
        intent.setAction("ACTION_LOGOUT");
        LocalBroadcastManager.getInstance(act).sendBroadcast(intent);
    }

    /**
     * 首页任务状态的广播
     * @param act act
     */
    public static void sendHomeStateBroad(Context act) {
        Intent intent = new Intent();
        intent.setAction("ACTION_HOME_TASK_STATE");
        LocalBroadcastManager.getInstance(act).sendBroadcast(intent);
    }

    /**
     * 微信登录
     */
    public static void loginWeiXin(Context context) {

        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks WeChat for user-info authorization. The state string is returned
        // with the response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        BaseApplication.getInstance().getWxApi().sendReq(req);
    }
}

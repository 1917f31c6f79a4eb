/*
 * Sends app-internal broadcasts through LocalBroadcastManager for login, logout and home-task
 * state, and starts a WeChat user-info authorization through the application's WeChat API object.
 * Each method first checks PatchProxy under its own index and skips its body when a redirect
 * handles it. Receivers only see these intents if they registered with LocalBroadcastManager for
 * the exact action string, and no extras are attached.
 */
package com.norvinia.ai.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.norvinia.ai.base.BaseApplication;

public class LoginBroadcaster {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Sends the local login broadcast.
     */
    public static void sendLoginBroadcast(Activity context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3549,
                new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("ACTION_LOGIN");
        // Local broadcasts stay inside this process and are not delivered to receivers registered
        // with the system.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Sends the local logout broadcast; the second setAction replaces the first.
     */
    public static void sendLogoutBroadcast(Context context) {

        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3550,
                new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction("ACTION_LOGOUT");
        intent.setAction("OUT_LOADING");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }


    public static void sendHomeTaskStateBroadcast(Context context) {
        if(PatchProxy.proxy(new Object[]{context},null,changeQuickRedirect,true,3551,new Class[]{Context.class},Void.TYPE).isSupported) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction("ACTION_HOME_TASK_STATE");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Asks WeChat for user info authorization.
     */
    public static void sendWeChatLoginRequest(Context context) {
        if(PatchProxy.proxy(new Object[]{context},null,changeQuickRedirect,true,3552,new Class[]{Context.class},Void.TYPE).isSupported) {
            return;
        }

        // The reply is not returned by sendReq but arrives later through the WeChat SDK's response
        // callback, which carries the state string back so it can be compared.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";

        BaseApplication.getInstance().getWxApi().sendReq(req);

    }
}

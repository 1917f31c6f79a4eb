/*
 * Manages the RongIM connection: isConnected treats a missing RongIM instance or client as
 * disconnected, shows a toast and calls connect with the current user's token; connect logs each
 * outcome and, on success, sets the call video profile.
 */
package com.norvinia.ai.tools.im;

import android.util.Log;

import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.UserSessionManager;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class RongConnector {

    /**
     * 当前连接状态，未连接时重新连接
     */
    public static boolean isConnected() {
        if (RongIM.getInstance() == null || RongIM.getInstance().getRongIMClient() == null) {
            AppUtils.showToastMessage("正在重连服务端，请稍后...");
            connect(UserSessionManager.getCurrentUser().getToken());
            // Returns false right after starting the reconnect, before its callback reports any
            // result.
            return false;
        }
        return true;
    }

    /**
     * 连接远端服务器
     */
    public static void connect(String token) {

        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Log.d("RongYun", "--Token 错误");
            }

            @Override
            public void onSuccess(String s) {
                // Runs only after a successful connect, so a rejected token or error leaves the
                // profile unchanged.
                RongCallClient.getInstance().setVideoProfile(RongCallCommon.CallVideoProfile.VIDEO_PROFILE_720P);
                Log.d("RongYun", "--onSuccess" + s);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                Log.d("RongYun", "--onError" + e);
            }
        });
    }
}

/*
 * Reacts to RongCloud IM connection state changes. When the link drops or the network is
 * unavailable, it reconnects with the saved user's token. When another client takes over the
 * login, it shows a logged-out message and sends the local "OUT_LOADING" broadcast. The connected
 * state and any state not listed do nothing.
 */
package com.norvinia.ai.View.interfacce;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.UserUtils;
import com.norvinia.ai.tools.ry.RYTool;

import io.rong.imlib.RongIMClient;

public class RYConnectionStatusListene implements RongIMClient.ConnectionStatusListener {

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {

        switch (connectionStatus) {

            case CONNECTED:
                break;
            case DISCONNECTED: //断开连接
                RYTool.connect(UserUtils.loadUserSp().getToken());
                break;
            case KICKED_OFFLINE_BY_OTHER_CLIENT:
                AppUtils.showToastMessage(AppUtils.getString2(R.string.out_login));
                LocalBroadcastManager.getInstance(BaseApplication.getInstance()).sendBroadcast(new Intent("OUT_LOADING"));
                break;
            case NETWORK_UNAVAILABLE:   //重连
                RYTool.connect(UserUtils.loadUserSp().getToken());
                break;
        }
    }
}

/*
 * Sits between the RongCloud call library and the app's screens, which never see the call session
 * themselves. They learn of call progress only through the local broadcasts sent here, which go
 * through the application context and so stay inside this app process.
 */
package com.norvinia.ai.View.interfacce;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.SurfaceView;
import com.norvinia.ai.base.BaseApplication;

import com.norvinia.ai.constant.Logger;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

/**
 * Every callback writes a debug log line; a connected call is also announced to the waiting screen
 * by the "com.norvinia.ai.user.call" local broadcast, and a callee joining or a call ending to the
 * doctor's video queue by "com.norvinia.ai.call" with the line as its name. No argument is read.
 */
public class ZHIRongCallListener implements IRongCallListener {
    /**
     * Going out is only logged; the waiting screen is not told until the call connects.
     */
    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
        Logger.logMessage("电话已拨出");
    }

    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        Logger.logMessage("已建立通话");
        // 通话接通：告诉排队等候的页面（WaitActivity）医生已接通
        LocalBroadcastManager.getInstance(BaseApplication.getContext()).sendBroadcast(new Intent("com.norvinia.ai.user.call"));
    }

    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        Logger.logMessage("通话结束");
        // 通话结束：告诉医生的视频排队页（VediokownFragment），由它确认是否完成咨询
        LocalBroadcastManager.getInstance(BaseApplication.getContext()).sendBroadcast(new Intent("com.norvinia.ai.call").putExtra("name", "通话结束"));
    }

    @Override
    public void onRemoteUserRinging(String userId) {
        // Ringing is only logged and sends no broadcast.
        Logger.logMessage("被叫端正在振铃");
    }

    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView remoteVideo) {
        Logger.logMessage("被叫端加入通话");
        // Uses the same action as the call-end broadcast, so receivers must read the "name" extra
        // to tell a callee joining from a call ending.
        LocalBroadcastManager.getInstance(BaseApplication.getContext()).sendBroadcast(new Intent("com.norvinia.ai.call").putExtra("name", "被叫端加入通话"));
    }

    @Override
    public void onRemoteUserInvited(String s, RongCallCommon.CallMediaType callMediaType) {
        Logger.logMessage("通话中的某一个参与者，邀请好友加入通话，发出邀请请求后，回调 onRemoteUserInvited");
    }

    /**
     * A remote party leaving is only logged; the end broadcast comes from onCallDisconnected.
     */
    @Override
    public void onRemoteUserLeft(String s, RongCallCommon.CallDisconnectedReason callDisconnectedReason) {
        Logger.logMessage("通话中的远端参与者离开");
    }

    @Override
    public void onMediaTypeChanged(String s, RongCallCommon.CallMediaType callMediaType, SurfaceView surfaceView) {
        Logger.logMessage("当通话中的某一个参与者切换通话类型，例如由 audio 切换至 video，回调 onMediaTypeChanged。");
    }

    /**
     * Errors are only logged, so no broadcast reaches the waiting or queue screens from here.
     */
    @Override
    public void onError(RongCallCommon.CallErrorCode callErrorCode) {
        Logger.logMessage("通话过程中，发生异常。");
    }

    /**
     * Camera changes are only logged; no screen is told.
     */
    @Override
    public void onRemoteCameraDisabled(String s, boolean b) {
        Logger.logMessage("远端参与者 camera 状态发生变化时，回调 onRemoteCameraDisabled 通知状态变化。");
    }
}

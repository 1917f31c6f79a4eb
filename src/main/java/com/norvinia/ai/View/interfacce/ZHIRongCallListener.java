package com.norvinia.ai.View.interfacce;

import android.view.SurfaceView;

import com.norvinia.ai.constant.CDLog;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

/**
 * Every callback only writes a debug log line. No call or UI state changes here, and no argument
 * is read.
 */
public class ZHIRongCallListener implements IRongCallListener {
    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
        CDLog.debug("电话已拨出");
    }

    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        CDLog.debug("已建立通话");
    }

    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        // The disconnect reason is passed in but not logged.
        CDLog.debug("通话结束");
    }

    @Override
    public void onRemoteUserRinging(String userId) {
        CDLog.debug("被叫端正在振铃");
    }

    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView remoteVideo) {
        CDLog.debug("被叫端加入通话");
    }

    @Override
    public void onRemoteUserInvited(String s, RongCallCommon.CallMediaType callMediaType) {
        // The inviting participant's id and media type are not logged.
        CDLog.debug("通话中的某一个参与者，邀请好友加入通话，发出邀请请求后，回调 onRemoteUserInvited");
    }

    @Override
    public void onRemoteUserLeft(String s, RongCallCommon.CallDisconnectedReason callDisconnectedReason) {
        CDLog.debug("通话中的远端参与者离开");
    }

    @Override
    public void onMediaTypeChanged(String s, RongCallCommon.CallMediaType callMediaType, SurfaceView surfaceView) {
        CDLog.debug("当通话中的某一个参与者切换通话类型，例如由 audio 切换至 video，回调 onMediaTypeChanged。");
    }

    @Override
    public void onError(RongCallCommon.CallErrorCode callErrorCode) {
        // The error code is not logged, so the log cannot tell errors apart.
        CDLog.debug("通话过程中，发生异常。");
    }

    @Override
    public void onRemoteCameraDisabled(String s, boolean b) {
        CDLog.debug("远端参与者 camera 状态发生变化时，回调 onRemoteCameraDisabled 通知状态变化。");
    }
}

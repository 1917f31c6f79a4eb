/*
 * Checks whether the RongIM client is available and, if not, starts a reconnect with the stored
 * user token. connect logs each outcome and, on success, sets 720P video calls.
 */
package com.norvinia.ai.tools.ry;

import android.util.Log;

import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.UserUtils;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * 融云工具
 */

public class RYTool {
  /**
   * 判断融云是否初始化成功。true：成功，false：初始化不成功。
   * 不成功时会重连融云。
   */
  public static boolean loadingIsRY() {
    // Returns false right after starting the reconnect, because RongIM.connect reports back later
    // through its callback, so callers must check again.
    if (RongIM.getInstance() != null && RongIM.getInstance().getRongIMClient() != null) {
      return true;
    } else {
      AppUtils.showToastMessage("正在重连服务端，请稍后...");
      connect(UserUtils.loadUserSp().getToken());
      return false;
    }
  }

  /**
   * Errors and a rejected token are only logged; nothing retries or notifies the caller.
   */
  public static void connect(String token) {
    RongIM.connect(token, new RongIMClient.ConnectCallback() {
      @Override
      public void onError(RongIMClient.ErrorCode errorCode) {
        Log.d("RongYun", "--onError" + errorCode);
      }

      @Override
      public void onSuccess(String userid) {
        //设置视频清晰度选项
        RongCallClient.getInstance().setVideoProfile(RongCallCommon.CallVideoProfile.VIDEO_PROFILE_720P);
        Log.d("RongYun", "--onSuccess" + userid);
      }

      @Override
      public void onTokenIncorrect() {
        Log.d("RongYun", "--Token 错误");

      }
    });
  }
}

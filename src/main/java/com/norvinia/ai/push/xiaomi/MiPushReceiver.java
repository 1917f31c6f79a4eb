/*
 * Handles push SDK callbacks. A notification click checks whether this app's process is in the
 * foreground, then either opens the video page or unregisters push; arrivals and command results
 * are only printed. handleProcessState is static and reports whether the app's own process was
 * found among running processes.
 */
package com.norvinia.ai.push.xiaomi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.norvinia.ai.View.activity.doctro.VedioActivity;
import com.norvinia.ai.base.BaseApplication;

import java.util.List;

public class MiPushReceiver extends PushMessageReceiver {

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        //接收到透传的消息
    }

    /**
     * The message content is not read, so every clicked notification takes the same path and the
     * returned flag is ignored.
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        //接收到收集到通知栏的消息
        handleProcessState(context);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        //接收到收到通知栏的消息
        System.out.println("收到通知信息消息");

    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        //接收向服务器发送注册命令后返回的响应的命令
        String cmd = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The registration id is the first command argument; it stays null when the list is null
        // or empty.
        String mRegId = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        //注册返回结果
        if (MiPushClient.COMMAND_REGISTER.equals(cmd)) {
            // A result code of zero counts as successful registration, and any other code prints a
            // failure.
            if (message.getResultCode() == 0L) {
                System.out.println("注册成功，mRegId =" + mRegId);
            } else {
                System.out.println("注册失败");
            }
        } else {//其他信息
            System.out.println("其他:" + message.getReason());
        }
    }
    /**
     * 应用在后台时打开视频页，在前台时注销推送；找到本应用进程时返回 true
     */
    public static boolean handleProcessState(Context context) {

        boolean bFlag = false;
        android.app.ActivityManager am = (android.app.ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        for (android.app.ActivityManager.RunningAppProcessInfo appProcess : list) {
            // Only a process whose name equals the package name matches, which is the app's main
            // process.
            if (appProcess.processName.equals(context.getPackageName())) {
                Log.i(context.getPackageName(), "此appimportace =" + appProcess.importance + ",context.getClass().getName()=" + context.getClass().getName());
                // Any importance other than foreground counts as background and opens the video
                // page in a new task.
                if (appProcess.importance != android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Log.i(context.getPackageName(), "处于后台" + appProcess.processName);
                    Intent intent = new Intent(context, VedioActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    bFlag = true;
                } else {
                    Log.i(context.getPackageName(), "处于前台" + appProcess.processName);
                    // In the foreground, the click unregisters push on the application context
                    // instead of opening a page.
                    MiPushClient.unregisterPush(BaseApplication.appContext);
                    bFlag = true;
                }
                // Stops at the first match, and the flag is true on either branch.
                break;
            }
        }
        // The result is false only when no running process carries the package name.
        return bFlag;
    }
}

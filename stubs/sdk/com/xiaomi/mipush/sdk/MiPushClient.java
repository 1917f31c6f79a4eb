// Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk), which no registry serves: a plain
// push service that keeps the registration and alias on this device and sends nothing.
// Each command is answered by a broadcast to the app's PushMessageReceiver.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    public static final String COMMAND_SET_ALIAS = "set-alias";
    public static final String COMMAND_UNREGISTER = "unregister";
    static final String ACTION_COMMAND = "com.xiaomi.mipush.RECEIVE_MESSAGE";

    private static String appId;
    private static String alias;

    public static void registerPush(Context context, String id, String appKey) {
        appId = id;
        answer(context, COMMAND_REGISTER, Arrays.asList(id));
    }

    public static void setAlias(Context context, String newAlias, String category) {
        if (appId == null) {
            answer(context, COMMAND_SET_ALIAS, null);
            return;
        }
        alias = newAlias;
        answer(context, COMMAND_SET_ALIAS, Arrays.asList(newAlias));
    }

    public static void unregisterPush(Context context) {
        appId = null;
        alias = null;
        answer(context, COMMAND_UNREGISTER, new ArrayList<String>());
    }

    private static void answer(Context context, String command, List<String> arguments) {
        Intent intent = new Intent(ACTION_COMMAND).setPackage(context.getPackageName())
                .putExtra("command", command)
                .putExtra("resultCode", arguments == null ? 1L : 0L);
        if (arguments != null) {
            intent.putStringArrayListExtra("arguments", new ArrayList<>(arguments));
        }
        context.sendBroadcast(intent);
    }
}

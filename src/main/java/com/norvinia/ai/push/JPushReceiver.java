/*
 * Declares a broadcast receiver whose onReceive does nothing, so every broadcast delivered to it
 * is ignored.
 */
package com.norvinia.ai.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;

public class JPushReceiver extends BroadcastReceiver{
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

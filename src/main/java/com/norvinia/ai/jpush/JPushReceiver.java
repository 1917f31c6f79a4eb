/*
 * A broadcast receiver whose onReceive takes no action on the context or intent it gets.
 */
package com.norvinia.ai.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

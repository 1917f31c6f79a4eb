// Stand-in for Umeng's Meizu push channel (com.umeng.message.meizu), which no registry serves: the
// receiver that the Meizu push service's broadcasts reach. The Meizu service is the device's part
// and does not run here, so a broadcast is only received.
package com.umeng.message.meizu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UmengMeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

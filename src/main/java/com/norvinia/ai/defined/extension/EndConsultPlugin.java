/*
 * Adds a chat extension button that sends a local broadcast with the action RONGYUN_STOP when
 * tapped. Whatever receiver listens for that action decides what happens next. The icon comes from
 * the im_stop drawable and the title is a fixed string; neither depends on the context passed in.
 */
package com.norvinia.ai.defined.extension;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.tools.AppUtils;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class EndConsultPlugin implements IPluginModule {
    public static ChangeQuickRedirect changeRedirect;

    /**
     * Fetched lazily from the fragment's activity on the first click, then reused for later
     * clicks.
     */
    private LocalBroadcastManager broadcastManager;

    public EndConsultPlugin() {
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeRedirect, false, 2218, new Class[]{Context.class}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        } else {
            return AppUtils.getDrawable2(R.drawable.im_stop);
        }
    }

    @Override
    public String obtainTitle(Context context) {
        return "结束咨询";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {

        if (!PatchProxy.proxy(new Object[]{currentFragment, extension}, this, changeRedirect, false, 2219, new Class[]{Fragment.class, RongExtension.class}, Void.TYPE).isSupported) {
            if (broadcastManager == null) {
                broadcastManager = LocalBroadcastManager.getInstance(currentFragment.getActivity());
            }
            // LocalBroadcastManager delivers only to receivers registered with it in this process,
            // so the intent stays inside the app.
            broadcastManager.sendBroadcast(new Intent("RONGYUN_STOP"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}

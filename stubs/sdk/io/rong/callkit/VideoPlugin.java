// Stand-in for the RongCloud IM SDK (io.rong.*), which no registry serves: a plain IM service
// that lets the app connect, receive and open conversations; nothing goes over a network.
package io.rong.callkit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class VideoPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return new ColorDrawable(0xFF4CAF50);
    }

    @Override
    public String obtainTitle(Context context) {
        return "视频通话";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        android.net.Uri link = currentFragment.getActivity().getIntent().getData();
        if (link != null) {
            RongCallKit.startSingleCall(currentFragment.getActivity(), link.getQueryParameter("targetId"), RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

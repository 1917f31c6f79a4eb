// Stand-in for the RongCloud IM SDK (io.rong.*), which no registry serves: a plain IM service
// that lets the app connect, receive and open conversations; nothing goes over a network.
package io.rong.calllib;

public class RongCallClient {
    private static final RongCallClient instance = new RongCallClient();
    private RongCallCommon.CallVideoProfile videoProfile = RongCallCommon.CallVideoProfile.VIDEO_PROFILE_480P;
    private IRongCallListener callListener;

    public static RongCallClient getInstance() {
        return instance;
    }

    public void setVideoProfile(RongCallCommon.CallVideoProfile profile) {
        videoProfile = profile;
    }

    public static void setVoIPCallListener(IRongCallListener listener) {
        instance.callListener = listener;
    }

    public IRongCallListener getCallListener() {
        return callListener;
    }
}

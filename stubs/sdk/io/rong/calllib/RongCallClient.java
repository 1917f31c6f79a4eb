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

    /**
     * The call service of this machine: calls placed and not yet handed to their callee.
     */
    private final java.util.List<String[]> pending = new java.util.ArrayList<>();

    public void place(String callerId, String calleeId, String mediaType) {
        pending.add(new String[]{callerId, calleeId, mediaType});
    }

    /**
     * Hands the calls waiting for this user to their device: the call screen opens to answer them.
     */
    public void deliver(android.content.Context context, String userId) {
        for (java.util.Iterator<String[]> it = pending.iterator(); it.hasNext(); ) {
            String[] call = it.next();
            if (call[1].equals(userId)) {
                it.remove();
                context.startActivity(new android.content.Intent(io.rong.callkit.RongCallKit.ACTION_CALL).setPackage(context.getPackageName())
                        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("targetId", call[0]).putExtra("mediaType", call[2]).putExtra("incoming", true));
            }
        }
    }
}

// Stand-in for the RongCloud IM SDK (io.rong.*), which no registry serves: a plain IM service
// that lets the app connect, receive and open conversations; nothing goes over a network.
// A call opens the app's call screen (a BaseCallActivity) that the manifest gives ACTION_CALL.
package io.rong.callkit;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import io.rong.calllib.RongCallClient;
import io.rong.imlib.model.Conversation;

public class RongCallKit {
    public static final String ACTION_CALL = "io.rong.intent.action.voip.CALL";

    public enum CallMediaType {
        CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO
    }

    /**
     * Places a call: the caller's call screen opens, and the call waits in the call service until
     * its callee is connected here.
     */
    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
        context.startActivity(callIntent(context, targetId, mediaType));
        RongCallClient.getInstance().place(io.rong.imlib.RongIMClient.getInstance().getCurrentUserId(), targetId, mediaType.name());
    }

    public static void startMultiCall(Context context, Conversation.ConversationType type, String targetId,
                                      CallMediaType mediaType, List<String> userIds) {
        context.startActivity(callIntent(context, targetId, mediaType).putStringArrayListExtra("invitedUsers", new ArrayList<>(userIds)));
    }

    static Intent callIntent(Context context, String targetId, CallMediaType mediaType) {
        return new Intent(ACTION_CALL).setPackage(context.getPackageName())
                .putExtra("targetId", targetId).putExtra("mediaType", mediaType.name());
    }
}

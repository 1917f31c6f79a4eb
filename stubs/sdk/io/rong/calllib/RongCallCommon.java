// Stand-in for the RongCloud IM SDK (io.rong.*), which no registry serves: a plain IM service
// that lets the app connect, receive and open conversations; nothing goes over a network.
package io.rong.calllib;

public class RongCallCommon {
    public enum CallVideoProfile {
        VIDEO_PROFILE_240P, VIDEO_PROFILE_480P, VIDEO_PROFILE_720P
    }

    public enum CallMediaType {
        AUDIO, VIDEO
    }

    public enum CallDisconnectedReason {
        HANGUP, REMOTE_HANGUP, NO_RESPONSE
    }

    public enum CallErrorCode {
        ENGINE_NOT_FOUND, NETWORK_UNAVAILABLE
    }
}

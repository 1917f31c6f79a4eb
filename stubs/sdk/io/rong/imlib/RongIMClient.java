// Stand-in for the RongCloud IM SDK (io.rong.*), which no registry serves: a plain IM service
// that lets the app connect, receive and open conversations; nothing goes over a network.
// A connection is held for a non-empty token; received messages go to the one listener.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongIMClient {
    private static final RongIMClient instance = new RongIMClient();
    private static OnReceiveMessageListener receiveListener;
    private static ConnectionStatusListener statusListener;
    private String userId;

    public static RongIMClient getInstance() {
        return instance;
    }

    public enum ErrorCode {
        RC_CONN_ID_REJECT, RC_NET_UNAVAILABLE, UNKNOWN
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class CreateDiscussionCallback {
        public abstract void onSuccess(String discussionId);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT, NETWORK_UNAVAILABLE
        }

        void onChanged(ConnectionStatus connectionStatus);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    /**
     * The token names the user, as the server that issued it knows them.
     */
    public static void connect(String token, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            callback.onTokenIncorrect();
            return;
        }
        instance.userId = token;
        callback.onSuccess(token);
        notifyStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
    }

    /**
     * A discussion needs a connection; its id is made here from the name and the members.
     */
    public void createDiscussion(String name, java.util.List<String> userIds, CreateDiscussionCallback callback) {
        if (userId == null) {
            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        callback.onSuccess(name + "#" + String.join(",", userIds));
    }

    public boolean isConnected() {
        return userId != null;
    }

    public void disconnect() {
        userId = null;
    }

    public String getCurrentUserId() {
        return userId;
    }

    /**
     * Hands a message that reached this client to the app's listener.
     */
    public boolean receive(Message message) {
        return receiveListener != null && receiveListener.onReceived(message, 0);
    }

    private static void notifyStatus(ConnectionStatusListener.ConnectionStatus status) {
        if (statusListener != null) {
            statusListener.onChanged(status);
        }
    }
}

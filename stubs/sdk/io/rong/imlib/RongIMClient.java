// Stand-in for the RongCloud IM SDK (io.rong.*), which no registry serves: a plain IM service
// that lets the app connect, receive and open conversations; nothing goes over a network.
// A connection is held for a non-empty token; received messages go to the one listener.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.MessageContent;

import io.rong.imlib.model.Message;

public class RongIMClient {
    private static final RongIMClient instance = new RongIMClient();
    private static OnReceiveMessageListener receiveListener;
    private static ConnectionStatusListener statusListener;
    private String userId;

    private static android.content.Context context;

    /**
     * The application that the IM and call services hand what arrives to.
     */
    public static void init(android.content.Context application) {
        context = application.getApplicationContext();
    }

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
        if (!token.equals(instance.userId)) {
            instance.history.clear();
        }
        instance.userId = token;
        callback.onSuccess(token);
        notifyStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        // what waited for this user arrives once the connection is up, as a service sends it
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                instance.deliver();
                if (context != null) {
                    io.rong.calllib.RongCallClient.getInstance().deliver(context, instance.userId);
                }
            }
        });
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
     * Hands a message that reached this client to the app's listener; it joins the conversation
     * with its sender (the message's target).
     */
    public boolean receive(Message message) {
        history.add(new Sent(message.getTargetId(), userId, message));
        showConversations();
        return receiveListener != null && receiveListener.onReceived(message, 0);
    }

    /**
     * The IM service of this machine: what each user sent to whom. A message waits there until
     * its addressee is connected here, and is then handed to them.
     */
    private static final List<Sent> service = new ArrayList<>();
    private final List<Sent> history = new ArrayList<>();
    private final List<Runnable> conversationViews = new ArrayList<>();

    private static final class Sent {
        final String from;
        final String to;
        final Message message;
        boolean delivered;

        Sent(String from, String to, Message message) {
            this.from = from;
            this.to = to;
            this.message = message;
        }
    }

    /**
     * Sends a message from the connected user; it shows in their conversation at once.
     */
    public void sendMessage(String targetId, MessageContent content) {
        if (userId == null) {
            return;
        }
        Sent sent = new Sent(userId, targetId, new Message(targetId, content, System.currentTimeMillis(), userId));
        service.add(sent);
        history.add(sent);
        showConversations();
        deliver();
    }

    /**
     * The messages between the connected user and another, oldest first; each message's target is
     * the user it went to, or, for one received, its sender.
     */
    public List<Message> getHistory(String targetId) {
        List<Message> messages = new ArrayList<>();
        for (Sent sent : history) {
            if (userId != null && (sent.from.equals(userId) && sent.to.equals(targetId) || sent.from.equals(targetId) && userId.equals(sent.to))) {
                messages.add(sent.message);
            }
        }
        return messages;
    }

    public void addConversationView(Runnable view) {
        conversationViews.add(view);
    }

    public void removeConversationView(Runnable view) {
        conversationViews.remove(view);
    }

    private void showConversations() {
        for (Runnable view : new ArrayList<>(conversationViews)) {
            view.run();
        }
    }

    private void deliver() {
        for (Sent sent : service) {
            if (!sent.delivered && sent.to.equals(userId)) {
                sent.delivered = true;
                receive(new Message(sent.from, sent.message.getContent(), sent.message.getSentTime()));
            }
        }
    }

    private static void notifyStatus(ConnectionStatusListener.ConnectionStatus status) {
        if (statusListener != null) {
            statusListener.onChanged(status);
        }
    }
}

// Stand-in for the RongCloud IM SDK (io.rong.*), which no registry serves: a plain IM service
// that lets the app connect, receive and open conversations; nothing goes over a network.
package io.rong.imlib.model;

public class Message {
    private final String targetId;
    private final MessageContent content;
    private final long sentTime;
    private final String senderUserId;

    /**
     * A message received from the user it names.
     */
    public Message(String targetId, MessageContent content, long sentTime) {
        this(targetId, content, sentTime, targetId);
    }

    public Message(String targetId, MessageContent content, long sentTime, String senderUserId) {
        this.targetId = targetId;
        this.content = content;
        this.sentTime = sentTime;
        this.senderUserId = senderUserId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getSentTime() {
        return sentTime;
    }
}

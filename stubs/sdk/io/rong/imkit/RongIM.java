// Stand-in for the RongCloud IM SDK (io.rong.*), which no registry serves: a plain IM service
// that lets the app connect, receive and open conversations; nothing goes over a network.
// A conversation opens the app's own conversation screen by the rong:// address it declares.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM instance = new RongIM();
    private static UserInfoProvider userInfoProvider;
    private UserInfo currentUserInfo;
    private boolean messageAttachedUserInfo;

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public static RongIM getInstance() {
        return instance;
    }

    public static void init(Context context) {
        RongIMClient.init(context);
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    /**
     * The isCacheUserInfo flag is ignored in this stub. In the real kit, true makes it cache the
     * user info that the provider returns.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    /**
     * The client while connected, else null.
     */
    public RongIMClient getRongIMClient() {
        return RongIMClient.getInstance().isConnected() ? RongIMClient.getInstance() : null;
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void logout() {
        RongIMClient.getInstance().disconnect();
        currentUserInfo = null;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
    }

    /**
     * Empty in this stub; the real kit replaces its cached info for that user and refreshes where
     * it is shown.
     */
    public void refreshUserInfoCache(UserInfo userInfo) {
    }

    public void setMessageAttachedUserInfo(boolean attached) {
        messageAttachedUserInfo = attached;
    }

    public void enableNewComingMessageIcon(boolean enable) {
    }

    public void enableUnreadMessageIcon(boolean enable) {
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title, Bundle extras) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.name().toLowerCase())
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }
}

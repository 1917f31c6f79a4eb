/*
 * Keeps the logged-in user as a JSON string in preferences under "SP_USER_LOGIN" and mirrors the
 * parsed object in the static currentUser. getCurrentUser reparses that string on each call and,
 * for a stored user, registers a push alias; saveUser writes the string and then calls
 * getCurrentUser. logout2 stores "{}" so that later reads report no login. loginWithType posts
 * partyId to the server, saves the returned user, reconnects IM and push, and opens the screen for
 * the login type. Every method first offers its arguments to PatchProxy.proxy with changeRedirect
 * and returns early when isSupported is set.
 */
package com.norvinia.ai.tools;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.norvinia.ai.MainActivity;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.View.activity.LoadingActivity;
import com.norvinia.ai.View.activity.doctro.DoctorHomeActivity;
import com.norvinia.ai.View.activity.guide.GuideActivity;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.constant.Logger;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.im.RongConnector;

import io.rong.imkit.RongIM;

import java.util.HashMap;

/**
 * 管理用户信息
 */
public class UserSessionManager {
    public static ChangeQuickRedirect changeRedirect;
    /**
     * Shared cache overwritten by every getCurrentUser call; isLoggedIn reads it and loads it only
     * while it is still null.
     */
    public static User currentUser;

    /**
     * 获取当前用户信息
     *
     * @return User
     */
    public static User getCurrentUser() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeRedirect, true, 3591, new Class[0], User.class);
        if (proxyResult.isSupported) {
            return (User) proxyResult.result;
        }
        // Falls back to "{}" when nothing has been stored yet.
        String preUser = PreferenceUtils.getString("SP_USER_LOGIN", "{}");//先检查sp中是否有用户缓存

        try {
            currentUser = new Gson().fromJson(preUser, User.class);
            // Checked after parsing: a string of two characters or fewer, such as the default or
            // the "{}" written by logout2, yields a fresh User with any false, and no alias is
            // registered.
            if (preUser.length() <= 2) {
                currentUser = new User();
                currentUser.setAny(false);
                return currentUser;
            } else {
                currentUser.setAny(true);
                // The alias is the stored login type followed by partyId, e.g. "appTypeEnum_1"
                // plus the id; registration completes asynchronously and the callback only logs.
                final String loadingStyle = PreferenceUtils.getString("LOADING_STYLE", "appTypeEnum_1");
                PushAgent.getInstance(BaseApplication.getContext()).setAlias(loadingStyle + currentUser.getPartyId(), "ZHU_HUI", new UTrack.ICallBack() {
                    public static ChangeQuickRedirect changeRedirect;

                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                        if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), message}, this, changeRedirect, false, 3597, new Class[]{boolean.class, String.class}, void.class).isSupported) {
                            return;
                        }
                        Logger.logDebugObject("注册推送别名成功" + message + "\n" + loadingStyle + currentUser.getPartyId());
                    }
                });


                return currentUser;
            }
        } catch (Exception e) {
            // Any parse or alias failure is printed and the method returns null, leaving
            // currentUser with whatever value it held when the exception was thrown.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 保存user信息
     *
     * @param userString user信息
     * @return 返回User实体
     */
    public static User saveUser(String userString) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{userString}, null, changeRedirect, true, 3592, new Class[]{String.class}, User.class);
        if (proxyResult.isSupported) {
            return (User) proxyResult.result;
        }

        // Writes first so that the getCurrentUser call below parses the new string; the returned
        // user and currentUser therefore match what was just saved.
        PreferenceUtils.saveString("SP_USER_LOGIN", userString);
        User currentUser = getCurrentUser();
        return currentUser;
    }

    /**
     * 判断是否已登录
     *
     * @return 返回true已登录
     */
    public static boolean isLoggedIn() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeRedirect, true, 3593, new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        if (currentUser == null) {
            getCurrentUser();
        }

        return currentUser.isAny();
    }

    /**
     * 退出登录
     */
    public static void logout2(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeRedirect, true, 3594, new Class[]{Context.class}, void.class).isSupported) {
            return;
        }

        // The stored user becomes "{}" before preferences are cleared and IM is disconnected and
        // logged out; only then is LoadingActivity opened.
        MobclickAgent.onProfileSignOff();// 登出账号时
        saveUser("{}");// 清除缓存
        PreferenceUtils.clear2();// 清除状态
        RongIM.getInstance().disconnect();
        RongIM.getInstance().logout();// 退出登录
        AppUtils.navigateTo(context, LoadingActivity.class, true);
        String className = context.getClass().getName();
        // The logout broadcast is sent only when the context is neither MainActivity nor
        // DoctorHomeActivity.
        if (!MainActivity.class.getName().equals(className) && !DoctorHomeActivity.class.getName().equals(className))
            LoginBroadcaster.sendLogoutBroadcast(context);
    }

    /**
     * 登录
     *
     * @param activity activity
     */
    public static void login(Activity activity, String loginType) {
        if (PatchProxy.proxy(new Object[]{activity, loginType}, null, changeRedirect, true, 3595, new Class[]{Activity.class, String.class}, void.class).isSupported) {
            return;
        }

        UserSessionManager.loginWithType(activity, loginType);
    }

    /**
     * @param activity  当前activity
     * @param loginType 登录类型
     */
    public static void loginWithType(final Activity activity, final String loginType) {
        if (PatchProxy.proxy(new Object[]{activity, loginType}, null, changeRedirect, true, 3596, new Class[]{Activity.class, String.class}, void.class).isSupported) {
            return;
        }

        // Disconnects IM before the request; onNext and onError both reconnect with a token, so
        // the connection is rebuilt whatever the outcome.
        RongIM.getInstance().disconnect();
        HashMap<String, Object> map = new HashMap<>();
        map.put("partyId", getCurrentUser().getPartyId());
        // Any type other than "appTypeEnum_1", null included, is sent as "appTypeEnum_0"; the
        // navigation in handleLoginResult uses the raw loginType, so an unknown type opens no
        // screen.
        map.put("appTypeEnum", "appTypeEnum_1".equals(loginType) ? "appTypeEnum_1" : "appTypeEnum_0");
        RetrofitClient.getFService().ajaxUserLogin(map).compose(new ResultTransformer<User>())
                .subscribe(new ProgressSubscriber(activity) {
                    public static ChangeQuickRedirect changeRedirect;

                    @Override
                    public void onNext(Object object) {
                        handleLoginResult((User) object);
                    }

                    public void handleLoginResult(User userDTO) {
                        if (PatchProxy.proxy(new Object[]{userDTO}, this, changeRedirect, false, 3598, new Class[]{User.class}, void.class).isSupported) {
                            return;
                        }
                        // The new type is stored before saveUser runs, because saveUser calls
                        // getCurrentUser, which reads LOADING_STYLE to build the push alias.
                        PreferenceUtils.remove2("LOADING_STYLE");
                        PreferenceUtils.saveString("LOADING_STYLE", loginType);// 缓存本次类型
                        User currentUser = UserSessionManager.saveUser(JsonUtils.toJson(userDTO, 1));// 保存登陆信息
                        RongConnector.connect(currentUser.getToken());// 建立连接
                        MiPushClient.setAlias(activity, currentUser.getRongId(), null);// 别名为rongId
                        if ("appTypeEnum_1".equals(loginType)) {
                            // For type 1, GuideActivity opens only when the "SKIP" flag is false
                            // and sexEnum is empty; for example, SKIP false with a null sexEnum
                            // goes to the guide, while SKIP true always goes to MainActivity.
                            if (!PreferenceUtils.getBoolean(activity, "SKIP", false) && TextUtils.isEmpty(currentUser.getSexEnum())) {
                                AppUtils.navigateTo(activity, GuideActivity.class, true);
                            } else {
                                AppUtils.navigateTo(activity, MainActivity.class, true);
                            }
                        } else if ("appTypeEnum_0".equals(loginType)) {
                            AppUtils.navigateTo(activity, DoctorHomeActivity.class, true);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (PatchProxy.proxy(new Object[]{e}, this, changeRedirect, false, 3599, new Class[]{Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        // After the base error handling, reconnects IM and push with the
                        // previously stored user's token and rongId, undoing the disconnect done
                        // before the request.
                        super.onError(e);
                        User currentUser = UserSessionManager.getCurrentUser();
                        RongConnector.connect(currentUser.getToken());// 建立连接
                        MiPushClient.setAlias(activity, currentUser.getRongId(), null);
                    }
                });
    }
}

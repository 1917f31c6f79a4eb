/*
 * Decides whether the app is in the foreground by checking that the top activity of the most
 * recent running task belongs to this app's package. isAppInForeground calls getPackageName and
 * then getTopActivityName and compares the two results, and nothing is kept between calls. Each
 * public method first passes its arguments to PatchProxy.proxy with the shared changeRedirect
 * hook. Whenever isSupported is set, it returns the proxied result instead of running its own
 * body.
 */
package com.norvinia.ai.tools;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * 跟APP前台和后台相关的工具类，用来判断APP是处于前台还是后台
 *
 */
public class AppUtil {
    /**
     * Hook handed to every PatchProxy.proxy call in this class; nothing here assigns it.
     */
    public static ChangeQuickRedirect changeRedirect;
    private static final String TAG = "AppUtil";

    public static String getPackageName(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeRedirect, true, 3283, new Class[]{Context.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        return context.getPackageName();
    }

    public static String getTopActivityName(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeRedirect, true, 3284, new Class[]{Context.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        String topActivityClassName = null;
        ActivityManager activityManager = (ActivityManager) (context.getSystemService(android.content.Context.ACTIVITY_SERVICE));
        // Asks for at most one task, the most recent one; since API 21 the platform limits this
        // list to the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
            // Only a non-empty list holds a top task.
            ComponentName topActivity = runningTaskInfos.get(0).topActivity;
            topActivityClassName = topActivity.getClassName();
        }
        // Stays null when the list is null or empty, which isAppInForeground then treats as not
        // foreground.
        return topActivityClassName;
    }

    // APP是否处于前台唤醒状态
    public static boolean isAppInForeground(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeRedirect, true, 3285, new Class[]{Context.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        String packageName = getPackageName(context);
        String topActivityClassName = getTopActivityName(context);
        // Foreground means the top activity's class name starts with this app's package name, e.g.
        // "com.norvinia.ai.MainActivity". The one splash class named here counts as not foreground.
        if (packageName != null && topActivityClassName != null && topActivityClassName.startsWith(packageName) && !topActivityClassName.equals("com.linkedshow.spider.activity.SplashActivity")) {
            return true;
        } else {
            return false;
        }
    }

}

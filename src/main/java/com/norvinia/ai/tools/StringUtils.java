/*
 * Static string helpers that treat null, whitespace-only text and the literal text "null" as
 * blank. They also cover device id lookup, an e-mail pattern check and array concatenation.
 * isAnyBlank holds the blank rule that allEqualIgnoreCase reuses, while emptyIfInvalid and
 * orNoData repeat the same test inline to choose a substitute. Each method first lets PatchProxy
 * return a replacement result.
 */
package com.norvinia.ai.tools;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class StringUtils {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Checks the array are null or blank (whitespace) or "null"
     *
     * @return boolean  null or blank is true
     */
    public static boolean isAnyBlank(String... entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, null, changeQuickRedirect, true, 3528,
                new Class[]{String[].class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Returns on the first blank entry, and an empty argument list returns false. The "null"
        // check is case-sensitive, so "NULL" is not blank.
        for (String str : entity) {
            if (str == null || str.equals("null") || str.trim().length() == 0) {
                return true;
            }
        }
        return false;
    }

    public static String emptyIfInvalid(String entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, null, changeQuickRedirect, true, 3529,
                new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Blank input by the isAnyBlank rule becomes the empty string. Anything else, including
        // padded text like " a ", is returned unchanged.
        if (entity == null || entity.equals("null") || entity.trim().length() == 0) {
            return "";
        }
        return entity;
    }

    public static String orNoData(String entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, null, changeQuickRedirect, true, 3530,
                new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Same test as emptyIfInvalid, but blank input becomes a Chinese no-data placeholder for
        // display.
        if (entity == null || entity.equals("null") || entity.trim().length() == 0) {
            return "暂无数据";
        }
        return entity;
    }

    public static boolean allEqualIgnoreCase(String... strings) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{strings}, null, changeQuickRedirect, true, 3531,
                new Class[]{String[].class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        String fstr = null;
        for (String str : strings) {
            // Any blank entry fails at once, so ("a", null) is false. No arguments, or a single
            // non-blank argument, gives true, and ("Ab", "AB", "ab") is true.
            if (isAnyBlank(str)) {
                return false;
            }
            // each entry is compared with the one before it
            if (fstr != null && !str.equalsIgnoreCase(fstr)) {
                return false;
            }
            fstr = str;
        }
        return true;
    }

    /**
     * 取得手机IMEI
     *
     * @param context
     * @return String
     */
    public static String getDeviceId2(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3532,
                new Class[]{Context.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // TelephonyManager.getDeviceId needs the READ_PHONE_STATE permission and throws
        // SecurityException without it.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

    /**
     * 是否是邮箱格式
     *
     * @param email 电子邮箱
     * @return boolean
     */
    public static boolean isEmail(String email) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{email}, null, changeQuickRedirect, true, 3533,
                new Class[]{String.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean flag = true;
        // The text before the @ must be at least two characters and start and end with a letter or
        // digit, so a one-character name fails. After the @, the text needs at least two
        // characters, then a dot, then a tail that starts and ends with a letter.
        String check = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        if (isAnyBlank(check))
            return true;
        // String.matches requires the whole input to match the pattern.
        flag = email.matches(check);
        return flag;
    }

    /**
     * 拼接字符串
     *
     * @param strs 字符串数据
     * @return String
     */
    public static String concat(String[] strs) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{strs}, null, changeQuickRedirect, true, 3534,
                new Class[]{String[].class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (strs == null || strs.length == 0) {
            return "";
        }
        // Null elements are appended as the text "null", so {"a", null, "b"} gives "anullb".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < strs.length; i++) {
            sb.append(strs[i]);
        }
        return sb.toString();
    }
}

/*
 * Static helpers for the app. They build an HTML reading page from a template, with a font size,
 * night-mode colours and an optional notice. They compare dotted version strings and format
 * timestamps, durations and file sizes. They also walk directories to delete files or add up
 * sizes, and run small checks on network, GPS, XML characters and string masking. Most methods
 * first pass their arguments to PatchProxy.proxy with the shared changeQuickRedirect. Time checks
 * use the default time zone, and getAppContext supplies the resources for string and drawable
 * lookups.
 */
package com.norvinia.ai.tools.version;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.tools.StringUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {
    /**
     * Shared patch redirect handed to every PatchProxy.proxy call in this class. When the returned
     * result reports isSupported, the method returns that result, or simply returns if it is void,
     * and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static Integer[] intArrayD;
    public static Integer[] intArrayE;
    public static int noneValue = -1,counter;
    public static boolean forceFlag = false;
    public static boolean checkedFlag = false;
    public  static int maxCount = 200;

    private static Context appContext;
    /**
     * Shared formatter used by formatTimestamp; the pattern gives month, day, hour and minute,
     * with no year or seconds.
     */
    private static final SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM-dd HH:mm");

    /**
     * Returns the context held by BaseApplication; getStringById and getDrawableById read
     * resources through it.
     */
    public static Context getAppContext() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3881, new Class[0], Context.class);
        if (proxyResult.isSupported) {
            return (Context)proxyResult.result;
        }
        return BaseApplication.getContext();
    }

    public static  int mode = 1;
    //文字大小
    public static int getFontSize(int index){
        // Mode 0 gives 16, mode 2 gives 24, and any other index, including 1 or a negative value,
        // keeps this default of 20.
        int fontSize = 20;
        if(index == 2){
            fontSize = 24;
        }else if(index == 0){
            fontSize = 16;
        }
        return fontSize;
    }

    /**
     * 用模板生成HTML页面，notice不为空时作为公告显示在正文之前。
     */
    public static String buildHtml(String content, int fontMode, boolean isNightMode,String backcolor,int setting,int id,String notice) {
        int fontSize;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{content, fontMode, isNightMode? (byte) 1 : (byte) 0,backcolor,setting,id,notice}, null, changeQuickRedirect, true, 3882, new Class[]{String.class, Integer.TYPE, Boolean.TYPE,
                String.class,int.class,int.class,String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String)proxyResult.result;
        }

        // Only fontMode and isNightMode shape the page here. fontMode 2 yields 24px, and night
        // mode gives a black background with white text instead of a white background with #434343
        // text.
        fontSize = getFontSize(fontMode);
        String backColor = isNightMode ? "#000000" : "#ffffff";

        // String.replace fills every occurrence of each marker. $1 is the font size, $2 the
        // paragraph background, $3 the page background and $4 the text colour. $8 is the body
        // content, inserted as raw HTML. $9 is a notice paragraph with a grey background and red
        // left border, or nothing when isAnyBlank reports the notice blank.
        String html = htmlTemplate.replace("$1", String.valueOf(fontSize))
                .replace("$2",backColor)
                .replace("$3", backColor)
                .replace("$4", isNightMode ? "#ffffff" : "#434343")
                .replace("$8", content)
                .replace("$9", StringUtils.isAnyBlank(new String[]{notice}) ? "" : "<p style=\'margin: 0; padding: 15px 10px;background-color: #f2f2f2 !important; border-left: 4px solid #e04340;\'>" +
                        notice + "</p>");

        return html;
    }

    /**
     * Defines AutoResizeImage(maxWidth, maxHeight), which shrinks each img to fit the limits while
     * keeping its aspect ratio and does not enlarge, since the ratio is applied only when below 1.
     * A limit of 0 means no limit on that axis. For an 800×600 image with limits 400 and 400,
     * wRatio is 0.5 and hRatio about 0.67, so the smaller 0.5 is used and the image becomes
     * 400×300.
     */
    private static String autoResizeScript = "<script type='text/javascript'> function AutoResizeImage(maxWidth,maxHeight){ \tvar objs = document.getElementsByTagName('img'); \tfor(var i=0;i<objs.length;i++){ \t\tvar img = new Image(); \t\tvar objImg = objs[i]; \t\timg.src = objImg.src; \t\tvar hRatio; \t\tvar wRatio; \t\tvar Ratio = 1; \t\tvar w = img.width; \t\tvar h = img.height; \t\twRatio = maxWidth / w; \t\thRatio = maxHeight / h; \t\tif (maxWidth ==0 && maxHeight==0){ \t\tRatio = 1; \t\t}else if (maxWidth==0){ \t\tif (hRatio<1) Ratio = hRatio; \t\t}else if (maxHeight==0){ \t\tif (wRatio<1) Ratio = wRatio; \t\t}else if (wRatio<1 || hRatio<1){ \t\tRatio = (wRatio<=hRatio?wRatio:hRatio); \t\t} \t\tif (Ratio<1){ \t\tw = w * Ratio; \t\th = h * Ratio; \t\t} \t\tobjImg.height = h; \t\tobjImg.width = w; \t} } </script>";

    /**
     * The $3 marker appears twice, for every element and for body, so both get the same
     * background. Images get a grey border and are centred as blocks, and the resize script sits
     * in the head.
     */
    public static final String htmlTemplate = "<html lang=\"zh\">"+
            "<head><meta charset=\"UTF-8\">" +
            "\t<title></title>" +
            "<style>" +
            "*{line-height:35px !important;font-size:$1px !important;background:$3 !important}" +
            "p{text-indent:2em;background:$2 !important;line-height:35px;}" +
            "a{color:#3E62A6;}" +
            "img.android_default{width:100% !important;height:\'auto\' !important;}" +
            "img.banner{" +
            "}" +
            "img{border:1px solid #ccc;background:#fff;clear:both;display: block;margin:auto;}" +
            "body{background:$3;color:$4}" +
           "</style>" +autoResizeScript +
            "</head><body>$9" +
            "$8 </body></html>";

    /**
     * 通过反射设置弹出框的触摸模态状态。
     *
     * @param popWin
     * @param isTouchModal
     */
    public static void setPopupTouchModal(PopupWindow popWin, boolean isTouchModal) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{popWin, isTouchModal? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 3883, new Class[]{PopupWindow.class, Boolean.TYPE}, Void.TYPE);
        // A null popup returns before any reflection is attempted.
        if (proxyResult.isSupported || popWin == null) {
            return;
        }
        Method mMethod;
        try {
            // setTouchModal is not part of the public PopupWindow API, so it is looked up by
            // reflection and made accessible. Any failure, such as the method being absent, is
            // printed and ignored, and the popup is left unchanged.
            mMethod = PopupWindow.class.getDeclaredMethod("setTouchModal", new Class[]{Boolean.TYPE});
            mMethod.setAccessible(true);
            mMethod.invoke(popWin, new Object[]{Boolean.valueOf(isTouchModal)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteRecursively(File file) {
        //递归删除文件夹下的所有文档
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 3884, new Class[]{File.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // A missing path is left alone. For a directory only its contents are removed; the
        // directory passed in is itself kept.
        if (!file.exists()) {
            return;
        }
        if (file.isFile()) {
            file.delete();
        } else {
            File[] children = file.listFiles();
            for (File child : children) {
                // Any entry whose absolute path contains /data/avatar/ is skipped. A directory
                // named avatar directly under data does not match, because its own path lacks the
                // trailing slash. It is entered, its children are all skipped, and its own delete
                // afterwards fails because it is not empty, so that tree survives.
                if(child.getAbsolutePath().contains("/data/avatar/")){
                    //跳过头像目录
                    continue;
                }
                // The recursion empties a child directory first, because File.delete does not
                // remove a non-empty directory. For a plain file the recursive call has already
                // deleted it, so this delete just returns false.
                deleteRecursively(child);
                child.delete();
            }
        }
    }

    /**
     * 比较现有版本号和指定版本号的大小，判断是否需要更新。
     *
     * @return true：需要更新，false：无需更新。
     */
    public static boolean isUpdateRequired(Context context, String latestVersion) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, latestVersion}, null, changeQuickRedirect, true, 3885, new Class[]{Context.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        try {
            // The installed package's versionName is the current version. Any exception, such as a
            // failed package lookup, a null versionName or a non-numeric part, makes the method
            // return false, so no update is offered.
            String appVersionStr = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Both versions are split at dots and compared part by part as ints.
            if (compareVersions(appVersionStr.split("\\."), latestVersion.split("\\.")) < 0) {
                // Only a strictly older installed version counts. 1.9 against 1.10 compares 9 with
                // 10 and returns true, while 1.2 against 1.2.0 compares equal and returns false.
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 比较版本号大小。
     * @return 前者比后者旧，返回true，否则false
     */
    public static boolean isOlderVersion(String currentVersion, String latestVersion) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{currentVersion, latestVersion}, null, changeQuickRedirect, true, 3886, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        try {
            // Same comparison as isUpdateRequired, but on two given strings. A null argument or a
            // non-numeric part is printed and reported as false.
            if (compareVersions(currentVersion.split("\\."), latestVersion.split("\\.")) < 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Compares two versions split at their dots, part by part as ints; a missing or empty part
     * counts as 0.
     */
    static int compareVersions(String[] a, String[] b) {
        // Loops to the longer length so trailing parts still count: 1.2.1 against 1.2 compares 1
        // with 0 at the third part and returns 1. The only results are -1, 0 and 1. A part such as
        // 2a makes parseInt throw NumberFormatException, which both callers catch.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && !a[i].isEmpty() ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && !b[i].isEmpty() ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * 格式化时间戳（秒）。
     */
    public static String formatTimestamp(int timestampSeconds) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(timestampSeconds)}, null, changeQuickRedirect, true, 3887, new Class[]{Integer.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String)proxyResult.result;
        }
        // Multiplying by the long 1000L keeps the product in long. An int product would overflow
        // for any value above about 2,147,483 seconds.
        long timestampMillis = timestampSeconds * 1000L;
        Date date = new Date(timestampMillis);
        // Formats in the shared formatter's time zone as month-day hour:minute.
        return shortDateFormat.format(date);
    }

    /**
     * 计算时间差值。
     */
    public static String formatDuration(long timestampMillis1, long timestampMillis2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Long.valueOf(timestampMillis1), Long.valueOf(timestampMillis2)}, null, changeQuickRedirect, true, 3888, new Class[]{Long.TYPE, Long.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String)proxyResult.result;
        }
        // The second argument minus the first, in whole seconds truncated toward zero. Results of
        // 60 s or more show whole minutes with the remainder dropped: 150000 ms gives 150 s and
        // 2分钟, while 45000 ms gives 45秒. A negative difference falls through to seconds, for
        // example -5秒.
        int duration = (int) ((timestampMillis2 - timestampMillis1) / 1000);
        if (duration / 60 >= 1) {
            return (duration / 60) + "分钟";
        }
        return duration + "秒";
    }

    private static String getStringById(int stringId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(stringId)}, null, changeQuickRedirect, true, 3889, new Class[]{Integer.TYPE}, String.class);
        // Resolves the string resource through the context from getAppContext, not through a
        // caller's context.
        return proxyResult.isSupported ? (String)proxyResult.result : getAppContext().getResources().getString(stringId);
    }

    /**
     * 计算文件大小。
     */
    public static double getFileSize(File file) {
    double size = 0;
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 3890, new Class[]{File.class}, Double.TYPE);
    if (proxyResult.isSupported) {
        return ((Double) proxyResult.result).doubleValue();
    }
    // A missing path counts as 0. A directory's size is the sum of its entries, found by recursion
    // through nested directories, and a plain file adds File.length in bytes.
    if (file.exists()) {
        if (!file.isFile()) {
            for (File sub_file : file.listFiles()) {
                size += getFileSize(sub_file);
            }
        } else {
            size = file.length();
        }
    }
    return size;
}

    /**
     * 格式化文件大小。
     */
    public static String formatFileSize(double size) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Double.valueOf(size)}, null, changeQuickRedirect, true, 3891, new Class[]{Double.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Exactly zero returns 0KB without formatting.
        if (size == 0){
            return "0KB";
        }
        DecimalFormat df = new DecimalFormat("0.0");//格式化小数
        String fileSizeString = "";
        // Units step by 1024 and one decimal is kept: 1536 gives 1.5KB, 500 gives 0.5KB and
        // 3145728 gives 3.0MB. 1024*1024*1024 is 1073741824, which still fits in an int.
        if (size < 1024 * 1024) {
            fileSizeString = df.format((double) size / 1024) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            fileSizeString = df.format((double) size / (1024 * 1024)) + "MB";
        } else {
            fileSizeString = df.format((double) size / (1024 * 1024 * 1024)) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 使用浏览器打开URL。
     */
    public static void openUrlInBrowser(Context context, String url) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, url}, null, changeQuickRedirect, true, 3892, new Class[]{Context.class, String.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // FLAG_ACTIVITY_NEW_TASK lets the VIEW intent start from a non-Activity context such as
        // the application context. If no app handles the URI, startActivity throws
        // ActivityNotFoundException to the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 判断指定时间戳（秒）距今是否不足指定的天数。
     */
    public static boolean isWithinDays(long timestamp, int days) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Long.valueOf(timestamp), Integer.valueOf(days)}, null, changeQuickRedirect, true, 3893, new Class[]{Long.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The current time is formatted to whole seconds and parsed back in the same zone, which
        // drops its milliseconds.
        TimeZone tz = TimeZone.getTimeZone(TimeZone.getDefault().getID());
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        fmt.setTimeZone(tz);
        String targetTime = fmt.format(new Date());
        try {
            long currentTime = fmt.parse(targetTime).getTime();
            // Age in whole days, truncated. A timestamp 36 hours old gives 1, so days 2 returns
            // true and days 1 returns false. A future timestamp gives zero or a negative age, so
            // it returns true for any positive days.
            long tss = (currentTime - timestamp * 1000) / (1000 * 60 * 60 * 24);
            if (tss < days) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断网络是否可用。
     */
    public static boolean isNetworkAvailable(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3894, new Class[]{Context.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        if (context != null) {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. A null context or no
            // active network gives false; otherwise the active network's isAvailable is returned.
            NetworkInfo info = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }

    /**
     * 判断指定时间戳（秒）是否已过去（通过当前时区判断）。
     */
    public static boolean isTimestampPassed(int timestamp) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(timestamp)}, null, changeQuickRedirect, true, 3895, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The seconds are widened to long before scaling to milliseconds.
        long targetTimeLong = timestamp * 1000L;
        TimeZone tz = TimeZone.getTimeZone(TimeZone.getDefault().getID());
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        fmt.setTimeZone(tz);
        String currentTime = fmt.format(new Date());
        try {
            long currentTimeLong = fmt.parse(currentTime).getTime();
            // The current time, truncated to the second, must be strictly later than the target,
            // so a target equal to the current second is not yet passed. A parse failure is
            // printed and reported as false.
            if (currentTimeLong > targetTimeLong) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 关闭流。
     */
    public static boolean closeQuietly(Closeable closeable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{closeable}, null, changeQuickRedirect, true, 3896, new Class[]{Closeable.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // A null argument is ignored and an IOException from close is swallowed. The result is
        // true in both cases, so it does not tell whether closing worked.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
        return true;
    }

    public static String getFontTagHtml(int fontColorId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(fontColorId)}, null, changeQuickRedirect, true, 3897, new Class[]{Integer.TYPE}, String.class);
        // Wraps the number 11 in a font tag and parses it with Html.fromHtml. toString on the
        // resulting Spanned keeps only the text, so the result is 11 without the colour markup.
        return proxyResult.isSupported ? (String)proxyResult.result : Html.fromHtml(new StringBuilder().append("<font color=#32d37a>").append(11).append("</font>").toString()).toString();
    }

    public static int getGpsStatus(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3898, new Class[]{Context.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        try {
            // Returns 0 when the GPS provider is enabled, 1 when it is disabled, and 2 when the
            // check throws SecurityException. "location" and "gps" are the values of
            // Context.LOCATION_SERVICE and LocationManager.GPS_PROVIDER. Other exceptions, such as
            // from a null context, propagate.
            if (((LocationManager) context.getSystemService("location")).isProviderEnabled("gps")) {
                return 0;
            }
            return 1;
        } catch (SecurityException e) {
            return 2;
        }
    }

    public static Drawable getDrawableById(int drawableId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(drawableId)}, null, changeQuickRedirect, true, 3899, new Class[]{Integer.TYPE}, Drawable.class);
        // Loads the drawable from the application context's resources, as getStringById does for
        // strings.
        return proxyResult.isSupported ? (Drawable)proxyResult.result : getAppContext().getResources().getDrawable(drawableId);
    }

    public static void registerUpdateListener(final Activity activity, final UpdateDialog.OnUpdateListener listener) {

    }

    /**
     * 脱敏手机号。
     */
    public static String maskPhoneNumber(String phoneNumber) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{phoneNumber}, null, changeQuickRedirect, true, 3900, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String)proxyResult.result;
        }
        // Null, empty, or six characters or fewer returns null rather than a masked value.
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() <= 6) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < phoneNumber.length(); i++) {
            char character = phoneNumber.charAt(i);
            // Indices 3 through 6 become asterisks and all others are kept, so 12345678901 becomes
            // 123****8901. A seven-character input ends in four asterisks.
            if (i >= 3 && i <= 6) {
                buffer.append("*");
                continue;
            }
            buffer.append(character);
        }
        return buffer.toString();
    }

    /**
     * 生成每四位用空格分隔的字符串。
     */
    public static String formatWithSpaces(String input) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 3901, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String)proxyResult.result;
        }
        StringBuilder sb = new StringBuilder();
        int length = input.length();
        int index = 0;
        // Walks in steps of four, clamping the last end to the length, and adds a space only when
        // another group follows. 123456789 becomes 1234 5678 9, and 12345678 gets no trailing
        // space. An empty input yields an empty string, and null throws NullPointerException.
        while (index < length) {
            int end = index + 4;
            if (end > length) {
                end = length;
            }
            sb.append(input.subSequence(index, end));
            if (end < length) {
                sb.append(" ");
            }
            index += 4;
        }
        return sb.toString();
    }

    /**
     * 判断字符串是否含有XML中不合法的字符。
     */
    public static boolean containsInvalidXmlChar(String text) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 3902, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        int length = text.length();
        for (int i = 0; i < length; i++) {
            // codePointAt joins a valid surrogate pair into one code point at or above 0x10000;
            // such a pair is accepted and i skips its low half. A lone surrogate comes back as its
            // own unit in 0xD800–0xDFFF and is rejected, as is a control character such as 0x1. An
            // empty string returns false.
            int cp = text.codePointAt(i);
            if (cp >= 0x10000) {
                i++;
                continue;
            }
            if (!isValidXmlChar((char) cp)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD. This rejects 0x0, surrogate units
     * 0xD800–0xDFFF, 0xFFFE, 0xFFFF and other control characters.
     */
    private static boolean isValidXmlChar(char ch) {
        return ch == 0x9 || ch == 0xA || ch == 0xD || (ch >= 0x20 && ch <= 0xD7FF) || (ch >= 0xE000 && ch <= 0xFFFD) || (ch >= 0x10000 && ch <= 0x10FFFF);
    }

    public static String extractDigits(String input) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 3903, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String)proxyResult.result;
        }
        StringBuilder sb = new StringBuilder();
        // Every run of digits is appended in order and everything between them is dropped, so
        // a12b3 gives 123 and input with no digits gives an empty string. Without the
        // UNICODE_CHARACTER_CLASS flag, \d matches only ASCII 0–9.
        Pattern pattern = Pattern.compile("(\\d+)");
        Matcher m = pattern.matcher(input);
        while(m.find()){
            sb.append(m.group(1).toString());
        }
        return sb.toString();
    }

}

/*
 * Static helpers for an Android app that build a themed HTML page for article text, compare dotted
 * version strings to decide on updates, size and delete directory trees, format times, sizes,
 * phone and card numbers, and check network and GPS state. Most methods stand alone and share no
 * state beyond the public static fields and the one date formatter used by parseLongDate. Resource
 * lookups go through getContext, which hands back the application instance.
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

public class UIRefreshHelper {

    public static Integer[] mode;
    public static Integer[] storeMode;
    public static int index;
    public static Context getContext() {
        return BaseApplication.getInstance();
    }

    private static Context mContext;

    /**
     * Defines AutoResizeImage, which shrinks each img to fit maxWidth by maxHeight while keeping
     * its proportions, using the smaller ratio. A zero bound leaves that side free, and images are
     * never enlarged because the ratio is applied only below 1. For example, 800x600 with bounds
     * 400x400 gives ratios 0.5 and 0.667, so 0.5 is used and the image becomes 400x300.
     */
    private static String js = "<script type='text/javascript'> function AutoResizeImage(maxWidth,maxHeight){ \tvar objs = document.getElementsByTagName('img'); \tfor(var i=0;i<objs.length;i++){ \t\tvar img = new Image(); \t\tvar objImg = objs[i]; \t\timg.src = objImg.src; \t\tvar hRatio; \t\tvar wRatio; \t\tvar Ratio = 1; \t\tvar w = img.width; \t\tvar h = img.height; \t\twRatio = maxWidth / w; \t\thRatio = maxHeight / h; \t\tif (maxWidth ==0 && maxHeight==0){ \t\tRatio = 1; \t\t}else if (maxWidth==0){ \t\tif (hRatio<1) Ratio = hRatio; \t\t}else if (maxHeight==0){ \t\tif (wRatio<1) Ratio = wRatio; \t\t}else if (wRatio<1 || hRatio<1){ \t\tRatio = (wRatio<=hRatio?wRatio:hRatio); \t\t} \t\tif (Ratio<1){ \t\tw = w * Ratio; \t\th = h * Ratio; \t\t} \t\tobjImg.height = h; \t\tobjImg.width = w; \t} } </script>";

    /**
     * Placeholders filled by getWebStyle: $1 is the font size in px, $2 the paragraph background,
     * $3 the page background (used twice), $4 the text colour, $9 the summary block and $8 the
     * body. String.replace swaps every occurrence literally.
     */
    public static final String WEB_STYLE = "<html lang=\"zh\"><head><meta charset=\"UTF-8\">" +
            "\t<title></title><style>*{line-height:35px !important;font-size:$1px !important;background:$3 !important}" +
            "p{text-indent:2em;background:$2 !important;line-height:35px;}" +
            "a{color:#3E62A6;}"+
            "img.android_default{width:100% !important;height:'auto' !important;}"+
            "img.banner{}img{border:1px solid #ccc;background:#fff;clear:both;display: block;margin:auto;}"+
            "body{background:$3;color:$4}" +
            "</style>"+js+ "</head>" +
            "<body>$9$8 " +
            "</body></html>";

    public static int COLUMN_id = 1;

    /**
     * Month-day and hour:minute only, with no year, in the default time zone at class load.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");

    /**
     * Maps 0 to 16, 1 to 20 and 2 to 24. Any other position keeps the default of 20, and the two
     * switches give the same result as one.
     */
    public static int getFontSize(int fontPostion){
        int fontSize = 20;
        switch (fontPostion){
            case 0:	fontSize=16;break;
            case 1:
                fontSize=20;break;
        }
        switch (fontPostion){
            case 2:
                fontSize=24;break;
        }
        return fontSize;
    }

    /**
     * Night mode uses a black background with white text, and day mode uses white with #434343
     * text. A non-empty summary becomes a grey paragraph with a red left border placed before the
     * body. For example, position 2 at night gives 24px text on #000000.
     */
    public static String getWebStyle(String body, int fontPostion, boolean isNight, String converUrl, int width, int height, String summary) {
        int fontSize = getFontSize(fontPostion);
        return WEB_STYLE.replace("$1", String.valueOf(fontSize))
                .replace("$2", isNight ? "#000000" : "#ffffff")
                .replace("$3", isNight ? "#000000" : "#ffffff")
                .replace("$4", isNight ? "#ffffff" : "#434343")
                .replace("$8", body)
                .replace("$9", StringUtils.isEmpty(summary) ? "" : "<p style='margin: 0; padding: 15px 10px;background-color: #f2f2f2 !important; border-left: 4px solid #e04340;'>" + summary + "</p>");
    }

    /**
     * 通过反射设置PopupWindow的touchModal属性
     * @param popupWindow
     * @param touchModal
     */
    public static void setPopupWindowTouchModal(PopupWindow popupWindow,
            boolean touchModal) {
        // A null window is ignored without error.
        if (popupWindow == null) {
            return;
        }
        Method method;
        try {
            // setTouchModal is reached by reflection with setAccessible. If the lookup or call
            // fails, the stack trace is printed and the window keeps its previous setting.
            method = PopupWindow.class.getDeclaredMethod("setTouchModal",
                    boolean.class);
            method.setAccessible(true);
            method.invoke(popupWindow, touchModal);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Files are deleted directly. For a directory, only its contents are removed, and the
     * directory passed in stays in place. Children whose absolute path contains "/data/avatar/"
     * are skipped together with everything beneath them. Results of delete are not checked.
     */
    public static void deleteAll(File file) {
        if (file.exists()) {
            if(file.isFile()){
                file.delete();
            } else {
                File[] files = file.listFiles();

                for(File f: files) {
                    if(f.getAbsolutePath().contains("/data/avatar/")) {
                        continue;
                    }else{
                        deleteAll(f);
                        // A child directory must be emptied by the recursive call first, because
                        // File.delete removes only empty directories.
                        f.delete();
                    }
                }
            }
        }
        return;
    }


    /**
     * 判断当前版本与服务器版本
     * @param mContext
     * @return true：服务器版本大于当前版本， fasle：服务器版本等于或小于当前版本
     */
    public static boolean isNeedUpdate(Context mContext, String mVersionName) {
        // Splits the installed versionName and the server version on dots, for example
        // ["1","2","0"] and ["1","3"], and passes both to AppUtils.compareVersions. Only a
        // negative result, meaning the installed version is older, gives true. Any exception, such
        // as a null server string, silently yields false.
        boolean needUpdate = false;
        try {
            String[] strs = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName.split("\\.");
            //服务器版本
            String[] mstrs = mVersionName.split("\\.");
            //判断服务器版本和软件当前版本
            if (AppUtils.compareVersions(strs, mstrs) < 0) {
                needUpdate = true;
            }

        } catch (Exception e) {}

        return needUpdate;
    }

    public static boolean isNeedUpdateRes(String mLocalVersionName, String mVersionName) {
        // Same comparison as isNeedUpdate, but the local version comes from the caller. Failures
        // are printed and give false.
        boolean needUpdate = false;
        try {
            String[] strs = mLocalVersionName.split("\\.");
            //服务器版本
            String[] mstrs = mVersionName.split("\\.");
            //判断服务器版本和软件当前版本
            if (AppUtils.compareVersions(strs, mstrs) < 0) {
                needUpdate = true;
            }

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return needUpdate;
    }


    public static String parseLongDate(int updated) {
        // The argument is in epoch seconds, and multiplying by 1000L widens to long before
        // overflow. With a UTC default zone, 86400 formats as "01-02 00:00".
        Date date = new Date(updated * 1000l);
        return sdf.format(date);
    }

    public static String parseLongTime(long start, long end) {
        // The millisecond difference is truncated to whole seconds. At 60 seconds or more only
        // whole minutes are shown: 125000 ms gives 125 s and then "2分钟", while 59999 ms gives
        // "59秒".
        int second =  (int) ((end -start) / 1000l);
        return (second / 60) >= 1 ? (second / 60) + "分钟" : second + "秒";
    }

    public static int currItem = -1;
    private static String getStr(int rsId) {
        return getContext().getResources().getString(rsId);
    }

    /**
     * 循环获取文件大小
     *
     * @param file
     * @return
     */
    public static double getSize(File file) {
        // Sums the lengths in bytes of every file under the path, recursing into directories. A
        // path that does not exist counts as 0, and directories themselves add nothing.
        double size = 0;
        if (file.exists()) {
            if (!file.isFile()) {
                File[] fl = file.listFiles();
                for (File f : fl) {
                    size += getSize(f);
                }
            } else {
                size = file.length();
            }
        }
        return size;
    }

    /**
     * 转换文件大小
     *
     * @param fileS
     * @return
     */
    public static String formartFileSize(double fileS) {
        // Zero is a special case. Below 1 MiB the value is shown in KB, so 512 gives "0.5KB" and
        // 1536 gives "1.5KB". Below 1 GiB it is shown in MB, so 5242880 gives "5.0MB", and
        // anything larger is shown in GB. DecimalFormat rounds half-even to one decimal place.
        String result = "";
        if (fileS == 0) {
            result = "0KB";
        } else {
            DecimalFormat df = new DecimalFormat("0.0");
            if (fileS < 1048576) {//1024*1024
                result = df.format(fileS / 1024) + "KB";
            }
            else if (fileS < 1073741824) {//1024*1024*1024
                result = df.format(fileS / 1048576) + "MB";
            } else {
                result = df.format(fileS / 1073741824) + "GB";
            }
        }
        return result;
    }


    public static boolean needLogin = false;
    public static boolean HAS_NEW_VERSION = false;

    public static void startBrowerView(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // NEW_TASK lets this start from a non-Activity context such as the application. If no app
        // can handle the URL, startActivity throws ActivityNotFoundException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static int MAX_INPUT = 200;

    //判断是否为新的资讯
    public static boolean isNew(long created, int days) {
        // The current time is formatted to whole seconds and parsed back in the same zone, which
        // drops the milliseconds.
        String tzId = TimeZone.getDefault().getID();// 获取时区ID
        TimeZone tz = TimeZone.getTimeZone(tzId);
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(tz);
        String date = sdf.format(new java.util.Date());
        try {
            long currTime = sdf.parse(date).getTime();
            // created is in epoch seconds. It is a long here, so multiplying does not overflow.
            created *= 1000;
            long diff = currTime - created;
            // Integer division counts whole days, so an item 2.9 days old counts as 2 and is new
            // for days=3. A future timestamp gives a negative diff and also counts as new.
            if (diff / (1000 * 60 * 60 * 24) < days){    //小于days天为新的资讯
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }


   /**
    * 判断网络是否可用
    * @param context
    * @return
    */
    public static boolean isNetworkConnected(Context context) {
        // Returns false for a null context or when there is no active network. Otherwise it
        // reports whether the active network is available.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    public static boolean isEnd(int expire_at) {

        // expire_at is in epoch seconds. The result is true only when now is strictly later, so
        // the exact expiry instant still returns false, as does a parse failure.
        long expireTime = expire_at * 1000l;
        //获取当前时间是否过期
        String tzId = TimeZone.getDefault().getID();// 获取时区ID
        TimeZone tz = TimeZone.getTimeZone(tzId);
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(tz);
        String date = sdf.format(new java.util.Date());
        try {
            long currTime = sdf.parse(date).getTime();
            if(currTime > expireTime){
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }



	/**
	 * Close failures are swallowed, and the method returns true in every case, including a null
	 * argument.
	 */
	public static boolean close(Closeable closeable) {
		if (closeable != null) {
			try {
					closeable.close();
			} catch (IOException ex) {
				// do nothing
			}
		}
		return true;
	}



    public static String getString(int total_parking_space) {
        int code = 11;
        String str = "未知";
        if (code >= 10){
            // Html.fromHtml turns the font tag into a styled span. toString keeps only the plain
            // text.
            str = Html.fromHtml("<font color=#32d37a>"+code+"</font>").toString();
        }else if (code < 10 && code > 0){
            str = Html.fromHtml("<font color=#f23a3a>"+code+"</font>").toString();
        }else{
            str = "未知";
        }
        return str;
    }

    /**
     * 判断位置信息是否打开
     *
     * @return 0--打开；1--关闭；2--发生异常
     */
    public static int getGPSState(Context mContext) {
        // State 2 remains only when a SecurityException is thrown. Other exceptions, such as those
        // from a null context, are not caught.
        int state = 2;
        try {
            LocationManager locationManager = (LocationManager) mContext
                    .getSystemService(Context.LOCATION_SERVICE);
            // 判断GPS模块是否开启
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                state = 0;
            } else {
                state = 1;
            }
        } catch (SecurityException e) {
        }
        return state;
    }


    public static Drawable getDrawable(int rsId) {
        // Resolved through the application context, so no activity theme is applied.
        return getContext().getResources().getDrawable(rsId);
    }


    public static void startTask(Activity mContext, UpdateDialog.ConfirmListener listener) {
    }


    public static String setPhoneAsterisk(String phone) {
        // Strings of 7 or more characters have indexes 3 to 6 masked: "13812345678" becomes
        // "138****5678", and "1234567" becomes "123****". Null, empty or shorter input returns
        // null.
        if (!TextUtils.isEmpty(phone) && phone.length() > 6) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < phone.length(); i++) {
                char c = phone.charAt(i);
                if (i >= 3 && i <= 6) {
                    sb.append("*");
                } else {
                    sb.append(c);
                }
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * 为银行卡号（或其它）每四位增加一个空格
     *
     * @param str
     */
    public static String getCardNumber(String str){
        // Inserts a space after every full group of four, with no trailing space. "6222021234567"
        // becomes "6222 0212 3456 7", and an empty string stays empty.
        StringBuilder newString = new StringBuilder();
        int strLength = str.length();
        int index=0;
        while (index < strLength) {
            int newIndex  = index+ 4;
            newIndex  = newIndex  > strLength ? strLength : newIndex ;
            newString.append(str.subSequence(index, newIndex ));
            if (newIndex  < strLength ) {
                newString.append(" ");
            }
            index = newIndex ;
        }
        return newString.toString();

    }



    /**
     * 检测是否有emoji表情
     *
     * @param source
     * @return
     */
    public static boolean containsEmoji(String source) {
        // Returns true at the first char that isEmojiCharacter rejects, such as a surrogate half
        // or a control char other than NUL, tab, LF or CR. Characters above U+FFFF arrive as
        // surrogate pairs, so they trigger it. An empty string gives false.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是非Emoji的普通字符
     *
     * @param codePoint
     *            比较的单个字符
     * @return
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // Returns true for NUL, tab, LF, CR and the ranges 0x20–0xD7FF and 0xE000–0xFFFD, and
        // false for surrogates, 0xFFFE, 0xFFFF and other control characters.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA)
                || (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }


    /**
     * 获取数字
     * @param content
     * @return
     */
    public static String getNumbers(String content) {
        // Joins every run of digits in order, so "a12b3c45" gives "12345" and text with no digits
        // gives an empty string. Without UNICODE_CHARACTER_CLASS, \d matches only ASCII 0–9.
        StringBuilder sb = new StringBuilder();
        Pattern p = Pattern.compile("(\\d+)");
        Matcher m = p.matcher(content);
        while(m.find()){
            String find = m.group(1).toString();
            sb.append(find);
        }
        return sb.toString();
    }

}

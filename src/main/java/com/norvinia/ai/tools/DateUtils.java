/*
 * Static helpers for java.util.Date built on Calendar and SimpleDateFormat in the default time
 * zone and locale. They cover formatting and parsing, adding or setting time fields, day
 * comparisons, differences in a chosen unit, and timer-style duration strings. roundToHalfHour
 * combines getCalendar, addTime and setTime, and formatDuration uses twoDigits. No state is
 * shared: each method builds its own Calendar or formatter, after first letting PatchProxy return
 * a replacement result.
 */
package com.norvinia.ai.tools;

import android.annotation.SuppressLint;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static ChangeQuickRedirect changeQuickRedirect;

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(String dateFormat, Date date) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dateFormat, date}, null, changeQuickRedirect, true, 3535,
                new Class[]{String.class, Date.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
        // threads. An invalid pattern throws IllegalArgumentException.
        SimpleDateFormat df = new SimpleDateFormat(dateFormat);
        return df.format(date);
    }

    public static Date addTime(int addDay, int addHour, int addMinute, Date oldTime) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{addDay, addHour, addMinute, oldTime}, null,
                changeQuickRedirect, true, 3536, new Class[]{int.class, int.class, int.class, Date.class}, Date.class);
        if (proxyResult.isSupported) {
            return (Date) proxyResult.result;
        }
        Date rtnDate = null;
        Calendar cdr = Calendar.getInstance();
        cdr.setTime(oldTime);
        // Adds days, then hours, then minutes, and Calendar carries any overflow. For example,
        // addTime(0, 1, 30, 23:45) gives 01:15 on the next day, and negative values subtract.
        if (addDay != 0) {
            cdr.add(Calendar.DATE, addDay);
        }
        if (addHour != 0) {
            cdr.add(Calendar.HOUR_OF_DAY, addHour);
        }
        if (addMinute != 0) {
            cdr.add(Calendar.MINUTE, addMinute);
        }
        rtnDate = cdr.getTime();
        return rtnDate;
    }

    public static Date setTime(int addDay, int addHour, int addMinute, Date oldTime) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{addDay, addHour, addMinute, oldTime}, null,
                changeQuickRedirect, true, 3537, new Class[]{int.class, int.class, int.class, Date.class}, Date.class);
        if (proxyResult.isSupported) {
            return (Date) proxyResult.result;
        }
        Date rtnDate = null;
        Calendar cl = Calendar.getInstance();
        cl.setTime(oldTime);
        // Unlike addTime, this sets fields instead of adding. Zero means "keep the current value",
        // so a field cannot be set to 0 by passing 0. An hour of 25 and a minute of 61 are how hour
        // 0 and minute 0 are set.
        if (addDay != 0) {
            // DATE is the day of the month. Out-of-range values roll over under the default
            // lenient Calendar, so day 32 of a 31-day month becomes the 1st of the next month.
            cl.set(Calendar.DATE, addDay);
        }
        if (addHour != 0 && addHour != 25) {
            cl.set(Calendar.HOUR_OF_DAY, addHour);
        } else if (addHour == 25) {
            cl.set(Calendar.HOUR_OF_DAY, 0);
        }
        if (addMinute != 0 && addMinute != 61) {
            cl.set(Calendar.MINUTE, addMinute);
        } else if (addMinute == 61) {
            cl.set(Calendar.MINUTE, 0);
        }
        // Seconds are always cleared, but milliseconds keep their value. Example: setTime(0, 9, 5,
        // 10:42:37) gives 09:05:00 on the same day.
        cl.set(Calendar.SECOND, 0);
        rtnDate = cl.getTime();
        return rtnDate;
    }

    public static boolean isNotToday(Date chkDate) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{chkDate}, null, changeQuickRedirect, true, 3538,
                new Class[]{Date.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Compares calendar year, month and day in the default time zone, not a 24-hour window. So
        // 23:59 yesterday and 00:01 today differ, and this returns true.
        boolean rtn = false;
        Calendar tc = Calendar.getInstance();
        tc.setTime(chkDate);
        int chkYear = tc.get(Calendar.YEAR);
        int chkMounth = tc.get(Calendar.MONTH) + 1;
        int chkDay = tc.get(Calendar.DATE);

        Calendar tcs = Calendar.getInstance();
        tcs.setTime(new Date());
        int tcsYear = tcs.get(Calendar.YEAR);
        int tcsMounth = tcs.get(Calendar.MONTH) + 1;
        int tcsDay = tcs.get(Calendar.DATE);

        if (chkYear != tcsYear || chkMounth != tcsMounth || chkDay != tcsDay) {
            rtn = true;
        }
        return rtn;
    }


    public static boolean isSameDay(Date dated, Date date2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dated, date2}, null, changeQuickRedirect, true, 3539,
                new Class[]{Date.class, Date.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // The same field comparison as isNotToday, but with the result inverted and the second
        // date in place of the current time.
        boolean rtn = false;
        Calendar tc = Calendar.getInstance();
        tc.setTime(dated);
        int chkYear = tc.get(Calendar.YEAR);
        int chkMounth = tc.get(Calendar.MONTH) + 1;
        int chkDay = tc.get(Calendar.DATE);

        Calendar tcs = Calendar.getInstance();
        tcs.setTime(date2);
        int tcsYear = tcs.get(Calendar.YEAR);
        int tcsMounth = tcs.get(Calendar.MONTH) + 1;
        int tcsDay = tcs.get(Calendar.DATE);

        if (chkYear == tcsYear && chkMounth == tcsMounth && chkDay == tcsDay) {
            rtn = true;
        }
        return rtn;
    }


    @SuppressLint("SimpleDateFormat")
    public static Date parseDate(String dateFormat, String date) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dateFormat, date}, null, changeQuickRedirect, true, 3540,
                new Class[]{String.class, String.class}, Date.class);
        if (proxyResult.isSupported) {
            return (Date) proxyResult.result;
        }
        // Null is returned when the text does not match the pattern; the ParseException is only
        // printed.
        Date rtnDate = null;
        try {
            SimpleDateFormat df = new SimpleDateFormat(dateFormat);
            rtnDate = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return rtnDate;
    }

    public static Calendar getCalendar(Date date) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{date}, null, changeQuickRedirect, true, 3541,
                new Class[]{Date.class}, Calendar.class);
        if (proxyResult.isSupported) {
            return (Calendar) proxyResult.result;
        }
        Calendar tc = Calendar.getInstance();
        tc.setTime(date);
        return tc;
    }

    public static Date clampToNow(Date date) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{date}, null, changeQuickRedirect, true, 3542,
                new Class[]{Date.class}, Date.class);
        if (proxyResult.isSupported) {
            return (Date) proxyResult.result;
        }
        Date curDate = new Date();
        // A past date becomes the current time, while a present or future date is returned as the
        // same instance.
        if (curDate.getTime() > date.getTime()) {
            date = curDate;
        }
        return date;
    }

    public static Date toDate(Long millis) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{millis}, null, changeQuickRedirect, true, 3543,
                new Class[]{Long.class}, Date.class);
        if (proxyResult.isSupported) {
            return (Date) proxyResult.result;
        }
        // Unboxes millis, so a null argument throws NullPointerException.
        Date date = new Date(millis);
        return date;
    }

    public static String getWeekdayName(Date date) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{date}, null, changeQuickRedirect, true, 3544,
                new Class[]{Date.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String rtn = "";
        Calendar cdr = getCalendar(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and each value maps to the
        // matching Chinese weekday name.
        int week = cdr.get(Calendar.DAY_OF_WEEK);
        switch (week) {
            case 1:
                rtn = "星期日";
                break;
            case 2:
                rtn = "星期一";
                break;
            case 3:
                rtn = "星期二";
                break;
            case 4:
                rtn = "星期三";
                break;
            case 5:
                rtn = "星期四";
                break;
            case 6:
                rtn = "星期五";
                break;
            case 7:
                rtn = "星期六";
                break;
        }
        return rtn;
    }


    public static Date roundToHalfHour(Date date) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{date}, null, changeQuickRedirect, true, 3545,
                new Class[]{Date.class}, Date.class);
        if (proxyResult.isSupported) {
            return (Date) proxyResult.result;
        }
        Calendar cdr = getCalendar(date);
        int minute = cdr.get(Calendar.MINUTE);
        // Rounds up to the next half-hour mark with seconds cleared. 10:42:15 becomes 11:00:00
        // through addTime and then setTime with 61 for minute 0, and 10:12 becomes 10:30:00. A
        // time exactly on the hour, such as 10:00, also moves to 10:30.
        if (minute >= 30) {
            date = addTime(0, 1, 0, date);
            date = setTime(0, 0, 61, date);
        } else {
            date = setTime(0, 0, 30, date);
        }
        return date;
    }

    /**
     * 取得两个时间的时间差（date2 - date1），单位由 type 决定
     *
     * @param date1 时间
     * @param date2 时间
     * @param type  1年，2天数/12，5天，10时，12分，13秒，14毫秒，其他返回0
     * @return Long
     */
    public static Long diffTime(Date date1, Date date2, int type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{date1, date2, type}, null, changeQuickRedirect, true, 3546,
                new Class[]{Date.class, Date.class, int.class}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        Long rtn = 0L;
        Calendar cd1 = Calendar.getInstance();
        Calendar cd2 = Calendar.getInstance();
        cd1.setTime(date1);
        cd2.setTime(date2);
        // The plain millisecond difference, since the Calendars return the same instants they were
        // given. It is negative when date2 is earlier.
        long d = cd2.getTime().getTime() - cd1.getTime().getTime();
        // Each case truncates toward zero by long division, so a 90-minute difference gives 1 for
        // type 10 and 90 for type 12. Type 1 uses 365-day years, and an unlisted type leaves 0.
        switch (type) {
            case 1:
                rtn = d / 1000 / 60 / 60 / 24 / 365;
                break;
            case 2:
                rtn = d / 1000 / 60 / 60 / 24 / 12;
                break;
            case 5:
                rtn = d / 1000 / 60 / 60 / 24;
                break;
            case 10:
                rtn = d / 1000 / 60 / 60;
                break;
            case 12:
                rtn = d / 1000 / 60;
                break;
            case 13:
                rtn = d / 1000;
                break;
            case 14:
                rtn = d;
                break;
        }
        return rtn;
    }


    /**
     * 计时器显示样式 时长格式化显示
     *
     * @param time 时间
     * @return String
     */
    public static String formatDuration(int time) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{time}, null, changeQuickRedirect, true, 3547,
                new Class[]{int.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String rtn = "";
        int h, m, s;
        // time is taken as seconds. Zero or negative input returns a different, labelled format
        // instead of the colon form.
        if (time <= 0) {
            rtn = "00时00分";
        } else {
            m = time / 60;
            h = m / 60;
            // Capped once hours exceed 99, which is from 360000 seconds on.
            if (h > 99) {
                rtn = "99:59:59";
            } else {
                m %= 60;
                // Example: 3725 gives m = 62, h = 1, then m = 2 and s = 5, so the result is
                // "01:02:05".
                s = time - h * 3600 - m * 60;
                rtn = twoDigits(h) + ":" + twoDigits(m) + ":" + twoDigits(s);
            }
        }
        return rtn;
    }

    public static String twoDigits(int n) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{n}, null, changeQuickRedirect, true, 3548,
                new Class[]{int.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Pads 0 to 9 with a leading zero, and prints negatives and values of 10 or more
        // unchanged. So 7 gives "07" and -3 gives "-3".
        return (n >= 0 && n < 10) ? "0" + Integer.toString(n) : n + "";
    }


}

/*
 * Static date and time helpers built on Calendar and SimpleDateFormat in the default time zone and
 * locale, with no shared state between calls. reviseTime shifts a date by day, hour and minute
 * offsets, and setTime overwrites those fields. getInitialTime chains the two to round a moment up
 * to the next half-hour mark. The remaining methods compare calendar days, parse and format text,
 * measure differences in fixed-length units and render second counts as Chinese hour and minute
 * text.
 */
package com.norvinia.ai.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间 操作类
 */
public class TimeUtils {
    /**
     * 将Date格式化
     * yyyy-MM-dd HH_mm_ss
     */
    public static String getFormat(String format, Date date) {
        // A new formatter is built on every call, so nothing is shared between threads.
        SimpleDateFormat timestampFormat = new SimpleDateFormat(format);
        return timestampFormat.format(date);
    }

    /**
     * Negative offsets subtract. Calendar.add carries into larger fields, so 23:45 plus one hour
     * becomes 00:45 on the next day.
     */
    public static Date reviseTime(int iDay, int iHour, int iMinute, Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        if (iDay != 0) {
            c.add(Calendar.DAY_OF_MONTH, iDay);
        }
        if (iHour != 0) {
            c.add(Calendar.HOUR_OF_DAY, iHour);
        }
        if (iMinute != 0) {
            c.add(Calendar.MINUTE, iMinute);
        }
        date = c.getTime();
        return date;
    }

    /**
     * A zero argument keeps the current field value. An hour of 25 sets hour 0 and a minute of 61
     * sets minute 0. Seconds are always cleared; milliseconds stay as they were.
     */
    public static Date setTime(int iDay, int iHour, int iMinute, Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        if (iDay != 0) {
            c.set(Calendar.DAY_OF_MONTH, iDay);
        }
        // 25 is a marker for "set to zero", because a zero argument already means "keep the
        // current hour".
        if (iHour != 0 && iHour != 24 + 1) {
            c.set(Calendar.HOUR_OF_DAY, iHour);
        } else if (iHour == 24 + 1) {
            c.set(Calendar.HOUR_OF_DAY, 0);
        }
        if (iMinute != 0 && iMinute != 60 + 1) {
            c.set(Calendar.MINUTE, iMinute);
        } else if (iMinute == 60 + 1) {
            c.set(Calendar.MINUTE, 0);
        }
        c.set(Calendar.SECOND, 0);
        date = c.getTime();
        return date;
    }

    //不是今天时返回true
    public static boolean isToday(Date date) {
        // The result is inverted: it is true when the date's year, month and day differ from the
        // current date, and false when they match.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int i1year = c.get(Calendar.YEAR);
        int i1moth = c.get(Calendar.MONTH) + 1;
        int i1dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

        Calendar now1 = Calendar.getInstance();
        now1.setTime(new Date());

        int iCurrentyear = now1.get(Calendar.YEAR);
        int iCurrentmoth = now1.get(Calendar.MONTH) + 1;
        int iCurrentdayOfMonth = now1.get(Calendar.DAY_OF_MONTH);
        return !(i1year == iCurrentyear && i1moth == iCurrentmoth && i1dayOfMonth == iCurrentdayOfMonth);
    }

    /**
     * Despite the name, neither argument is compared with today. The result is true when both
     * dates fall on the same year, month and day.
     */
    public static boolean isAndToday(Date date1, Date date2) {
        Calendar c = Calendar.getInstance();
        c.setTime(date1);
        int i1year = c.get(Calendar.YEAR);
        int i1moth = c.get(Calendar.MONTH) + 1;
        int i1dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

        Calendar now1 = Calendar.getInstance();
        now1.setTime(date2);

        int iCurrentyear = now1.get(Calendar.YEAR);
        int iCurrentmoth = now1.get(Calendar.MONTH) + 1;
        int iCurrentdayOfMonth = now1.get(Calendar.DAY_OF_MONTH);
        return (i1year == iCurrentyear && i1moth == iCurrentmoth && i1dayOfMonth == iCurrentdayOfMonth);
    }

    /**
     * 将字符转成 Date 类型时间
     * @return Date
     */
    public static Date parseString(String format, String strtime) {
        Date date = null;
        SimpleDateFormat formatdate = new SimpleDateFormat(format);
        try {
            // A failed parse is only printed, so callers must handle a null return.
            date = formatdate.parse(strtime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 通過Data转换为Calendar,
     *
     * @param date date
     */
    public static Calendar getCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }
    /**
     * 返回当前时间或 设置的时间中最晚的一个
     * @param date 开始时间
     * @return 返回当前时间或 设置的时间中最晚的一个
     */
    public static Date getMaxDate(Date date) {
        Date newDate = new Date();
        long nowTime = newDate.getTime();
        long atTime = date.getTime();
        // The comparison is strict, so when both times are equal the argument is returned rather
        // than the new Date.
        return nowTime > atTime ? newDate : date;
    }
    /**
     * 将long 型时间 转成 Date
     * @return Date
     */
    public static Date TimeAndDate(Long time) {
        // Passing a null Long fails on auto-unboxing with a NullPointerException.
        return new Date(time);
    }
    public static String getWhatDay(Date date) {
        int iWhat=getCalendar(date).get(Calendar.DAY_OF_WEEK);
        String strWhat = "";
        switch (iWhat) {
            case Calendar.MONDAY:
                strWhat = "星期一";
                break;
            case Calendar.TUESDAY:
                strWhat = "星期二";
                break;
            case Calendar.WEDNESDAY:
                strWhat = "星期三";
                break;
            case Calendar.THURSDAY:
                strWhat = "星期四";
                break;
            case Calendar.FRIDAY:
                strWhat = "星期五";
                break;
            case Calendar.SATURDAY:
                strWhat = "星期六";
                break;
            case Calendar.SUNDAY:
                strWhat = "星期日";
                break;
            // The default case leaves an empty string.
            default:
                break;
        }
        return  strWhat;
    }

    //得到开始时间
    public static Date getInitialTime(Date tempDate) {
        Date outDate;
        // Rounds up to the next half hour. At 10:42 the hour moves to 11:42, then minute marker 61
        // gives 11:00:00. At 10:05 the result is 10:30:00. Exactly 10:30 also goes to 11:00, and
        // 23:40 rolls into the next day at 00:00.
        int treateMinute = getCalendar(tempDate).get(Calendar.MINUTE);
        if (treateMinute >= 30) {
            outDate = reviseTime(0, 1, 0, tempDate);  //此时相当于设置时间为下一个小时
            outDate = setTime(0, 0, 60 + 1, outDate); //此时设置分钟 相当于下一个小时的的 0分 0秒

        } else {
            outDate = setTime(0, 0, 30, tempDate); //此时直接设置分钟为 半点
        }
        return outDate;
    }

    /**
     * 计算两个时间的差值，按diffType(Calendar字段)返回对应单位.
     */
    public static Long dateDiff(Date sDate, Date eDate, int diffType) {
        Calendar calst = Calendar.getInstance();
        Calendar caled = Calendar.getInstance();

        calst.setTime(sDate);
        caled.setTime(eDate);

        //得到时间差，毫秒
        long diffMill = caled.getTime().getTime() - calst.getTime().getTime();
        long diff = 0;
        switch (diffType) {
            case Calendar.YEAR:
                // Years are counted as 365 days and months as 30 days, so long spans drift from
                // calendar reality.
                diff = diffMill / 1000 / 60 / 60 / 24 / 365;
                break;
            case Calendar.MONTH:
                diff = diffMill / 1000 / 60 / 60 / 24 / 30;
                break;
            case Calendar.DATE:
                diff = diffMill / 1000 / 60 / 60 / 24;
                break;
            // Only Calendar.HOUR matches here. Passing HOUR_OF_DAY, or any unlisted field, falls
            // to the default and returns 0.
            case Calendar.HOUR:
                diff = diffMill / 1000 / 60 / 60;
                break;
            case Calendar.MINUTE:
                diff = diffMill / 1000 / 60;
                break;
            case Calendar.SECOND:
                diff = diffMill / 1000;
                break;
            case Calendar.MILLISECOND:
                diff = diffMill;
                break;
            default:
                break;
        }

        return diff;
    }

    /**
     * 秒转化为时间
     */
    public static String secToTime(int time) {
        String strTime = null;
        // Zero or negative input gives "00时00分".
        if (time <= 0)
            strTime = "00时00分";
        else {
            // Leftover seconds are dropped. For example, 125 gives 2 minutes, which renders as
            // "02分" with no hour part.
            int minute = time / 60;
            if (minute < 60) {
                strTime = unitFormat(minute) + "分";
            } else {
                int hour = minute / 60;
                // Beyond 99 hours the text switches to a fixed colon-separated cap instead of the
                // 时/分 format.
                if (hour > 99)
                    strTime = "99:59:59";
                else {
                    // For 3725 seconds, minute is 62, hour is 1 and minute becomes 2, giving
                    // "01时02分".
                    minute = minute % 60;
                    int second = time - hour * 3600 - minute * 60;
                    strTime = unitFormat(hour) + "时" + unitFormat(minute) + "分";
                }
            }
        }
        return strTime;
    }

    public static String unitFormat(int i) {
        String retStr;
        // Only 0 to 9 get a leading zero. Negatives and larger values are printed unchanged.
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }
}

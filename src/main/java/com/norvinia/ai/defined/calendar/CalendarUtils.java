package com.norvinia.ai.defined.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.defined.calendar.component.CalendarEnums;
import com.norvinia.ai.defined.calendar.model.CalendarDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * This class provides a number of useful operations on dates.
 */
public final class CalendarUtils {
    public static ChangeQuickRedirect patchRedirect;

    private CalendarUtils() { }

    /**
     * Returns the number of days in the given month and year
     * @param year Year
     * @param month 1-based Month
     * @return The number of days in the given month
     */
    public static int daysInMonth(int year, int month) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(year), new Integer(month)}, null, patchRedirect, true, 2255, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else if (month > 12) {
            // Any month above 12 becomes January of the next year, and any month below 1 becomes
            // December of the previous year. Only one wrap is applied, so 14 also maps to January.
            year++;
            month = 1;
        } else if (month < 1) {
            year--;
            month = 12;
        }
        int i;

        int[] n = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        //判断是不是闰年
        if (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0)) {
            n[1] = 29; // 闰年2月为29天
        }
        try {
            i = n[month - 1];
        } catch (Exception e) {
            e.getStackTrace();
            i = 0;
        }
        return i;

    }
    /**
     * Static state is shared by every calendar in the process.
     */
    private static int scrollOffset;
    private static HashMap<String, String> dayStatusMap = new HashMap<>();
    private static boolean useSundayStart = false;

    /**
     * Return the current year
     * @return The current year
     */
    public static int currentYear() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 2256, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR);
    }

    /**
     * Returns the current month
     * @return The current month (1-based)
     */
    public static int currentMonth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 2257, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so 1 is added.
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * Returns the current day of the month
     * @return The current day of the month
     */
    public static int currentDay() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 2258, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns the weekday of the first day of the month
     * @param year Year
     * @param month 1-based Month
     * @param weekStart What day the first day of the week is
     * @return The 0-based column of the first day of the month within its week
     */
    public static int weekdayOfFirstDay(int year, int month, CalendarEnums.WeekDay weekStart) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(year), new Integer(month), weekStart}, null, patchRedirect, true, 2259, new Class[]{Integer.TYPE, Integer.TYPE, CalendarEnums.WeekDay.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int startDay;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(firstDateOfMonth(year, month));

        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. With a Sunday start, Sunday maps to column
        // 0.
        startDay = (calendar.get(Calendar.DAY_OF_WEEK) - 1);
        if (weekStart != CalendarEnums.WeekDay.Sunday) {
            // Any other weekStart is treated as a Monday start: Monday (2+5=7) maps to 0 and
            // Sunday (1+5) maps to 6.
            startDay = (calendar.get(Calendar.DAY_OF_WEEK) + 5);
            if (startDay >= 7) {
                startDay = startDay - 7;
            }
        }
        return startDay;
    }

    @SuppressLint("SimpleDateFormat")
    public static Date firstDateOfMonth(int year, int month) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(year), new Integer(month)}, null, patchRedirect, true, 2260, new Class[]{Integer.TYPE, Integer.TYPE}, Date.class);
        if (result.isSupported) {
            return (Date) result.result;
        }
        // The month is zero-padded to match yyyy-MM-dd, so month 3 becomes "-03-". If parsing
        // fails, the current date and time are returned.
        String dateStr = year + "-" + (month > 9 ? Integer.valueOf(month) : "0" + month) + "-01";
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            System.out.println(e.getMessage());
        }
        return date;
    }


    /**
     * Calculates how many months are between the given year/month combination and
     * the date provided.
     *
     * @param year The start year
     * @param month The start month (1-based)
     * @param date The date to find the month difference to
     *
     * @return the number of months between year/month and date
     */
    public static int monthsBetween(int year, int month, CalendarDate date) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(year), new Integer(month), date}, null, patchRedirect, true, 2261, new Class[]{Integer.TYPE, Integer.TYPE, CalendarDate.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // The result is positive when year/month is later than date. For example, one year later
        // with month 2 against month 11 gives 12 + (2 − 11) = 3.
        return (year - date.getYear()) * 12 + (month - date.getMonth());
    }

    public static int dpToPx(Context context, float dp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Float(dp)}, null, patchRedirect, true, 2262, new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Adding 0.5 rounds to the nearest pixel. For example, 3dp at density 1.5 gives 4.5 + 0.5
        // = 5.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }


    /**
     * Returns the live shared map, so changes made by callers are seen by every CustomDayView.
     */
    public static HashMap<String, String> getDayStatusMap() {
        return dayStatusMap;
    }

    public static void setDayStatusMap(HashMap<String, String> dayStatusMap) {
        CalendarUtils.dayStatusMap = dayStatusMap;
    }

    public static void clearDayStatusMap() {
        if (PatchProxy.proxy(new Object[0], null, patchRedirect, true, 2263, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clears whichever map was last passed to setDayStatusMap, including a caller's own
        // instance.
        dayStatusMap.clear();
    }

    private static int clamp(int val, int min, int max) {
        // Assumes min <= max. Otherwise max wins for values above it.
        return val > max ? max : val < min ? min : val;
    }

    public static int offsetTopWithin(View view, int offset, int min, int max) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, new Integer(offset), new Integer(min), new Integer(max)}, null, patchRedirect, true, 2264, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        final int oldTop = view.getTop();
        // A positive offset moves the view up. For example, top 100, offset 30 and min 80 give 70,
        // which clamps to 80.
        int newTop = oldTop - offset;
        final int clampedNewTop = clamp(newTop, min, max);

        view.offsetTopAndBottom(clampedNewTop - oldTop);

        // Returns the distance actually moved, which is 20 in the example above.
        return oldTop - clampedNewTop;
    }


    /**
     * Get scaled touch slop for given {@link Context}
     *
     * @param context {@link Context}
     * @return scaled touch slop
     */
    public static int getTouchSlop(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 2265, new Class[]{Context.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return ViewConfiguration.get(context).getScaledTouchSlop();
    }


    /**
     * Returns the Sunday on or after `day`.
     *
     * @param day Reference calendar day
     * @return the Sunday on or after the given day
     */
    public static CalendarDate nextWeekStart(CalendarDate day) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{day}, null, patchRedirect, true, 2266, new Class[]{CalendarDate.class}, CalendarDate.class);
        if (result.isSupported) {
            return (CalendarDate) result.result;
        }
        Calendar calendar = Calendar.getInstance();
        Date date;
        String dateStr = day.toString();
        date = new Date();
        // Expects day.toString() in year-month-day form with hyphens. If parsing fails, the
        // current date is used.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d");
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            System.out.println(e.getMessage());
        }
        calendar.setTime(date);
        if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            // Adding 8 − DAY_OF_WEEK reaches the next Sunday. For example, Wednesday (4) adds 4. A
            // Sunday is returned unchanged.
            calendar.add(Calendar.DATE, 7 - calendar.get(Calendar.DAY_OF_WEEK) + 1);
        }
        return new CalendarDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }


    /**
     * Returns the Saturday on or after `day`.
     */
    public static CalendarDate weekEnd(CalendarDate day) {
        Date date = null;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{day}, null, patchRedirect, true, 2267, new Class[]{CalendarDate.class}, CalendarDate.class);
        if (result.isSupported) {
            return (CalendarDate) result.result;
        }
        Calendar calendar = Calendar.getInstance();
        String dateStr = day.toString();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d");
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            System.out.println(e.getMessage());
        }
        calendar.setTime(date);
        // Adding 7 − DAY_OF_WEEK reaches Saturday. Saturday (7) adds 0 and Sunday (1) adds 6.
        calendar.add(Calendar.DATE, 7 - calendar.get(Calendar.DAY_OF_WEEK));
        return new CalendarDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }


    public static boolean isUseSundayStart() {
        return useSundayStart;
    }

    public static void setUseSundayStart(boolean useSundayStart) {
        CalendarUtils.useSundayStart = useSundayStart;
    }

    public static int getScrollOffset() {
        return scrollOffset;
    }

    public static void setScrollOffset(int scrollOffset) {
        CalendarUtils.scrollOffset = scrollOffset;
    }

    /**
     * Animates the view's top to the given offset and re-dispatches the change to the CoordinatorLayout
     * @param coordinatorLayout CoordinatorLayout
     * @param v View
     * @param newOffset scroll offset
     * @param duration scroll duration
     */
    public static void animateScrollTo(final CoordinatorLayout coordinatorLayout,
                                       final RecyclerView v,
                                 final int newOffset,
                                 int duration) {
        if (PatchProxy.proxy(new Object[]{coordinatorLayout, v, new Integer(newOffset), new Integer(duration)}, null, patchRedirect, true, 2268, new Class[]{CoordinatorLayout.class, RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        final Scroller scroller = new Scroller(coordinatorLayout.getContext());
        // Animates only the vertical position, from the stored scroll offset to newOffset.
        scroller.startScroll(
        /* startX */ 0,
                CalendarUtils.getScrollOffset(),
        /* dx */ 0,
                newOffset - CalendarUtils.getScrollOffset(),
        /* duration */ duration);
        ViewCompat.postOnAnimation(v, new Runnable() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void run() {
                // Each frame moves the view to the scroller's current Y, stores the new top as the
                // scroll offset, notifies dependent views and reposts itself. The loop stops when
                // the scroller finishes.
                if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2269, new Class[0], Void.TYPE).isSupported && scroller.computeScrollOffset()) {
                    int newTop = scroller.getCurrY();
                    // offsetTopAndBottom takes a delta, so the target is converted relative to the
                    // current top.
                    int dy = newTop - v.getTop();
                    v.offsetTopAndBottom(dy);
                    CalendarUtils.setScrollOffset(v.getTop());
                    coordinatorLayout.dispatchDependentViewsChanged(v);
                    ViewCompat.postOnAnimation(v, this);
                }
            }
        });
    }

}

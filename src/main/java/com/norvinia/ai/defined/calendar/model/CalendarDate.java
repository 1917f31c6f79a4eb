/*
 * Holds a date as plain year, month and day numbers. It provides month arithmetic that clamps the
 * day to the target month's length, value equality through isSameDate, and a year-month-day
 * string. It is Serializable so it can be stored in a Bundle or an Intent.
 */
package com.norvinia.ai.defined.calendar.model;

import com.norvinia.ai.defined.calendar.CalendarUtils;

import java.io.Serializable;

/**
 * 日历中的一天：年、月(1-12)、日
 */
public class CalendarDate implements Serializable {
    private int year;
    private int month;
    /**
     * day is public and can be changed directly, while year and month can be set only through a
     * constructor.
     */
    public int day;

    /**
     * 今天
     */
    public CalendarDate() {
        this(CalendarUtils.currentYear(), CalendarUtils.currentMonth(), CalendarUtils.currentDay());
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * 往后（负数为往前）移动若干个月，日超过该月天数时取该月最后一天
     */
    public CalendarDate modifyMonth(int offset) {
        // Counts months from year 0 so that an offset can cross year boundaries. For example,
        // month 11 of year Y with offset 3 gives total = Y*12 + 10 + 3, which is year Y+1, month
        // 2. A day of 31 then becomes the last day of that February.
        int total = year * 12 + (month - 1) + offset;
        int newYear = total / 12;
        int newMonth = total % 12 + 1;
        return new CalendarDate(newYear, newMonth, Math.min(day, CalendarUtils.daysInMonth(newYear, newMonth)));
    }

    public boolean isSameDate(CalendarDate other) {
        return other != null && year == other.year && month == other.month && day == other.day;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}

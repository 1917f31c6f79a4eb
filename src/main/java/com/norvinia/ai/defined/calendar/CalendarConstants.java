/*
 * Holds fixed calendar sizes: six rows per month, seven days per week.
 */
package com.norvinia.ai.defined.calendar;

/**
 * Desc:日历静态参数
 */

public class CalendarConstants {
    public static final int WEEK_ROWS = 6;//一月最大行数
    public static final int DAYS_PER_WEEK = 7;//一周最大七天
    public static final int CENTER_POSITION = 1000;
}

/*
 * Holds two enums: the weekday a shown week starts on, and the kinds of change a calendar reports.
 */
package com.norvinia.ai.defined.calendar.component;

/**
 * 日历的枚举：一周从哪天开始、日历的变化
 */
public class CalendarEnums {
    public enum WeekDay {
        Sunday, Monday
    }

    public enum CalendarUpdate {
        MONTH_CHANGED, DATE_SELECTED
    }
}

/*
 * SELECT replaces CURRENT_MONTH for the selected day. The other two states mark the leading and
 * trailing days of the neighbouring months.
 */
package com.norvinia.ai.defined.calendar.component;

/**
 * 日历格子中一天的状态
 */
public enum DayState {
    CURRENT_MONTH, PAST_MONTH, NEXT_MONTH, SELECT
}

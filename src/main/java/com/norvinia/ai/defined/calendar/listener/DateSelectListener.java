/*
 * Implemented by whoever hosts a Calendar, which calls it when a cell is tapped.
 */
package com.norvinia.ai.defined.calendar.listener;

import com.norvinia.ai.defined.calendar.model.CalendarDate;

/**
 * 日历的选择：选中某天，或点到上月、下月的日子时要求翻页（-1上月，1下月）
 */
public interface DateSelectListener {
    void onSelectDate(CalendarDate date);

    void onSelectOtherMonth(int offset);
}

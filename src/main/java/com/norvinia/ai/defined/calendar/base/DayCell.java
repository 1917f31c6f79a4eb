/*
 * drawDay paints a given Day onto the calendar's canvas, and refresh brings the cell up to date
 * before it is drawn.
 */
package com.norvinia.ai.defined.calendar.base;

import android.graphics.Canvas;

import com.norvinia.ai.defined.calendar.view.Day;

/**
 * 画日历中一天的视图：每个日历用copy得到自己的一份
 */
public interface DayCell {
    void refresh();

    void drawDay(Canvas canvas, Day day);

    DayCell copy();
}

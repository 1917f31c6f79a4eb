/*
 * Holds one grid cell's date, display state, row and column. The date and position are fixed once
 * built, while setState can change the state.
 */
package com.norvinia.ai.defined.calendar.view;

import com.norvinia.ai.defined.calendar.component.DayState;
import com.norvinia.ai.defined.calendar.model.CalendarDate;

/**
 * 日历格子中的一天：日期、状态和所在的行列
 */
public class Day {
    private final CalendarDate date;
    private DayState state;
    private final int posRow;
    private final int posCol;

    public Day(CalendarDate date, DayState state, int posRow, int posCol) {
        this.date = date;
        this.state = state;
        this.posRow = posRow;
        this.posCol = posCol;
    }

    public CalendarDate getDate() {
        return date;
    }

    public DayState getState() {
        return state;
    }

    public void setState(DayState state) {
        this.state = state;
    }

    public int getPosRow() {
        return posRow;
    }

    public int getPosCol() {
        return posCol;
    }
}

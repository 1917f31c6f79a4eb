/*
 * Shows one month as a fixed 6 by 7 grid of Day objects. fillDays rebuilds the grid from the seed
 * date, the first weekday and the selected date whenever either date changes. Drawing hands every
 * Day to the shared DayCell. A tap is handled when the finger lifts: a day of the shown month
 * becomes selected and is reported through onSelectDate, while a day of the previous or next month
 * only asks the listener, through onSelectOtherMonth, to turn the page.
 */
package com.norvinia.ai.defined.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.norvinia.ai.defined.calendar.CalendarUtils;
import com.norvinia.ai.defined.calendar.base.DayCell;
import com.norvinia.ai.defined.calendar.component.CalendarEnums;
import com.norvinia.ai.defined.calendar.component.DayState;
import com.norvinia.ai.defined.calendar.listener.DateSelectListener;
import com.norvinia.ai.defined.calendar.model.CalendarDate;

/**
 * 一个月的日历：6行7列，每格由DayCell画出；点本月的日子选中它，点上月、下月的日子要求翻页
 */
public class Calendar extends View {
    /**
     * Six rows always fit a month: at most six leading days plus 31 days makes 37 of the 42 cells.
     */
    public static final int ROWS = 6;
    public static final int COLUMNS = 7;
    private final DayCell dayCell;
    private final DateSelectListener listener;
    private final CalendarEnums.WeekDay weekStart;
    private final Day[][] days = new Day[ROWS][COLUMNS];
    /**
     * Defaults to today. Only its year and month decide which grid is built.
     */
    private CalendarDate seedDate = new CalendarDate();
    private CalendarDate selectedDate;

    public Calendar(Context context, DateSelectListener listener, CalendarEnums.WeekDay weekStart, DayCell dayCell) {
        super(context);
        this.listener = listener;
        this.weekStart = weekStart;
        this.dayCell = dayCell;
        fillDays();
    }

    public CalendarDate getSeedDate() {
        return seedDate;
    }

    public void showDate(CalendarDate seedDate) {
        this.seedDate = seedDate;
        fillDays();
        invalidate();
    }

    public void setSelectedDate(CalendarDate selectedDate) {
        this.selectedDate = selectedDate;
        fillDays();
        invalidate();
    }

    /**
     * 选中日期所在的行，不在本月时为0
     */
    public int getSelectedRowIndex() {
        // Scans the rows from top to bottom and returns the first row that holds a SELECT day.
        for (int row = 0; row < ROWS; row++) {
            for (Day day : days[row]) {
                if (day.getState() == DayState.SELECT) {
                    return row;
                }
            }
        }
        return 0;
    }

    /**
     * Has to run after every change to seedDate or selectedDate, because each Day's state is fixed
     * when it is built.
     */
    private void fillDays() {
        int year = seedDate.getYear();
        int month = seedDate.getMonth();
        // first is the index of the cell that gets day 1, so cells 0 to first-1 show the previous
        // month.
        int first = CalendarUtils.weekdayOfFirstDay(year, month, weekStart);
        CalendarDate last = seedDate.modifyMonth(-1);
        int lastMonthDays = CalendarUtils.daysInMonth(last.getYear(), last.getMonth());
        int monthDays = CalendarUtils.daysInMonth(year, month);
        CalendarDate next = seedDate.modifyMonth(1);
        for (int i = 0; i < ROWS * COLUMNS; i++) {
            // The day number within the shown month for cell i. For example, with first 3, cell 0
            // gives -2 and cell 3 gives 1.
            int offset = i - first + 1;
            CalendarDate date;
            DayState state;
            if (offset < 1) {
                // Zero or a negative offset counts back from the previous month's last day. For
                // example, when that month has 30 days, offset -2 gives day 28.
                date = new CalendarDate(last.getYear(), last.getMonth(), lastMonthDays + offset);
                state = DayState.PAST_MONTH;
            } else if (offset > monthDays) {
                // Trailing cells start again at day 1 of the next month.
                date = new CalendarDate(next.getYear(), next.getMonth(), offset - monthDays);
                state = DayState.NEXT_MONTH;
            } else {
                date = new CalendarDate(year, month, offset);
                // Only days of the shown month can be SELECT. A selected date in a neighbouring
                // month leaves those cells as PAST_MONTH or NEXT_MONTH.
                state = date.isSameDate(selectedDate) ? DayState.SELECT : DayState.CURRENT_MONTH;
            }
            // Cell i lands at row i / 7 and column i % 7, and the Day keeps that position so
            // DayView can place it.
            days[i / COLUMNS][i % COLUMNS] = new Day(date, state, i / COLUMNS, i % COLUMNS);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A DayView is sized to one grid cell before drawing. Other DayCell types get no size from
        // here.
        if (dayCell instanceof DayView) {
            ((DayView) dayCell).setCellSize(getWidth() / COLUMNS, getHeight() / ROWS);
        }
        for (Day[] row : days) {
            for (Day day : row) {
                dayCell.drawDay(canvas, day);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claiming the down event is what lets the later up event reach this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        // Any other action, or a view not yet laid out, goes to the default handling. The size
        // check keeps the divisors below above zero.
        if (event.getAction() != MotionEvent.ACTION_UP || getWidth() == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        // Maps x to a column by proportion and clamps it, since a finger lifted outside the view
        // gives out-of-range coordinates. For example, x = 250 on a 700 px wide view gives column
        // 2.
        int col = Math.max(0, Math.min(COLUMNS - 1, (int) (event.getX() * COLUMNS / getWidth())));
        int row = Math.max(0, Math.min(ROWS - 1, (int) (event.getY() * ROWS / getHeight())));
        Day day = days[row][col];
        // The listener decides whether to turn the page. This view's grid and selection stay as
        // they are.
        if (day.getState() == DayState.PAST_MONTH) {
            listener.onSelectOtherMonth(-1);
        } else if (day.getState() == DayState.NEXT_MONTH) {
            listener.onSelectOtherMonth(1);
        } else {
            // Selecting rebuilds the grid, so the tapped cell is already SELECT when the listener
            // runs. Tapping the selected day again still reports it.
            setSelectedDate(day.getDate());
            listener.onSelectDate(day.getDate());
        }
        return true;
    }
}

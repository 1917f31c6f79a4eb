/*
 * Feeds a MonthPager an effectively endless run of month pages using only three Calendar views,
 * chosen by position modulo three. instantiateItem points the chosen view at today's month shifted
 * by position minus MonthPager.INITIAL_INDEX, moves it into the container and reports
 * MONTH_CHANGED, while destroyItem leaves views attached. A shared DateSelectListener marks the
 * chosen date on all three calendars, then passes it to the caller's listener and reports
 * DATE_SELECTED.
 */
package com.norvinia.ai.defined.calendar.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.norvinia.ai.defined.calendar.base.DayCell;
import com.norvinia.ai.defined.calendar.component.CalendarEnums;
import com.norvinia.ai.defined.calendar.listener.DateSelectListener;
import com.norvinia.ai.defined.calendar.model.CalendarDate;
import com.norvinia.ai.defined.calendar.view.Calendar;
import com.norvinia.ai.defined.calendar.view.MonthPager;

import java.util.ArrayList;

/**
 * MonthPager的数据：三个月的日历轮流使用，第position页显示本月往后(position - INITIAL_INDEX)个月；
 * 在任一页选中的日期，其余页也标为选中
 */
public class CalendarAdapter extends PagerAdapter {
    private final ArrayList<Calendar> calendars = new ArrayList<>();
    private final CalendarDate today = new CalendarDate();
    private OnCalendarChangeListener onCalendarChangeListener;
    private int rowIndex;

    public interface OnCalendarChangeListener {
        void onCalendarTypeChanged(CalendarEnums.CalendarUpdate type);
    }

    public CalendarAdapter(Context context, final DateSelectListener listener, CalendarEnums.WeekDay weekStart, DayCell dayCell, String viewType) {
        // Wrapping the caller's listener lets a tap on any page update selection on every page
        // before the caller is told.
        DateSelectListener shared = new DateSelectListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                for (Calendar calendar : calendars) {
                    calendar.setSelectedDate(date);
                }
                listener.onSelectDate(date);
                if (onCalendarChangeListener != null) {
                    onCalendarChangeListener.onCalendarTypeChanged(CalendarEnums.CalendarUpdate.DATE_SELECTED);
                }
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                listener.onSelectOtherMonth(offset);
            }
        };
        for (int i = 0; i < 3; i++) {
            Calendar calendar = new Calendar(context, shared, weekStart, dayCell.copy());
            // All three pages start with today selected.
            calendar.setSelectedDate(today);
            calendars.add(calendar);
        }
    }

    public void setOnCalendarChangeListener(OnCalendarChangeListener onCalendarChangeListener) {
        this.onCalendarChangeListener = onCalendarChangeListener;
    }

    public ArrayList<Calendar> getCalendars() {
        return calendars;
    }

    public Calendar getPage(int position) {
        // Positions 999, 1000 and 1001 map to views 0, 1 and 2, so the current page and its two
        // neighbours never share a view.
        return calendars.get(position % calendars.size());
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    @Override
    public int getCount() {
        // An unbounded count lets paging run both ways from INITIAL_INDEX.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar calendar = getPage(position);
        // Position INITIAL_INDEX + 2 shows the month two after today, and INITIAL_INDEX - 1 the
        // month before.
        calendar.showDate(today.modifyMonth(position - MonthPager.INITIAL_INDEX));
        // Since destroyItem never removes views, a reused view can still have a parent, and
        // ViewGroup.addView throws for a child that already has one.
        if (calendar.getParent() != null) {
            ((ViewGroup) calendar.getParent()).removeView(calendar);
        }
        container.addView(calendar);
        if (onCalendarChangeListener != null) {
            onCalendarChangeListener.onCalendarTypeChanged(CalendarEnums.CalendarUpdate.MONTH_CHANGED);
        }
        return calendar;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 三个日历轮流使用，离开的一页在下一次instantiateItem时再放上去
    }
}

/*
 * Callback through which a CalendarTopView reports a layout change, passing itself.
 */
package com.norvinia.ai.defined.calendar;

public interface CaledarTopViewChangeListener {

    /**
     * 该方法在TopView中触发
     * @param calendarTopView 回传TopView
     */
    public void onLayoutChange(CalendarTopView calendarTopView);
}

package com.norvinia.ai.defined.calendar;

/**
 * 日历上一行的顶部View
 */
public interface CalendarTopView {

    /**
     * 设置日历TopView状态改变监听
     * @param caledarTopViewChangeListener TopView改变监听
     */
    public void setCaledarTopViewChangeListener(CaledarTopViewChangeListener caledarTopViewChangeListener);

    /**
     * 获取条目高度
     */
    public int getItemHeight();

    /**
     * 获取当前选中位置
     */
    int[] getCurrentSelectPositon();
}

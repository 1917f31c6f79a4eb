/*
 * A ViewPager of month pages whose height can be fixed with setViewHeight, which onMeasure then
 * forces on the pager. getRowIndex asks the adapter's current Calendar page for its selected row.
 * selectOtherMonth moves the current page by a month offset, as
 * DateSelectListener.onSelectOtherMonth requests.
 */
package com.norvinia.ai.defined.calendar.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.norvinia.ai.defined.calendar.adapter.CalendarAdapter;

/**
 * 翻月的日历：从INITIAL_INDEX（本月）开始，左右各可翻很多个月；高度由setViewHeight给定
 */
public class MonthPager extends ViewPager {
    public static final int INITIAL_INDEX = 1000;
    private int viewHeight;

    public interface PageChangeListener extends OnPageChangeListener {
    }

    public MonthPager(Context context) {
        this(context, null);
    }

    public MonthPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
        requestLayout();
    }

    /**
     * The height of one of the six calendar rows. It is 0 until setViewHeight is called.
     */
    public int getCellHeight() {
        return viewHeight / Calendar.ROWS;
    }

    /**
     * 当前页选中日期所在的行
     */
    public int getRowIndex() {
        if (getAdapter() instanceof CalendarAdapter) {
            Calendar current = ((CalendarAdapter) getAdapter()).getPage(getCurrentItem());
            if (current != null) {
                return current.getSelectedRowIndex();
            }
        }
        return 0;
    }

    /**
     * 往后（负数为往前）翻offset个月
     */
    public void selectOtherMonth(int offset) {
        setCurrentItem(getCurrentItem() + offset);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A height of zero keeps the parent's spec, so the pager sizes itself as usual until a
        // height is set.
        if (viewHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

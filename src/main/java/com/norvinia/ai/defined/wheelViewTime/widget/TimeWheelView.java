/*
 * Vertical strip of visibleItems adapter rows, centred on currentItem, that steps by whole rows as
 * the finger drags. Changes to the adapter, the row count, cyclic mode or the index all call
 * rebuild, which rebinds or replaces the children in place. Touch handling turns the accumulated
 * drag into steps through setCurrentItem and tells listeners when a drag starts and ends.
 */
package com.norvinia.ai.defined.wheelViewTime.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.norvinia.ai.defined.wheelViewTime.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间滚轮：显示当前项及上下各visibleItems/2项，上下拖动一项高度换一项；cyclic时首尾相接
 */
public class TimeWheelView extends LinearLayout {
    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private float lastY;
    /**
     * Drag distance not yet turned into a step; a positive value means the finger moved up.
     */
    private float dragged;
    private boolean scrolling;

    public TimeWheelView(Context context) {
        this(context, null);
    }

    public TimeWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // Pulls the index inside a shorter range; an empty adapter gives 0.
        if (currentItem >= viewAdapter.getItemsCount()) {
            currentItem = Math.max(0, viewAdapter.getItemsCount() - 1);
        }
        rebuild();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) {
            return;
        }
        // Cyclic mode wraps with a double modulo so negatives land in range: count 12 and index -1
        // give (-1 + 12) % 12 = 11. Otherwise it clamps, so -1 gives 0.
        currentItem = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
        rebuild();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private void rebuild() {
        if (viewAdapter == null) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        // Row i shows item currentItem - half + i, so 5 rows with current item 3 show items 1 to
        // 5.
        int half = visibleItems / 2;
        for (int i = 0; i < visibleItems; i++) {
            View cached = i < getChildCount() ? getChildAt(i) : null;
            int index = currentItem - half + i;
            if (cyclic && count > 0) {
                index = ((index % count) + count) % count;
            }
            // Out-of-range indices, which occur when the wheel is not cyclic or the adapter is
            // empty, get a blank row.
            View item = index >= 0 && index < count ? viewAdapter.getItem(index, cached, this) : viewAdapter.getEmptyItem(cached, this);
            item.setAlpha(i == half ? 1f : 0.4f);
            // A returned cached child is already in place; a different view replaces it at the
            // same index.
            if (cached != item) {
                if (cached != null) {
                    removeViewAt(i);
                }
                addView(item, i, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
        // Drops extra children after visibleItems shrinks.
        while (getChildCount() > visibleItems) {
            removeViewAt(getChildCount() - 1);
        }
        setBackgroundColor(Color.WHITE);
    }

    private int itemHeight() {
        View first = getChildAt(0);
        // 40 dp is used until the first row has a laid-out height.
        return first == null || first.getHeight() == 0 ? (int) (40 * getResources().getDisplayMetrics().density) : first.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                // Claiming the down event is what makes the move and up events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                dragged += lastY - event.getY();
                lastY = event.getY();
                // The cast truncates toward zero and keeps partial rows in dragged: 100 px at 40
                // px per row gives 2 steps and 20 px left over; -100 gives -2 and -20.
                int steps = (int) (dragged / itemHeight());
                if (steps != 0) {
                    dragged -= steps * itemHeight();
                    setCurrentItem(currentItem + steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // scrolling is set only on a move, so a plain tap sends neither a start nor a
                // finish.
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

/*
 * Linear layout manager whose vertical scrolling can be switched off and back on at runtime,
 * through a flag read on every vertical scroll query.
 */
package com.norvinia.ai.defined.manage;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 可关掉纵向滚动的LinearLayoutManager，用于嵌在ScrollView中的列表
 */
public class StopScrollLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public StopScrollLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Disabling only narrows the base answer, and enabling still defers to the orientation
        // check.
        return scrollEnabled && super.canScrollVertically();
    }
}

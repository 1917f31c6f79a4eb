/*
 * A LinearLayoutManager whose only constructor turns on auto-measure, so a RecyclerView set to
 * wrap_content takes its size from the items it lays out, as inside a ScrollView.
 */
package com.norvinia.ai.defined.manage;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 高度随内容变化的LinearLayoutManager，用于嵌在ScrollView中的列表
 */
public class AutoLinearLayoutManager extends LinearLayoutManager {

    public AutoLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }
}

/*
 * A ListView that replaces the parent's height limit with a very large AT_MOST bound, so it
 * measures tall enough for every row and can sit inside another scrolling container.
 */
package com.norvinia.ai.defined;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 描述：ListView中嵌套ListView显示情况自适应
 */

public class AdaptSvListView extends ListView{
    public AdaptSvListView(Context context) {
        super(context);
    }

    public AdaptSvListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdaptSvListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Integer.MAX_VALUE >> 2 fits the size bits of a MeasureSpec, and only the height spec is
     * replaced, so width still follows the parent.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //直接在里面做自适应
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

/*
 * A GridView that swaps the parent's height spec for a huge AT_MOST bound, so it measures all its
 * rows and shows them at full height inside a ScrollView.
 */
package com.norvinia.ai.defined;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 描述：ScrollView中嵌套GridView显示情况自适应
 */

public class AdaptationGridView extends GridView {

    public AdaptationGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdaptationGridView(Context context) {
        super(context);
    }

    public AdaptationGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Integer.MAX_VALUE >> 2 is small enough for the MeasureSpec size bits; the width spec passes
     * through unchanged.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

/*
 * A TextView that always reports itself focused, so a single-line marquee text keeps scrolling
 * even when another view holds focus.
 */
package com.norvinia.ai.defined;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 描述：实现TextView单行滚动
 */

public class MarqueeTextView extends TextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * TextView checks isFocused to decide whether to run the marquee.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}

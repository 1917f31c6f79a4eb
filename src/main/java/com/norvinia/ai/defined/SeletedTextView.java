/*
 * A TextView with an extra boolean flag, read by isSeleted and written by setSeleted, that starts
 * out true.
 */
package com.norvinia.ai.defined;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 描述：选中的TextView
 */

public class SeletedTextView extends TextView {
    public SeletedTextView(Context context) {
        super(context);
    }

    /**
     * Separate from View's own selected state: setSeleted changes neither isSelected nor the
     * drawing, it only stores the value.
     */
    private boolean selected = true;

    public SeletedTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SeletedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isSeleted() {
        return selected;
    }

    public void setSeleted(boolean selected) {
        this.selected = selected;
    }
}

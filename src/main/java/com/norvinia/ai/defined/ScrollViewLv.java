/*
 * ListView for nesting inside a scrolling parent: onMeasure replaces the height spec with AT_MOST
 * and a very large size, so the list measures itself tall enough for all its rows instead of a
 * limited height.
 */
package com.norvinia.ai.defined;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 嵌套滚动 listview
 */

public class ScrollViewLv extends ListView {
    public static ChangeQuickRedirect patchRedirect;

    public ScrollViewLv(Context context) {
        super(context, null);
    }

    public ScrollViewLv(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public ScrollViewLv(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, patchRedirect, false, 2247, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Shifting right by 2 keeps the size within the bits MeasureSpec leaves for size, since
        // its top two bits hold the mode.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

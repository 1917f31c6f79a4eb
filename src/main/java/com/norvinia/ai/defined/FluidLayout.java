/*
 * Lays children out in rows like words in text. Each visible child, with its margins, goes right
 * of the previous one until the next child would pass the inner width. A new row then starts below
 * the tallest child of the current row. onMeasure uses this rule to total the size and onLayout
 * uses the same rule to place the children, so any change must be made in both. Children that are
 * GONE take no space.
 */
package com.norvinia.ai.defined;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子视图从左到右排列，一行放不下时换行；gravity为居中时每行居中
 */
public class FluidLayout extends ViewGroup {
    /**
     * Only the horizontal bits are read, and only CENTER_HORIZONTAL changes where children are
     * placed.
     */
    private int gravity = Gravity.START;

    public FluidLayout(Context context) {
        super(context);
    }

    public FluidLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The inner width the rows may fill. When the width spec is UNSPECIFIED its size can be 0,
        // and then every child starts its own row.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Measures the child against the parent spec, this layout's padding and the child's
            // margins. widthUsed is 0 because every child may take a full row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child wider than the row still goes onto an empty row instead of wrapping forever,
            // so every row holds at least one child. For example, with maxWidth 100 and widths 60,
            // 50 and 30, the rows are [60] and [50, 30].
            if (lineWidth + w > maxWidth && lineWidth > 0) {
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            // The measured width is that of the widest row, so content that fits asks for less
            // than the whole spec under AT_MOST.
            width = Math.max(width, lineWidth);
        }
        // Adds the height of the last row, which the loop never closes.
        height += lineHeight;
        // resolveSize caps the wanted size under AT_MOST and takes the given size under EXACTLY.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width this layout was actually given. It matches the measured width when layout
        // follows measure as usual.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int start = 0;
        while (start < getChildCount()) {
            int lineWidth = 0;
            int lineHeight = 0;
            // end walks forward from start to the first child of the next row. GONE children on
            // the way are skipped but still counted.
            int end = start;
            for (; end < getChildCount(); end++) {
                View child = getChildAt(end);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                // A break needs lineWidth above 0, so end is always past at least one child and
                // the outer loop always moves on.
                if (lineWidth + w > maxWidth && lineWidth > 0) {
                    break;
                }
                lineWidth += w;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            // For centring, a row starts half the spare width in: maxWidth 300 with a row width of
            // 200 gives the left padding plus 50. A row wider than maxWidth gets a negative offset
            // and overflows both sides equally.
            int left = getPaddingLeft() + ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL ? (maxWidth - lineWidth) / 2 : 0);
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                left += lp.leftMargin;
                // Each child gets exactly its measured size, shifted by its margins. Every child
                // is top-aligned within its row.
                child.layout(left, top + lp.topMargin, left + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.rightMargin;
            }
            top += lineHeight;
            start = end;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Together with the generate methods, this turns plain params from addView or XML into
        // this margin type, so the casts in onMeasure and onLayout hold.
        return p instanceof LayoutParams;
    }

    /**
     * Margin-bearing params. Margins come from XML attributes through the MarginLayoutParams
     * constructor.
     */
    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}

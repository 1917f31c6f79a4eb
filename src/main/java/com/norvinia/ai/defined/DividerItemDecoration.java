/*
 * Draws a divider from the theme between RecyclerView items and reserves space for it. The
 * constructor reads the theme's listDivider drawable and checks the orientation through
 * setOrientation. getItemOffsets then adds the divider's intrinsic size after each child, and
 * onDraw paints into that gap. onDraw picks drawHorizontal or drawVertical from the same
 * orientation field. Each method first asks PatchProxy whether it takes the call, and runs its own
 * body only when it does not.
 */
package com.norvinia.ai.defined;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Attribute array passed to obtainStyledAttributes; index 0 of the returned TypedArray is the
     * listDivider drawable.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public static final int HORIZONTAL_LIST = 0;

    public static final int VERTICAL_LIST = 1;

    /**
     * One drawable shared by every child. Its bounds are reset before each draw, so this single
     * instance paints all the dividers.
     */
    private Drawable divider;

    /**
     * Holds only HORIZONTAL_LIST or VERTICAL_LIST, because setOrientation rejects any other value.
     */
    private int orientation;

    private Context context;

    public static ChangeQuickRedirect changeRedirect;

    public DividerItemDecoration(Context context, int orientation) {
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        // The TypedArray is recycled as soon as the drawable is taken from it, so it must not be
        // read after this line.
        a.recycle();
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        if (!PatchProxy.proxy(new Object[]{orientation}, this, changeRedirect, false, 2242, new Class[]{int.class}, Void.TYPE).isSupported) {
            // Any value other than 0 or 1 throws before the field is written, so a bad call leaves
            // the previous orientation in place.
            if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
                throw new IllegalArgumentException("invalid orientation");
            }
            this.orientation = orientation;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!PatchProxy.proxy(new Object[]{c, parent, state}, this, changeRedirect, false, 2243, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            // This is the orientation of the list, not of the line: a horizontal list gets
            // vertical bars, and a vertical list gets horizontal bars.
            if (orientation == HORIZONTAL_LIST) {
                drawHorizontal(c, parent, state);
            } else {
                drawVertical(c, parent, state);
            }
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!PatchProxy.proxy(new Object[]{c, parent, state}, this, changeRedirect, false, 2244, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            // The line spans the parent's width inside its left and right padding.
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Example: a child with bottom 200 and bottomMargin 8, and a divider 2 px high,
                // gives top 208 and bottom 210, just past the margin. Every attached child gets
                // one, the last included.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!PatchProxy.proxy(new Object[]{c, parent, state}, this, changeRedirect, false, 2245, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            final int top = parent.getPaddingTop();
            final int bottom = parent.getHeight() - parent.getPaddingBottom();

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Mirrors drawVertical on the other axis. The bar starts past the child's right
                // margin, is as wide as the drawable's intrinsic width, and spans the padded
                // height.
                final int left = child.getRight() + params.rightMargin;
                final int right = left + divider.getIntrinsicWidth();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeRedirect, false, 2246, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            // Each child keeps room where onDraw puts its divider: to its right for
            // HORIZONTAL_LIST, below it for VERTICAL_LIST.
            if (orientation == HORIZONTAL_LIST) {
                outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
            } else {
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            }
        }
    }
}

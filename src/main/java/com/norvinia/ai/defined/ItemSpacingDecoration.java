/*
 * Gives each RecyclerView item a gap of spacing pixels on its left and bottom. Items whose layout
 * position is a multiple of three get no left gap.
 */
package com.norvinia.ai.defined;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public static ChangeQuickRedirect changeRedirect;

    private int spacing;

    public ItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeRedirect, false, 2248, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            outRect.left = spacing;
            outRect.bottom = spacing;
            // Example with spacing 10: position 4 gets left 10 and bottom 10, while positions 0, 3
            // and 6 get left 0 and bottom 10.
            if (parent.getChildLayoutPosition(view) % 3 == 0) {
                outRect.left = 0;
            }
        }
    }
}

/*
 * Lays out one title view per adapter item in a row, places the adapter's indicator over them, and
 * relays page events to both. build() makes the views; it runs on attach to MagicIndicator, on
 * notifyDataSetChanged, and on setAdapter once a build has already happened, so setAdjustMode must
 * come before these to take effect. After each layout, onLayout copies every title's edges into
 * positions and hands them to the indicator to place itself. selected remembers the current page
 * across rebuilds and layouts.
 */
package com.norvinia.ai.defined.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.norvinia.ai.defined.magicindicator.abs.IPagerNavigator;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用导航器：一行页签标题，下面叠放指示器；adjustMode时各页签平分宽度且不滚动
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<PositionData> positions = new ArrayList<>();
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Before the first build, only the adapter is stored; the views are made when the
        // navigator is attached.
        this.adapter = adapter;
        if (titleContainer != null) {
            build();
        }
    }

    private void build() {
        // Each build discards all earlier views, so the titles and indicator come fresh from the
        // adapter.
        removeAllViews();
        titleContainer = new LinearLayout(getContext());
        FrameLayout host = this;
        // Adjust mode adds the titles directly so they span the navigator; otherwise they sit in a
        // wrap-width FrameLayout inside a HorizontalScrollView, so a row wider than the view
        // scrolls.
        if (adjustMode) {
            addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            HorizontalScrollView scroll = new HorizontalScrollView(getContext());
            scroll.setHorizontalScrollBarEnabled(false);
            // host is the parent that receives the indicator, so in scroll mode the indicator
            // scrolls together with the titles.
            host = new FrameLayout(getContext());
            host.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            scroll.addView(host, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A null adapter builds an empty row and no indicator.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            // Zero width with weight 1 splits the row evenly; three titles in 300 px get 100 px
            // each.
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) title, lp);
        }
        indicator = adapter == null ? null : adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            host.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Reapplies the remembered page, clamped into range: with selected 4 and three titles it
        // becomes 2, and with no titles it becomes 0.
        onPageSelected(Math.min(selected, Math.max(count - 1, 0)));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Positions are gathered only once both the titles and the indicator exist.
        if (titleContainer == null || indicator == null) {
            return;
        }
        // The same list object is cleared and refilled after every layout, because title edges are
        // known only then, and the indicator holds this list from earlier calls.
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            positions.add(data);
        }
        // Edges are relative to titleContainer, which shares its parent and origin with the
        // indicator.
        indicator.onPositionDataProvide(positions);
        indicator.onPageSelected(selected);
    }

    @Override
    public void onAttachToMagicIndicator() {
        build();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The page is stored before the check, so a selection made before build applies once the
        // views exist.
        selected = position;
        if (titleContainer == null) {
            return;
        }
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            // Each title is told its index and the total count; only the one at position gets
            // onSelected.
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        build();
    }
}

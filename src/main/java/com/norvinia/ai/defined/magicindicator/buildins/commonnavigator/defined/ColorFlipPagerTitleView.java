/*
 * A centred text title that switches between two colours when the navigator selects or deselects
 * it. A colour never set stays 0, which Android draws as transparent.
 */
package com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.defined;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 页签标题：选中时用选中色，否则用普通色
 */
public class ColorFlipPagerTitleView extends TextView implements IPagerTitleView {
    private int normalColor;
    private int selectedColor;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 10 dp of horizontal padding keeps the text off neighbouring titles when widths wrap
        // their content.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // The normal colour is applied at once, so a title shows it before any selection event.
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        // The selected colour is only stored and appears on the next onSelected.
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    /**
     * Scroll progress is ignored; the colour changes only on selection events.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }
}

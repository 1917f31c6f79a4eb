/*
 * Draws one dot that follows the titles: the navigator passes the title positions, page events set
 * centerX from them, and onDraw paints a circle there near the bottom edge. While positions are
 * missing or empty, nothing moves or is drawn.
 */
package com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * 指示器：在当前页签下方画一个圆点，翻页时随偏移移到下一个页签
 */
public class BezierPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<PositionData> positions;
    private float centerX;

    public BezierPagerIndicator(Context context) {
        super(context);
    }

    public void setColors(int... colors) {
        // Only the first of the given colours is used.
        paint.setColor(colors[0]);
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        // Both indices are clamped to the last title, so on the final page next equals current and
        // the dot stays put.
        PositionData current = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        // Linear interpolation between the two centres: centres at 50 and 150 with offset 0.25
        // give 75.
        centerX = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // A selection snaps the dot to that title's centre by treating it as a scroll with zero
        // offset.
        onPageScrolled(position, 0, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        float radius = 3 * getResources().getDisplayMetrics().density;
        // The radius is 3 dp, and the centre sits two radii above the bottom, leaving one radius
        // of gap below the dot.
        canvas.drawCircle(centerX, getHeight() - 2 * radius, radius, paint);
    }
}

/*
 * Draws calendar cells by inflating a layout once into this RelativeLayout and then drawing it
 * again for each Day, at that day's grid position. The view is never attached to the screen.
 * setCellSize has to run before drawDay so that the view has the cell's size.
 */
package com.norvinia.ai.defined.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.norvinia.ai.defined.calendar.base.DayCell;

/**
 * 用一个布局画日历中的一天：子类在refresh中按day改布局中的控件，drawDay把它画到日历的格子里
 */
public abstract class DayView extends RelativeLayout implements DayCell {
    protected Day day;
    protected Context context;
    protected int layoutResource;

    public DayView(Context context, int layoutResource) {
        super(context);
        this.context = context;
        this.layoutResource = layoutResource;
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    @Override
    public void refresh() {
        // Measures and lays out again at the current size, so child views a subclass changes for
        // the new day are placed before drawing. A subclass's changes are placed only if this runs
        // after them.
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * 按day所在的行列把这一天画在canvas上
     */
    @Override
    public void drawDay(Canvas canvas, Day day) {
        this.day = day;
        refresh();
        int save = canvas.save();
        // Moves the canvas origin to the cell's corner. For example, column 2 and row 1 with
        // 100x80 cells draws at (200, 80). Restoring the canvas afterwards lets the next cell
        // start from the origin.
        canvas.translate(day.getPosCol() * getMeasuredWidth(), day.getPosRow() * getMeasuredHeight());
        draw(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * 设定格子大小，drawDay按这个大小画
     */
    public void setCellSize(int width, int height) {
        // EXACTLY specs force the cell size, whatever size the inflated layout asks for.
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        layout(0, 0, width, height);
    }
}

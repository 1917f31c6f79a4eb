/*
 * Draws a horizontal rounded progress bar: a light gray rounded background, then a gradient-filled
 * rounded bar whose length follows progress divided by max. setProgress stores the value and
 * invalidates. onMeasure records width and height in fields that onDraw reads, so drawing relies
 * on a measure pass having run first.
 */
package com.norvinia.ai.defined.colorgradientprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.norvinia.ai.R;

/*************************
 * desc : 水平渐变块
 *************************/
public class ColorGradientProgressBar extends View {
    private Paint paint;//画笔
    private RectF rect;//矩形
    private float strokeWidth;//边线宽度
    private float padding;//内边距
    private int width;//控件宽
    private int height;//控件高
    private int[] gradientColors = new int[]{Color.parseColor("#ffb431"), Color.parseColor("#ff41ba")};//渐变颜色
    private float max = 100;//数量最大值
    private float progress;//进度

    public ColorGradientProgressBar(Context context) {
        this(context, null);
    }

    public ColorGradientProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorGradientProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        rect = new RectF();
        strokeWidth = getResources().getDimension(R.dimen.dp1);
        padding = getResources().getDimension(R.dimen.dp1);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Integer division halves the height, e.g. 13 px gives 6, which makes the ends nearly
        // semicircular.
        int radius = height / 2;

        //灰块
        rect.left = 0;
        rect.top = 0;
        rect.right = width;
        rect.bottom = height;
        paint.setColor(Color.parseColor("#F2F2F2"));
        canvas.drawRoundRect(rect, radius, radius, paint);

        //描边内区域
        paint.setColor(Color.parseColor("#F2F2F2"));
        rect.left = strokeWidth;
        rect.top = strokeWidth;
        rect.right = width - strokeWidth;
        rect.bottom = height - strokeWidth;
        canvas.drawRoundRect(rect, radius, radius, paint);

        //数值块
        if (progress != 0) {
            float realWidth = progress / max;

            rect.left = padding;
            rect.top = padding;
            // Example: width 200, padding 2, progress 50, max 100 gives left 2 and right 0.5 * 198
            // = 99; at full progress right is width minus padding, matching the inset on the left.
            rect.right = realWidth * (width - padding);
            rect.bottom = height - padding;

            //渐变色
            LinearGradient gradient = new LinearGradient(padding, padding, realWidth * (width - padding), height - padding, gradientColors, null, Shader.TileMode.MIRROR);
            paint.setShader(gradient);
            canvas.drawRoundRect(rect, radius, radius, paint);
            paint.setShader(null);
        }
    }

    /**
     * 设置进度最大值
     *
     * @param max 最大值
     */
    public void setMax(float max) {
        this.max = max;
    }

    /**
     * 设置当前进度值
     *
     * @param progress 当前进度
     */
    public void setProgress(float progress) {
        // Clamping happens only here, so a later setMax neither re-clamps the stored value nor
        // triggers a redraw.
        this.progress = progress > max ? max : progress;
        invalidate();
    }

    public float getMax() {
        return max;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heghtSize = MeasureSpec.getSize(heightMeasureSpec);

        //计算自身宽度
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            width = widthSize;
        } else {
            width = 0;
        }

        //计算自身高度
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            height = (int) getResources().getDimension(R.dimen.dp13);
        } else {
            height = heghtSize;
        }

        //设置宽高尺寸
        setMeasuredDimension(width, height);
    }

}

/*
 * Draws a horizontal rounded progress bar. onMeasure stores width and height, and the height is a
 * fixed default unless it is exact. onDraw then paints a light grey pill track and, for non-zero
 * progress, a gradient-filled pill whose right edge scales with progress/max. setProgress caps the
 * value at max and invalidates to trigger a redraw. init runs from the constructor chain and
 * creates the Paint and RectF that onDraw reuses on every pass.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class EnterColorGradientPB extends View {
    public static ChangeQuickRedirect patchRedirect;
    private Paint paint;

    public EnterColorGradientPB(Context context) {
        this(context, null);
    }

    public EnterColorGradientPB(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnterColorGradientPB(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2384, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        rect = new RectF();
        // strokeWidth and inset both come from the dp1 dimension, so the fill sits one dp inside
        // the track edge.
        strokeWidth = getResources().getDimension(R.dimen.dp1);
        inset = getResources().getDimension(R.dimen.dp1);
    }

    private RectF rect;
    private float strokeWidth;
    // 边缘内距离
    private float inset;

    /**
     * Both gradient stops are the same colour, so the fill comes out as a single solid colour.
     */
    private int[] gradientColors = {
            Color.parseColor("#ffffff"),
            Color.parseColor("#ffffff")};

    /**
     * setProgress caps this at max but sets no lower bound.
     */
    private float progress;
    private float max = 100;
    private int width;
    private int height;

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, patchRedirect, false, 2385, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        // A corner radius of half the height turns both ends into semicircles.
        int r = height / 2;
        rect.set(0, 0, width, height);
        paint.setColor(Color.parseColor("#F2F2F2"));
        canvas.drawRoundRect(rect, r, r, paint);

        paint.setColor(Color.parseColor("#F2F2F2"));
        rect.set(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth);
        canvas.drawRoundRect(rect, r, r, paint);

        // Zero progress leaves only the grey track drawn.
        if (progress == 0) {
            return;
        }

        // For example, progress 25, max 100, width 200 and inset 3 give a right edge of (200 - 3)
        // * 0.25 = 49.25.
        float progressRate = progress / max;
        rect.set(inset, inset, (width - inset) * progressRate, height - inset);
        LinearGradient lg = new LinearGradient(inset, inset, progressRate * (width - inset), height - inset, gradientColors, null, Shader.TileMode.MIRROR);
        paint.setShader(lg);
        canvas.drawRoundRect(rect, r, r, paint);
        // The shader is cleared so the next pass paints the track with the plain colour rather
        // than the gradient.
        paint.setShader(null);
    }

    /**
     * This does not redraw, and progress already stored is not re-capped against the new max.
     */
    public void setMax(float max) {
        this.max = max;
    }

    public void setProgress(float progress) {
        if (PatchProxy.proxy(new Object[]{new Float(progress)}, this, patchRedirect, false, 2386, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With max 100, setProgress(130) stores 100.
        this.progress = progress > max ? max : progress;
        invalidate();
    }

    public float getMax() {
        return max;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, patchRedirect, false, 2387, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // With AT_MOST, wrap_content takes the whole offered width. With UNSPECIFIED, the width is
        // 0 and nothing visible is drawn.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {//为wrap_content时是MeasureSpec.AT_MOST模式
            //如果match_parent或者具体的值，直接赋值
            width = widthSize;
        } else {//UNSPECIFIED
            width = 0;
        }
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {//如果是wrap_content或者UNSPECIFIED给他一个默认高度
            height = (int) getResources().getDimension(R.dimen.dp13);
        } else {
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }

}

/*
 * Draws a smiley face whose mouth arc spins while a ValueAnimator runs. start() creates an endless
 * one-second 0–360 animation whose updates write startAngle and redraw, and onDraw reads
 * startAngle to place the mouth. stop() cancels the animator at once, resets the angle to 0 and
 * then calls the completion listener if one is set.
 */
package com.norvinia.ai.defined.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 笑脸加载动画：start后嘴角绕圈转动，stop后转完当前一圈再通知OnAnimPerformCompletedListener
 */
public class SmileyLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF face = new RectF();
    private ValueAnimator animator;
    private float startAngle;
    private OnAnimPerformCompletedListener listener;

    public interface OnAnimPerformCompletedListener {
        void onAnimPerformCompleted();
    }

    public SmileyLoadingView(Context context) {
        this(context, null);
    }

    public SmileyLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF4FC3F7"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnAnimPerformCompletedListener(OnAnimPerformCompletedListener listener) {
        this.listener = listener;
    }

    public void setPaintAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidate();
    }

    public void start() {
        // A second start while running is ignored, so only one animator drives startAngle.
        if (animator != null && animator.isRunning()) {
            return;
        }
        // Restores full opacity in case setPaintAlpha faded the paint.
        paint.setAlpha(255);
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        // It repeats forever with a linear interpolator, so the mouth turns at a steady 360
        // degrees per second.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                startAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Resetting the angle redraws the mouth at its resting place, from 20 to 160 degrees.
        startAngle = 0;
        invalidate();
        // The listener is called even when no animation was running.
        if (listener != null) {
            listener.onAnimPerformCompleted();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The field is kept after cancelling, so a later start() sees an animator that is not
        // running and builds a new one.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The stroke is a tenth of the shorter side, e.g. 10 px in a 100 x 100 view, and the face
        // is inset by that stroke on each side.
        float stroke = size / 10f;
        paint.setStrokeWidth(stroke);
        face.set((getWidth() - size) / 2 + stroke, (getHeight() - size) / 2 + stroke,
                (getWidth() + size) / 2 - stroke, (getHeight() + size) / 2 - stroke);
        // 嘴
        canvas.drawArc(face, startAngle + 20, 140, false, paint);
        // 眼睛
        canvas.drawPoint(face.centerX() - face.width() / 5, face.centerY() - face.height() / 6, paint);
        // Each eye sits a fifth of the face width from the centre and a sixth of its height above
        // it; with the round cap, each point shows as a dot one stroke wide.
        canvas.drawPoint(face.centerX() + face.width() / 5, face.centerY() - face.height() / 6, paint);
    }
}

/*
 * Draws a horizontal progress bar with a percentage caption above it. The four single-letter
 * methods only change the progress, running and failed flags and ask for a redraw, and onDraw
 * renders the bar and caption from those flags.
 */
package com.norvinia.ai.defined.gadownloadingPro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下载进度：一条圆角进度条和百分比；a()开始，a(进度)更新，b()清零，c()显示失败
 */
public class GADownloadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int progress;
    private boolean running;
    private boolean failed;

    public GADownloadingView(Context context) {
        this(context, null);
    }

    public GADownloadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 开始下载
     */
    public void a() {
        running = true;
        failed = false;
        invalidate();
    }

    /**
     * 更新进度（0-100，超出时取边界）
     */
    public void a(int progress) {
        // Values are clamped to 0–100, so 130 draws a full bar and -5 an empty one.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /**
     * 进度清零
     */
    public void b() {
        progress = 0;
        running = false;
        invalidate();
    }

    /**
     * 下载失败
     */
    public void c() {
        failed = true;
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float height = 12 * density;
        // The bar is 12 dp tall, centred vertically, and spans the width inside the left and right
        // padding.
        bar.set(getPaddingLeft(), (getHeight() - height) / 2, getWidth() - getPaddingRight(), (getHeight() + height) / 2);
        // a grey track and a blue bar and percentage, to show on the update screen's white card
        paint.setColor(0x22000000);
        canvas.drawRoundRect(bar, height / 2, height / 2, paint);
        paint.setColor(failed ? Color.RED : 0xFF1E90FF);
        // The same rect is shrunk to the filled fraction: at 40% on a 200 px track, the fill ends
        // 80 px from the left.
        bar.right = bar.left + (bar.width() * progress / 100f);
        canvas.drawRoundRect(bar, height / 2, height / 2, paint);
        paint.setTextSize(14 * density);
        // Failure text wins, then the percentage while running or once any progress is set,
        // otherwise an empty caption; after b() the caption is empty.
        String text = failed ? "下载失败" : (running || progress > 0 ? progress + "%" : "");
        // The caption is centred horizontally, 8 dp above the top of the bar.
        canvas.drawText(text, getWidth() / 2f, bar.top - 8 * density, paint);
    }
}

/*
 * Builds a Path of samples and moves an icon to the newest point. x is the time since the first
 * sample times timeScale. y is the negated value times valueScale, clamped to twice the height
 * either way. setSize derives both scales from the view size and restarts the path when the size
 * changes. A startTime of 0 means unset, so after reset the next sample becomes time zero.
 */
package com.norvinia.ai.defined.heartbeat;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Pair;

public class WaveTrace {

    Rect bounds;

    private Path path;
    private int width;
    private int height;
    private final Paint paint;
    private long startTime;
    private Pair<Float, Long> lastSample = null;
    private Drawable drawable;
    private int unused;

    private float timeScale = 1, valueScale = 1;

    public WaveTrace(Drawable drawable, Paint paint) {
        path = new Path();
        path.moveTo(0, 0);
        startTime = 0;
        this.paint = paint;
        this.drawable = drawable;
        this.drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        bounds = new Rect(drawable.getBounds());
    }

    public void addSample(float value, long timestamp) {

        if (startTime == 0) {
            startTime = timestamp;
        }

        float x = timeToX(timestamp);
        float y = scaleValue(value);

        path.lineTo(x, y);

        bounds.set(drawable.getBounds());
        // Puts the icon's left edge at the point and centres it vertically on it.
        bounds.offsetTo((int) x, (int) (y - bounds.height() / 2));
        drawable.setBounds(bounds);
    }

    public float timeToX(long time) {
        return (time - startTime) * timeScale;
    }

    public float scaledTime(long time) {
        return time * timeScale;
    }

    private float scaleValue(float value) {
        float v = -(value * valueScale);
        // With height 300, valueScale is 150, so a value of 5 gives -750, which is clamped to
        // -600.
        if (v < 0 - height * 2) {
            v = 0 - height * 2;
        } else if (v > height * 2) {
            v = height * 2;
        }
        return v;
    }

    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
        drawable.draw(canvas);
    }


    public void setSize(int width, int height) {
        boolean resized = width != this.width || height != this.height;
        // 4000 ms spans the width. A width of 1080 gives 0.27 px per ms.
        this.timeScale = width / (8f * 500f);
        // Integer division, so an odd height loses its half.
        this.valueScale = (height / 2);
        this.width = width;
        this.height = height;
        if (resized) {
            path.reset();
            path.moveTo(0, 0);
        }
        this.lastSample = null;
    }

    public void reset() {
        path.reset();
        path.moveTo(0, 0);
        startTime = 0;
    }

    public long getStartTime() {
        return startTime;
    }
}

/*
 * Draws a sweep waveform. Callers set the sample count and value range, then feed one sample at a
 * time through addPoint. Each sample is scaled into view coordinates and appended as a curve
 * segment to a Path. Layout triggers initCanvas, which sizes an offscreen bitmap to the view and
 * derives the x and y scales; onDraw paints that bitmap plus the in-progress path. When a sweep
 * reaches sampleCount, the index returns to zero and clearCanvas wipes bitmap and path, so the
 * trace restarts at the left edge. Attaching to a window or a configuration change clears ready,
 * which forces the next layout to rebuild everything.
 */
package com.norvinia.ai.View.activity.electrocardio;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.tools.AppUtils;

public class DrawWaveMultiplexView extends View {
    /**
     * Checked at the top of the guarded methods; when PatchProxy reports the call as supported,
     * the method returns without running its own body.
     */
    public static ChangeQuickRedirect patchRedirect;
    //画笔部分
    public Paint linePaint = null;
    int offsetX = 0;//偏移量
    int offsetY = 0;
    Bitmap bitmap = null;
    Canvas canvas = null;
    Paint bitmapPaint = new Paint();
    private final static String TAG = "DrawWaveView";
    /**
     * Number of samples that span the full view width; xScale is viewWidth divided by this, so it
     * should be set before layout to give a finite scale.
     */
    private int sampleCount = 0;     // 总采样点数
    private int pointIndex = 0;      // 当前采样点
    /**
     * Value range mapped onto the view height: minValue lands on the bottom edge and maxValue on
     * the top.
     */
    private int maxValue = 0;
    private int minValue = 0;
    private float currentX = 0;
    private float currentY = 0;
    /**
     * Previous point, used as the control point of the next quadTo segment.
     */
    private float lastX = 0;
    private float lastY = 0;
    private Path path;
    private boolean enabled = true;

    //计算坐标用
    private int bottomY = 0;    // 底部Y坐标
    private int viewHeight = 0;
    private int viewLeft = 0;
    private int viewWidth = 0;
    private float yScale = 0;
    private float xScale = 0;
    /**
     * Set by onLayout once initCanvas has built the bitmap; addPoint ignores samples while false,
     * and attach or configuration change set it back to false.
     */
    private boolean ready = false;

    public DrawWaveMultiplexView(Context context) {
        super(context);
    }

    public DrawWaveMultiplexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 需要首先设置的参数
     *
     * @param sampleCnt 采样点总数
     * @param yMax      Y轴最大值
     * @param yMin      Y轴最小值
     */
    public void setParams(int sampleCnt, int yMax, int yMin) {
        // Only stores the values; the scales are computed from them in initCanvas or updateScale,
        // so changing them after layout needs an updateScale call to take effect.
        sampleCount = sampleCnt;
        maxValue = yMax;
        minValue = yMin;
    }

    /**
     * 更新Y轴缩放比例
     */
    public void updateScale() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1368, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isReady()) {
            // Example: height 400 with range -2000..2000 gives yScale 0.1, and width 1000 with 500
            // samples gives xScale 2. Equal max and min, or a zero sample count, gives an infinite
            // scale because this is float division.
            yScale = (float) viewHeight / (maxValue - minValue);
            xScale = (float) viewWidth / sampleCount;
            // 清屏
            clearCanvas();
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void initCanvas() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1369, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // bottomY is the full height because values are drawn upward from the bottom edge;
        // viewLeft stays 0, so x starts at the left edge.
        bottomY = getHeight();
        viewWidth = getWidth();
        viewLeft = 0;
        viewHeight = getHeight();
        yScale = (float) viewHeight / (maxValue - minValue);
        xScale = (float) viewWidth / sampleCount;
        // The bitmap matches the current view size; createBitmap throws if width or height is
        // zero, so this relies on layout having given the view a real size.
        bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        canvas = new Canvas();
        path = new Path();
        canvas.setBitmap(bitmap);
        linePaint = new Paint(Paint.DITHER_FLAG);
        linePaint.setColor(AppUtils.getColor2(R.color.white));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        // Resetting the index makes the next addPoint begin a new path with moveTo.
        pointIndex = 0;
    }

    /**
     * 清屏
     */
    public void clearCanvas() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1370, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // CLEAR mode sets every pixel of the offscreen bitmap to transparent instead of painting a
        // colour over it.
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPaint(paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        // Index and path are reset together, so the next sample begins a fresh trace at x =
        // viewLeft.
        pointIndex = 0;
        path.reset();
        invalidate();
    }

    /**
     * @param value 每个采样点数值
     */
    public void addPoint(int value) {
        // Samples that arrive before the first layout are dropped because ready is still false.
        if (!PatchProxy.proxy(new Object[]{new Integer(value)}, this, patchRedirect, false, 1371, new Class[]{Integer.TYPE}, Void.TYPE).isSupported && ready) {
            currentY = toScreenY(value);
            currentX = toScreenX(pointIndex);
            if (pointIndex == 0) {
                path.moveTo(currentX, currentY);
                pointIndex++;
                lastX = currentX;
                lastY = currentY;
            } else if (pointIndex == sampleCount) {
                // The sample that arrives at index sampleCount is not added to the path. The path
                // is drawn into the bitmap, and because the index is now 0, the clearCanvas call
                // below then resets bitmap and path. Example with sampleCount 500 and xScale 2:
                // indices 0..499 land at x 0..998, and the 501st call takes this branch.
                canvas.drawPath(path, linePaint);
                pointIndex = 0;
            } else {
                // quadTo uses the previous point as its control point, so each segment ends
                // exactly on the new sample.
                path.quadTo(lastX, lastY, currentX, currentY);
                pointIndex++;
                lastX = currentX;
                lastY = currentY;
            }
            invalidate();
            if (pointIndex == 0) {
                clearCanvas();
            }
        }
    }

    /**
     * @param value 每个采样点数值
     */
    public void addPoint(float value) {
        // Same sweep logic as the int overload, for fractional sample values.
        if (!PatchProxy.proxy(new Object[]{new Float(value)}, this, patchRedirect, false, 1372, new Class[]{Float.TYPE}, Void.TYPE).isSupported && ready) {
            currentY = toScreenY(value);
            currentX = toScreenX(pointIndex);
            if (pointIndex == 0) {
                path.moveTo(currentX, currentY);
                pointIndex++;
                lastX = currentX;
                lastY = currentY;
            } else if (pointIndex == sampleCount) {
                canvas.drawPath(path, linePaint);
                pointIndex = 0;
            } else {
                path.quadTo(lastX, lastY, currentX, currentY);
                pointIndex++;
                lastX = currentX;
                lastY = currentY;
            }
            invalidate();
            if (pointIndex == 0) {
                clearCanvas();
            }
        }
    }

    private float toScreenY(int data) {
        // Screen y grows downward, so the scaled value offset is subtracted from the bottom.
        // Example: bottomY 400, minValue -2000, yScale 0.1 and value 0 give 400 - 2000*0.1 = 200,
        // mid-height.
        return bottomY - (data - minValue) * yScale;
    }

    private float toScreenY(float data) {
        return bottomY - (data - minValue) * yScale;
    }

    private float toScreenX(int index) {
        return viewLeft + index * xScale;
    }

    @Override
    public void onDraw(Canvas canvas1) {
        if (PatchProxy.proxy(new Object[]{canvas1}, this, patchRedirect, false, 1373, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // The bitmap holds strokes committed to it and the live path is drawn over it on each
        // frame; both are created in initCanvas during layout.
        canvas1.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas1.drawPath(path, linePaint);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{newConfig}, this, patchRedirect, false, 1374, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onConfigurationChanged(newConfig);
        // Forces the next onLayout to rebuild the bitmap and scales for the new dimensions.
        ready = false;
        Log.d(TAG, "onConfigurationChanged");
    }

    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1375, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();
        Log.d(TAG, "onAttachedToWindow");
        ready = false;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, patchRedirect, false, 1376, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        Log.d(TAG, "onLayout");
        // Only the first layout after ready was cleared rebuilds the canvas; later layouts keep
        // the existing bitmap and trace.
        if (!ready) {
            initCanvas();
            ready = true;
        }
    }
}

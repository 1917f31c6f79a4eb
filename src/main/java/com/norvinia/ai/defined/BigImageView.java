/*
 * Shows a tall bitmap by first sizing the view to screen width at the bitmap's aspect ratio. A
 * background thread then decodes the bitmap into horizontal bands, each no taller than the maximum
 * texture size. The thread publishes the bands into the shared bitmaps list under its lock. onDraw
 * copies that list and paints each band into an equal strip of the view height.
 */
package com.norvinia.ai.defined;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvinia.ai.tools.BitmapUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * 描述：超长图片控件，将图片按高度分块解码后绘制
 */

public class BigImageView extends ImageView {

    /**
     * Decoded bands in top-to-bottom order; the decode thread writes this list and onDraw reads
     * it, both synchronized on the list itself.
     */
    private ArrayList<Bitmap> bitmaps;

    private Paint paint;
    private BitmapRegionDecoder regionDecoder;
    private int screenWidth;//屏幕宽度

    public BigImageView(Context context) {
        super(context);
        init();
    }

    public BigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private Rect srcRect;//分割后的每个小图片的显示区域
    private Rect dstRect;//小图片的显示区域
    private Rect regionRect;

    private void init() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        bitmaps = new ArrayList<>();

        srcRect = new Rect();
        dstRect = new Rect();
        regionRect = new Rect();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
    }

    /**
     * Only the bands are painted here; super.onDraw is not called, so until the decode thread
     * fills the list this method draws nothing.
     */
    @Override
    public void onDraw(Canvas canvas) {

        ArrayList<Bitmap> bitmaps;
        // Takes a snapshot under the lock so the decode thread can replace the contents while this
        // loop iterates the copy.
        synchronized (this.bitmaps) {
            bitmaps = new ArrayList<>(this.bitmaps);
        }
        int size = bitmaps.size();

        for (int i = 0; i < size; i++) {
            Bitmap bitmap = bitmaps.get(i);
            //初始化左右下上显示的图片区域边框，这里相当于设置图片要显示在哪个区域
            srcRect.left = 0;
            srcRect.top = 0;
            srcRect.right = bitmap.getWidth();
            srcRect.bottom = bitmap.getHeight();

            //初始化左右下上在屏幕上显示小图片的区域边框和真实原始大图的分割可不是同一个区域
            dstRect.left = 0;
            // Each band gets an equal strip of the view: with view height 1200 and 3 bands, strips
            // start at 0, 400 and 800, each 400 tall.
            dstRect.top = getHeight() * i / size;
            dstRect.right = getWidth();
            dstRect.bottom = dstRect.top + getHeight() / size;

            //在dst里绘制srt，这样在可视区域内便会显示相应图片块大小
            canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        }
    }

    @Override
    public void setImageBitmap(final Bitmap bitmap) {
        super.setImageBitmap(bitmap);//设置进去的图片首先显示在最上层，之后再进行分割

        if (bitmap != null) {
            // Height-to-width ratio: a 1000×5000 bitmap gives 5.0, so on a 1080-pixel-wide screen
            // the layout becomes 1080×5400.
            float scaling = (float) bitmap.getHeight() / bitmap.getWidth();

            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();

            layoutParams.width = screenWidth;
            layoutParams.height = (int) (scaling * screenWidth);

            this.setLayoutParams(layoutParams);
        }

        new Thread() {
            @Override
            public void run() {
                try {
                    int maxTextureSize = BitmapUtils.getMaxTextureSize();
                    // Ceiling division: height 5000 with a max texture size of 2048 gives (5000 +
                    // 2047) / 2048 = 3 bands.
                    int heightSlice = (bitmap.getHeight() + maxTextureSize - 1) / maxTextureSize;//将图片按高度分割为heightSlice块

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The bitmap is re-encoded as lossless PNG bytes because BitmapRegionDecoder
                    // reads from an encoded stream, not from a Bitmap object.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());

                    regionDecoder = BitmapRegionDecoder.newInstance(bais, true);

                    ArrayList<Bitmap> slices = new ArrayList<>();
                    for (int i = 0; i < heightSlice; i++) {
                        regionRect.left = 0;
                        regionRect.top = bitmap.getHeight() * i / heightSlice;
                        regionRect.right = bitmap.getWidth();
                        regionRect.bottom = regionRect.top + bitmap.getHeight() / heightSlice;

                        Bitmap slice = regionDecoder.decodeRegion(regionRect, null);
                        slices.add(slice);
                    }
                    regionDecoder.recycle();
                    // Replaces all bands at once under the lock, then postInvalidate asks for a
                    // redraw from this non-UI thread.
                    synchronized (bitmaps) {
                        bitmaps.clear();
                        bitmaps.addAll(slices);
                    }

                    postInvalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


}

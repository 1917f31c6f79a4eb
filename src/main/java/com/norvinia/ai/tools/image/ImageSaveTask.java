/*
 * Downloads an image through Glide at its original size and writes it as a JPEG into a cacheImg
 * folder under the public Pictures directory. run waits on the Glide future, so it belongs on a
 * background thread. It then passes the bitmap to saveBitmap, which records the output in
 * savedFile, and run reads that field afterward to choose its one callback.
 */
package com.norvinia.ai.tools.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaveTask implements Runnable {
    private String imageUrl;
    private ImageSaveCallback callback;
    /**
     * Holds the written file, or null when no bitmap was saved.
     */
    private File savedFile;
    private Context context;

    public ImageSaveTask(Context context, String imageUrl, ImageSaveCallback callback) {
        this.imageUrl = imageUrl;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            FutureTarget<Bitmap> future = Glide.with(context)
                    .load(imageUrl)
                    .asBitmap()
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            // Blocks until Glide delivers the bitmap; load failures throw and are caught below, so
            // onFinished fires.
            Bitmap bitmap = future.get();
            if (bitmap != null) {
                saveBitmap(context, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Exactly one callback fires per run: onSaved if saveBitmap assigned savedFile,
            // otherwise onFinished. saveBitmap clears savedFile when the write fails, so a failed
            // write reports onFinished.
            if (savedFile != null) {
                callback.onSaved(savedFile);
            } else {
                callback.onFinished();
            }
        }
    }

    /**
     * 保存图片到相册
     */
    public void saveBitmap(Context context, Bitmap b) {
        File parent = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        File path = new File(parent, "cacheImg");
        if (!path.exists()) {
            path.mkdirs();
        }
        String name = System.currentTimeMillis() + ".jpg";
        // Assigned before writing, so each failure path below sets it back to null.
        savedFile = new File(path, name);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(savedFile);
            if (null != fos) {
                // Quality 100 is the JPEG maximum; a false return counts as failure even though
                // the file already exists.
                if (!b.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    savedFile = null;
                }
                fos.flush();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            savedFile = null;
        } catch (IOException e) {
            e.printStackTrace();
            savedFile = null;
        } finally {
            // The stream is closed whether or not compress succeeded.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

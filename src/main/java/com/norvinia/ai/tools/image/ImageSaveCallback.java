/*
 * Receives image-save results: a loaded bitmap, the saved file, or plain completion.
 */
package com.norvinia.ai.tools.image;

import android.graphics.Bitmap;

import java.io.File;

public interface ImageSaveCallback {
    public void onLoaded(Bitmap bitmap);

    public void onSaved(File file);

    public void onFinished();

}

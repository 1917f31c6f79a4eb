/*
 * Receives an image download's result: success with bitmap or file, or failure.
 */
package com.norvinia.ai.tools.save;

import android.graphics.Bitmap;

import java.io.File;

public interface ImageDownLoadCallBack {
    void onDownLoadSuccess(Bitmap bitmap);
    void onDownLoadSuccess(File file);
    void onDownLoadFailed();
}

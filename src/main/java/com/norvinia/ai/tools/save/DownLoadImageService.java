/*
 * Downloads an image at full size through Glide, saves it as a JPEG in a cacheImg folder under the
 * public Pictures directory, and reports the result once through ImageDownLoadCallBack. run does
 * the download and calls saveImageToGallery, which sets currentFile. The finally block in run
 * reads currentFile to pick the callback, so the save must finish inside the same run.
 */
package com.norvinia.ai.tools.save;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DownLoadImageService implements Runnable{

  private ImageDownLoadCallBack callBack;
  private String url;
  /**
   * Stays null when the bitmap is null or Glide throws, which leads to onDownLoadFailed.
   */
  private File currentFile;
  private Context context;

  public DownLoadImageService(Context context,String url, ImageDownLoadCallBack callBack) {
    this.url = url;
    this.callBack = callBack;
    this.context=context;
  }

  @Override
  public void run() {
    // get() blocks until the bitmap has loaded, so run must be executed off the main thread.
    try {
      //通过Glide请求
      Bitmap mBitmap = Glide.with(context).load(url).asBitmap().into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
      if (mBitmap != null) {
        saveImageToGallery(context, mBitmap);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }finally {
      // Exactly one callback fires per run. Success only means saveImageToGallery opened and
      // wrote currentFile without an exception.
      if(currentFile != null){
        callBack.onDownLoadSuccess(currentFile);
      }else{
        callBack.onDownLoadFailed();
      }
    }

  }

  public void saveImageToGallery(Context context, Bitmap bmp) {
    //视情况建立存放图片的文件夹
    File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile(),
        "cacheImg");
    if (!appDir.exists()) {
      appDir.mkdirs();
    }

    String fileName = System.currentTimeMillis() + ".jpg";
    // Assigned before the stream is opened; each catch below clears it so that run reports
    // failure.
    currentFile = new File(appDir, fileName);
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(currentFile);
      bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
      fos.flush();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      currentFile = null;
    } catch (IOException e) {
      e.printStackTrace();
      currentFile = null;
    } finally {
      try {
        if (fos != null) {
          fos.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

}

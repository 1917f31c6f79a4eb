/*
 * Reports and clears image caches: a directory named image_catch under the app cache dir, sized by
 * calculateFileSize and formatSize and emptied by deleteFile, plus Glide's disk and memory caches.
 * getInstance creates a shared instance on first use, but the public constructor also allows
 * separate instances, which hold no state of their own. Every method, including the anonymous
 * Runnable's run, first lets PatchProxy return a replacement result.
 */
package com.norvinia.ai.tools;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.base.BaseApplication;

import java.io.File;
import java.math.BigDecimal;

public class ImageCacheManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled on the first getInstance call and returned on every later call.
     */
    private static ImageCacheManager instance;

    public static ImageCacheManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3342, new Class[0], ImageCacheManager.class);
        if (result.isSupported) {
            return (ImageCacheManager) result.result;
        } else {
            if (instance == null) {
                instance = new ImageCacheManager();
            }
            return instance;
        }
    }

    public ImageCacheManager() {
    }

    // 获取缓存大小
    public String getCacheSizeText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3343, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            try {
                File file = new File(BaseApplication.getContext().getCacheDir() + "/image_catch");
                String cacheSize = formatSize(calculateFileSize(file));
                return cacheSize;
            } catch (Exception e) {
                e.printStackTrace();
                return "获取失败";
            }
        }
    }

    // 清除缓存
    public boolean clearImageCacheDir() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3344, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Passing true also removes the image_catch directory itself once it is empty. A true
        // result means no exception was thrown, not that every File.delete succeeded.
        return deleteFile(BaseApplication.getContext().getCacheDir() + "/image_catch", true);
    }

    public boolean clearDiskCache2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3345, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            try {
                // Glide's clearDiskCache must run off the main thread. On the main thread the work
                // moves to a new thread and true is returned before it finishes; on other threads
                // it runs inline.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    new Thread(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3350, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }

                            Glide.get(BaseApplication.getContext()).clearDiskCache();
                        }
                    }).start();

                } else {
                    Glide.get(BaseApplication.getContext()).clearDiskCache();
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    public boolean clearMemoryCache() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3346, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            try {
                // 只在主线程清除内存缓存
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    Glide.get(BaseApplication.getContext()).clearMemory();
                    return true;
                }
                return false;

            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    // 循环取得文件夹大小
    private long calculateFileSize(File f) throws Exception {
        // Recurses into subdirectories and adds up file lengths. An exception, including the one
        // from a null listFiles on a missing directory, is printed, and the sum so far is
        // returned, so a missing image_catch reports 0B.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{f}, this, changeQuickRedirect, false, 3347, new Class[]{File.class}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        } else {

            long size = 0;
            try {
                File[] flist = f.listFiles();
                for (File fl : flist) {
                    if (fl.isDirectory()) {
                        size += calculateFileSize(fl);
                    } else {
                        size += fl.length();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return size;
        }
    }


    // 格式化单位
    private static String formatSize(double size) {
        // Divides by 1024 at each step and uses the first unit whose value is below 1024. Bytes
        // are truncated to whole numbers, and the other units round half up to two decimals; for
        // example, 5,242,880 bytes gives 5.00MB.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Double(size)}, null, changeQuickRedirect, true, 3348, new Class[]{Double.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {

            double kiloByte = size / 1024;
            if (kiloByte < 1) {
                return (long) size + "B";
            }

            double megaByte = kiloByte / 1024;
            if (megaByte < 1) {
                // Going through Double.toString makes BigDecimal round the printed decimal, not
                // the binary double.
                BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
                return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
            }

            double gigaByte = megaByte / 1024;
            if (gigaByte < 1) {
                BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
                return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
            }

            double teraBytes = gigaByte / 1024;
            if (teraBytes < 1) {
                BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
                return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
            }
            BigDecimal result4 = new BigDecimal(teraBytes);
            return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
        }
    }

    /**
     * Works depth first: children are always deleted with deleteThisPath true, then the path
     * itself only when deleteThisPath is set. A directory is removed only if listFiles reports it
     * empty by then, and with false the top directory stays while its contents go.
     */
    private boolean deleteFile(String filePath, boolean deleteThisPath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{filePath, new Byte(deleteThisPath ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3349, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {// 处理目录
                    File files[] = file.listFiles();
                    for (File file2 : files) {
                        deleteFile(file2.getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory()) {// 如果是文件，删除
                        file.delete();
                    } else {
                        // 目录
                        if (file.listFiles().length == 0) {
                            // 目录下没有文件或者目录，删除

                            file.delete();

                        }
                    }
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }
}

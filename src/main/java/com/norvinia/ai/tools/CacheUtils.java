/*
 * Finds a cache directory for the app, measures directory trees in bytes, deletes their contents
 * and formats byte counts for display. getCacheDirectory prefers the app's cache folder on
 * external storage, but only when storage is mounted and write permission is granted; otherwise it
 * falls back to internal storage. The size and clear methods pair either AppConfig.CACHE_DIR or
 * Pictures/cache with getCacheDirectory. Both clear methods re-measure through getCachePath after
 * deleting. deleteRecursively keeps every path containing "/data/avatar/".
 */
package com.norvinia.ai.tools;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.norvinia.ai.constant.AppConfig;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * 缓存工具类
 */
public final class CacheUtils {

	/**
	 * Same as the two-argument form with preferExternal true, so external storage is tried first.
	 */
	public static File getCacheDirectory(Context context) {
		return getCacheDirectory(context, true);
	}

	/**
	 * Fallback order: external app cache, then context.getCacheDir(), then a path built from the
	 * package name. With a non-null context the result is never null, but the last path is not
	 * created here.
	 */
	public static File getCacheDirectory(Context context, boolean preferExternal) {
		File appCacheDir = null;
		String externalStorageState = "";
		// A NullPointerException is swallowed, so the state stays unset, never equals
		// MEDIA_MOUNTED, and external storage is skipped.
		try {
			externalStorageState = Environment.getExternalStorageState();
		} catch (NullPointerException e) {
		}
		if (preferExternal && Environment.MEDIA_MOUNTED.equals(externalStorageState)
				&& hasWritePermission(context)) {
			appCacheDir = getExternalCacheDir(context);
		}
		// getExternalCacheDir returns null when mkdirs fails, which drops through to internal
		// storage here.
		if (appCacheDir == null) {
			appCacheDir = context.getCacheDir();
		}
		if (appCacheDir == null) {
			String cacheDirPath = "/data/data/" + context.getPackageName()
					+ "/cache/";
			appCacheDir = new File(cacheDirPath);
		}
		return appCacheDir;
	}

	/**
	 * mkdir creates only the last level, "uil-images". If that fails, the parent cache directory
	 * is returned instead of a missing folder.
	 */
	public static File getImageCacheDir(Context context) {
		File applicationCacheDir = getCacheDirectory(context);
		File individualCacheDir = new File(applicationCacheDir, "uil-images");
		if (!individualCacheDir.exists()) {
			if (individualCacheDir.mkdir()) {
			} else {
				return applicationCacheDir;
			}
		}
		return individualCacheDir;
	}

	/**
	 * Returns a folder named name at the root of external storage, creating it with mkdirs. On a
	 * null or failed creation it uses context.getCacheDir(). Unlike getCacheDirectory, the
	 * storage-state call is not guarded here.
	 */
	public static File getExternalDir(Context context, String name) {
		File appCacheDir = null;
		String externalStorageState = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(externalStorageState)
				&& hasWritePermission(context)) {// 外部存储(SD卡)的绝对路径
			appCacheDir = new File(Environment.getExternalStorageDirectory(),
					name);
		}
		if (appCacheDir == null || !appCacheDir.exists()) {
			if (appCacheDir == null || !appCacheDir.mkdirs()) {
				appCacheDir = context.getCacheDir();
			}
		}
		return appCacheDir;
	}

	/**
	 * Builds <external>/Android/data/<package>/cache. It returns null only when the folder was
	 * missing and mkdirs failed. The .nomedia marker is written only when the folder is first
	 * created, and a failure to write it is ignored.
	 */
	private static File getExternalCacheDir(Context context) {
		File dataDir = new File(new File(
				Environment.getExternalStorageDirectory(), "Android"), "data");
		File appCacheDir = new File(new File(dataDir, context.getPackageName()),
				"cache");
		if (!appCacheDir.exists()) {
			if (!appCacheDir.mkdirs()) {
				return null;
			}
			try {
				// 阻止媒体扫描
				new File(appCacheDir, ".nomedia").createNewFile();
			} catch (IOException e) {
			}
		}
		return appCacheDir;
	}

	/**
	 * checkCallingOrSelfPermission also passes while handling an IPC call if either the caller or
	 * this app holds the permission.
	 */
	private static boolean hasWritePermission(Context context) {
		int perm = context
				.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		return perm == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * 获取默认缓存大小
	 */
	public static String getCachePath(Context context){
		// Adds the byte totals of both trees before formatting, e.g. 512 KiB + 512 KiB gives
		// "1.0MB".
		return formatSize(getFileSize(new File(AppConfig.CACHE_DIR))+getFileSize(getCacheDirectory(context)));
	}

    /**
     * 获取Pictures缓存大小
     */
	public static String getPicturesCachePath(Context context){
		File appCacheDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
		return formatSize(getFileSize(new File(appCacheDir, "cache"))+getFileSize(getCacheDirectory(context)));
	}

	/**
	 * 删除默认缓存并返回删除后的缓存大小
	 */
	public static String prepareCachePath(Context context){
		// The directory is made to exist first. deleteRecursively removes only its children, so it
		// remains afterwards.
		File appCacheDir = new File(AppConfig.CACHE_DIR);
		if (!appCacheDir.exists()) {
			appCacheDir.mkdirs();
		}
		deleteRecursively(appCacheDir);

		deleteRecursively(getCacheDirectory(context));
		// The size is re-measured rather than reported as zero: skipped avatar paths and files
		// that failed to delete still count.
		return getCachePath(context);
	}

	/**
	 * 删除Pictures缓存并返回删除后的默认缓存大小
	 */
	public static String preparePicturesCachePath(Context context){
		File appCacheDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
		File file = new File(appCacheDir, "cache");
		if (!file.exists()) {
			file.mkdirs();
		}

		deleteRecursively(file);
		deleteRecursively(getCacheDirectory(context));
		// Returns getCachePath, the default cache size, not the size of Pictures/cache.
		return getCachePath(context);
	}
	
	
	/**
	 * 获取文件大小
	 */
	public static double getFileSize(File file) {
		// Nonexistent paths count 0, and so does a directory whose listFiles returns null.
		// Otherwise file lengths are summed through every subdirectory.
		double size = 0;
		if (file.exists()) {
			if (!file.isFile()) {

				File[] listFiles = file.listFiles();
				if (listFiles == null) {
					return size;
				}
				for (File f : listFiles) {
					size += getFileSize(f);
				}
			} else {
				size = file.length();
			}
		}
		return size;
	}

	/**
	 * 删除文件夹
	 */
	public static void deleteRecursively(File file) {
		// For a directory, each child not under "/data/avatar/" is emptied and then deleted, while
		// the top directory itself is kept. delete results are ignored.
		if (file.exists()) {
			if (file.isFile()) {
				file.delete();
			} else {
				File[] listFiles = file.listFiles();
				if (listFiles == null) {
					return;
				}
				for (File f : listFiles) {

					// 如果文件夹中包含存放用户头像信息的文件夹，就不进行删除。
					if (!f.getAbsolutePath().contains("/data/avatar/")) {
						deleteRecursively(f);
						// Removes f once the recursion has emptied it. For a plain file the
						// recursion already deleted it, so this call just returns false.
						f.delete();
					}
				}
			}
		}
	}

	/**
	 * 格式化
	 */
	public static String formatSize(double size) {
		// 0 gives "0KB". Below 1 MiB the result is in KB, so 512 gives "0.5KB" and 1536 gives
		// "1.5KB". Below 1 GiB it is in MB, so 5242880 gives "5.0MB". Larger values are in GB.
		if (size == 0) {
			return "0KB";
		} else {
			// One decimal place, rounded half-even, using the default locale's decimal separator.
			DecimalFormat format = new DecimalFormat("0.0");
			if (size < 1024 * 1024) {
				return format.format(size / 1024) + "KB";

			} else if (size < 1024 * 1024 * 1024) {

				return format.format(size / (1024 * 1024)) + "MB";
			} else {
				return format.format(size / (1024 * 1024 * 1024)) + "GB";
			}
		}
	}
}

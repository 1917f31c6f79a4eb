/*
 * Static helpers for the app's file handling. They resolve storage folders, either a named folder
 * under external storage or the internal cache as a fallback, and create them on demand. They
 * extract zip archives, checking that no entry resolves outside the target folder, and they copy,
 * move and write files and streams. They also read and write java.util.Properties files and
 * measure or delete cached data. Every method except the private path resolver first passes its
 * arguments to PatchProxy with the shared patchRedirect; when the proxy reports the call as
 * supported, its result is returned and the body is skipped. Most errors are printed or swallowed
 * and reported as false, null or a default value instead of being thrown.
 */
package com.norvinia.ai.tools;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.constant.AppConfig;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * All members are static and the only mutable field is the patch redirect, so the helpers can be
 * called in any order without setup.
 */
public class FileUtils {

    /**
     * Passed to every proxied call in this class; the anonymous filter in listImageFiles declares
     * its own field of the same name, which shadows this one inside the filter.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Folder name appended under the external storage root by getExternalEagleDir.
     */
    public static final String ROOT_DIR_NAME = "eagle";
    /**
     * These subfolder names are passed to getSubDirPath by getDownloadDir, getCacheDir2 and
     * getIconDir.
     */
    public static final String DOWNLOAD_DIR_NAME = "download";
    public static final String CACHE_DIR_NAME = "cache";
    public static final String ICON_DIR_NAME = "icon";

    /**
     * 判断存储卡是否可读写
     *
     * @return 可读写为true
     */
    public static boolean isExternalStorageAvailable() {
        // When the proxy reports the call as supported, its boxed result replaces the method body;
        // the same pattern opens the other methods below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 3311, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        } else {
            return false;
        }
    }

    public static String getDownloadDir() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 3312, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // Can be null when the folder cannot be created; see getSubDirPath.
            return getSubDirPath(DOWNLOAD_DIR_NAME);
        }
    }

    public static String getCacheDir2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 3313, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // Folder sized by getCacheSizeText and removed by clearCache; null when it cannot be
            // created.
            return getSubDirPath(CACHE_DIR_NAME);
        }
    }

    public static String getBaseDir(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 3314, new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (isExternalStorageAvailable()) {
            return AppConfig.EXTERNAL_ROOT_DIR;
        } else {
            return context.getFilesDir().getAbsolutePath();
        }
    }

    public static String getIconDir() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 3315, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            return getSubDirPath(ICON_DIR_NAME);
        }
    }

    /**
     * 解压zip
     *
     * @param name  解压文件名
     * @param saved 解压后保存目录
     */
    public static boolean unzipFile(String name, String saved) {
        // z stays false until the archive opens, is set true before the loop and is cleared by any
        // failing entry, so one bad entry makes the result false while later entries are still
        // extracted.
        boolean z = false;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name, saved}, null, patchRedirect, true, 3316, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        ZipInputStream zis = null;
        try {
            FileInputStream fis = new FileInputStream(name);
            zis = new ZipInputStream(new BufferedInputStream(fis));
            ZipEntry ze = null;
            z = true;
            // Entries are read in sequence from one stream; zis.read below returns -1 at the end
            // of the current entry, not at the end of the archive.
            while ((ze = zis.getNextEntry()) != null) {
                BufferedOutputStream bos = null;
                try {
                    Log.i("Unzip: ", "=" + ze);
                    byte[] buffer = new byte[4096];
                    String fileName = ze.getName();
                    // Throws IOException for names that resolve outside saved, such as '../x'; the
                    // inner catch then skips this entry and marks the result false.
                    File file = resolveEntryFile(saved, fileName);
                    // Directory entries only create their folder and carry no data, so continue
                    // skips the copy step.
                    if (ze.isDirectory()) {
                        file.mkdirs();
                        continue;
                    }
                    // Parents are created here too, because an archive can list a file before its
                    // directory entry or without one.
                    File dir = new File(file.getParent());
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    FileOutputStream fos = new FileOutputStream(file);
                    bos = new BufferedOutputStream(fos, 4096);
                    while (true) {
                        int count = zis.read(buffer, 0, buffer.length);
                        if (count == -1) {
                            break;
                        }
                        bos.write(buffer, 0, count);
                    }
                    // Each output file is closed before the next entry is read; zis itself stays
                    // open across all entries.
                    bos.flush();
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Releases the stream of a partly written file; the partial file stays on
                    // disk.
                    closeQuietly(bos);
                    z = false;
                }
            }
            zis.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when the archive cannot be opened or the entry list cannot be read;
            // closeQuietly also handles zis still being null.
            closeQuietly(zis);
            z = false;
        }
        return z;
    }

    /**
     * 解压后删除zip
     */
    public static boolean unzipFileAndDelete(String name, String saved, boolean deleteZipFile) {
        // unzipped becomes true only after every entry was written without an exception, so the
        // deletion at the end never removes an archive whose extraction failed.
        boolean unzipped = false;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name, saved, new Byte(deleteZipFile ? (byte) 1 : (byte) 0)}, null, patchRedirect, true, 3317, new Class[]{String.class, String.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        long entrysCount = 0;
        ZipFile zipFile = null;
        try {
            // Unlike unzipFile, this walks ZipFile's entry table, and the first failing entry
            // stops extraction of all remaining ones.
            zipFile = new ZipFile(name);
            try {
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    // Directory entries are skipped, and folders appear only through the mkdirs
                    // call for files inside them, so empty directories are not recreated.
                    if (!entry.isDirectory()) {
                        File targetFile = resolveEntryFile(saved, entry.getName());
                        if (!targetFile.getParentFile().exists()) {
                            targetFile.getParentFile().mkdirs();
                        }
                        FileOutputStream fos = new FileOutputStream(targetFile);
                        // copyStream closes both the entry stream and fos before returning, and
                        // its byte count is what the size check below compares.
                        long copied = (long) copyStream(zipFile.getInputStream(entry), fos);
                        entrysCount += copied;
                        fos.close();
                        // getSize is -1 when the size is unknown, so the check runs only for known
                        // sizes; for example, an entry that declares 5000 bytes but yields 4096
                        // throws and aborts extraction.
                        if (entry.getSize() >= 0 && copied != entry.getSize()) {
                            throw new IOException("Incomplete extraction: " + entry.getName());
                        }
                    }
                }
                // A failure while closing still counts as success, because every entry has already
                // been written.
                try {
                    zipFile.close();
                    unzipped = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    unzipped = true;
                }
            } catch (ZipException e) {
                e.printStackTrace();
                try {
                    zipFile.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    zipFile.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            } catch (Throwable th) {
                try {
                    zipFile.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
                throw th;
            }
        } catch (ZipException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // deleteRecursively is used here, and for a plain file it simply deletes that file.
        if (unzipped && deleteZipFile) {
            deleteRecursively(new File(name));
        }
        return unzipped;
    }

    /**
     * Compares canonical paths so that entry names escaping the target folder through '..'
     * segments or symbolic links are rejected.
     */
    private static File resolveEntryFile(String saved, String entryName) throws IOException {
        File target = new File(saved, entryName);
        String basePath = new File(saved, "").getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        // The trailing separator stops sibling folders with a shared prefix from passing: with
        // saved '/d/out', '/d/output/x' does not start with '/d/out/' and is rejected, while
        // '/d/out/a/b.txt' passes.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        // A name that resolves exactly to saved itself, such as an empty name, is allowed.
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry outside target directory: " + entryName);
        }
        return target;
    }

    /**
     * Copies in to out through 8 KB buffers and returns the byte count; both buffered wrappers,
     * and so the streams they wrap, are closed before returning after success or an IOException.
     */
    private static int copyStream(InputStream in, OutputStream out) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{in, out}, null, patchRedirect, true, 3318, new Class[]{InputStream.class, OutputStream.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int buffer_size = 8192;
        int size = 0;
        BufferedInputStream bis = new BufferedInputStream(in, buffer_size);
        BufferedOutputStream bos = new BufferedOutputStream(out, buffer_size);
        byte[] buf = new byte[buffer_size];
        int count = 0;
        try {
            while (true) {
                count = bis.read(buf, 0, buf.length);
                if (count == -1) {
                    break;
                }
                bos.write(buf, 0, count);
                size += count;
            }
            // The flush is inside the try, so a failure while writing the buffered tail reaches
            // the IOException handler; errors from the closes that follow are only printed.
            bos.flush();
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                bis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
            try {
                bos.close();
            } catch (IOException closeError) {
                closeError.printStackTrace();
            }
            try {
                bis.close();
            } catch (IOException closeError) {
                closeError.printStackTrace();
            }
        } catch (Throwable th) {
            try {
                bos.close();
            } catch (IOException closeError) {
                closeError.printStackTrace();
            }
            try {
                bis.close();
            } catch (IOException closeError) {
                closeError.printStackTrace();
            }
            throw th;
        }
        return size;
    }

    /**
     * 获取文件夹的路径（SD卡可用时在SD卡上，否则在内部缓存目录下），不存在时创建
     *
     * @param unquelyName 唯一的文件名
     * @return 文件的全路径，创建失败为null
     */
    public static String getSubDirPath(String unquelyName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{unquelyName}, null, patchRedirect, true, 3319, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Builds root + name + separator; with external storage available and the name 'icon' this
        // gives '<external>/eagle/icon/', and the trailing separator lets callers append file
        // names directly.
        StringBuilder name = new StringBuilder();
        if (isExternalStorageAvailable()) {
            name.append(getExternalEagleDir());
        } else {
            name.append(getInternalCacheDir());
        }
        name.append(unquelyName).append(File.separator);
        // Returns null instead of a path that does not exist, so callers of the folder getters
        // must handle null.
        if (!createDirectory(name.toString())) {
            return null;
        }
        return name.toString();
    }

    /**
     * @return 外部存储根目录/eagle/
     */
    public static String getExternalEagleDir() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 3320, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Built from the external storage root and not created here; getSubDirPath calls this only
        // after isExternalStorageAvailable returned true.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ROOT_DIR_NAME + File.separator;
    }

    public static String getInternalCacheDir() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 3321, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        File dir = AppUtils.getAppContext().getCacheDir();
        // getCacheDir can return null, and then null is passed on instead of a path.
        if (dir == null) {
            return null;
        }
        // Ends in '/' to match the trailing separator that getExternalEagleDir produces.
        return dir.getAbsolutePath() + "/";
    }

    /**
     * 创建目录
     *
     * @param pPath 文件夹的全路径
     * @return 成功为true
     */
    public static boolean createDirectory(String pPath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{pPath}, null, patchRedirect, true, 3322, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        File dir = new File(pPath);
        // An existing directory counts as success; an existing plain file falls through to mkdirs,
        // which returns false because the path already exists.
        if (dir.exists()) {
            if (dir.isDirectory()) {
                return true;
            }
        }
        return dir.mkdirs();
    }

    public static boolean copyFile(String from, String to, boolean deleteSrc) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{from, to, new Byte(deleteSrc ? (byte) 1 : (byte) 0)}, null, patchRedirect, true, 3323, new Class[]{String.class, String.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Only wraps the paths in File objects; copyFileContent holds the copy rules.
        return copyFileContent(new File(from), new File(to), deleteSrc);
    }

    /**
     * 将原文件拷贝给目的文件
     *
     * @param from      原文件
     * @param to        目标文件
     * @param deleteSrc 原文件是否删除
     * @return 成功为true
     */
    public static boolean copyFileContent(File from, File to, boolean deleteSrc) {
        boolean z = true;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{from, to, new Byte(deleteSrc ? (byte) 1 : (byte) 0)}, null, patchRedirect, true, 3324, new Class[]{File.class, File.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (!from.exists()) {
            return false;
        } else {
            // Directories and other non-regular paths are rejected before any stream is opened.
            if (!from.isFile()) {
                return false;
            }
            FileInputStream is = null;
            FileOutputStream os = null;
            try {
                is = new FileInputStream(from);
                // The destination is created or truncated, but its parent folder is not created,
                // so a missing parent makes this constructor throw and the method return false.
                os = new FileOutputStream(to);
                byte[] buffer = new byte[1024];
                while (true) {
                    int count = is.read(buffer);
                    // read gives a positive count until end of file, where it gives -1, and the <=
                    // 0 test ends the loop at that point.
                    if (count <= 0) {
                        break;
                    }
                    os.write(buffer, 0, count);
                    os.flush();
                }
                // The source is deleted only after the whole copy finished; the delete result is
                // not checked, so true does not guarantee the source is gone.
                if (deleteSrc) {
                    from.delete();
                }
                closeQuietly(os);
                closeQuietly(is);
                return z;
            } catch (Exception e) {
                closeQuietly(os);
                closeQuietly(is);
                return false;
            } catch (Throwable th) {
                closeQuietly(os);
                closeQuietly(is);
                throw th;
            }
        }
    }

    /**
     * Closes the argument and ignores IOException; null is accepted, and the unpatched body
     * returns true in every case, so the result carries no information.
     */
    public static boolean closeQuietly(Closeable closeable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{closeable}, null, patchRedirect, true, 3325, new Class[]{Closeable.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
        return true;
    }

    public static boolean canWriteFile(String fileName) {
        boolean z = false;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fileName}, null, patchRedirect, true, 3326, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        try {
            if (StringUtils.isAnyBlank(new String[]{fileName})) {
                return false;
            }
            File file = new File(fileName);
            // Only existing paths can qualify; a file not yet created is reported as false even if
            // its folder is writable.
            if (file.exists() && file.canWrite()) {
                z = true;
            }
            return z;
        } catch (Exception e) {
            return false;
        }
    }

    public static void chmodFile(String fileName, String colum1) {
        // Starts chmod as a separate process, with colum1 as the mode argument and fileName as the
        // path; the process is not waited for and any failure is ignored.
        if (!PatchProxy.proxy(new Object[]{fileName, colum1}, null, patchRedirect, true, 3327, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            try {
                Runtime.getRuntime().exec("chmod " + colum1 + " " + fileName);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 将输入流写入到filePath中, overwrite为true的时候将会先删除已存在的filePath，否则文件已存在时不写入并返回false
     */
    public static boolean writeStreamToFile(InputStream in, String filePath, boolean overwrite) {
        boolean z = true;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{in, filePath, new Byte(overwrite ? (byte) 1 : (byte) 0)}, null, patchRedirect, true, 3328, new Class[]{InputStream.class, String.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // ret turns true only when the read loop reaches end of stream, so an exception in the
        // middle of the copy returns false and leaves a partial file.
        boolean ret = false;
        File f = new File(filePath);
        OutputStream out = null;
        try {
            // With overwrite, an existing file is deleted first; if that delete fails, the exists
            // check below still sees the file and nothing is written.
            if (overwrite && f.exists()) {
                f.delete();
            }
            // A null stream, or a file that is kept, gives false without opening any output.
            if (f.exists() || in == null) {
                z = false;
            } else {
                File parentFile = new File(f.getParent());
                byte[] buf = new byte[1024];
                // Parent folders are created so that a new path under a new folder can be written.
                parentFile.mkdirs();
                out = new FileOutputStream(f);
                while (true) {
                    int rd = in.read(buf);
                    if (rd == -1) {
                        ret = z;
                        break;
                    }
                    out.write(buf, 0, rd);
                }
            }
            return ret;
        } catch (Exception e) {
            return ret;
        } finally {
            // Both out and in are closed here, so the caller's stream is always closed, whether or
            // not anything was written.
            closeQuietly(out);
            closeQuietly(in);
        }
    }

    public static boolean writeBytesToFile(byte[] bytes, String filePath, boolean append) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bytes, filePath, new Byte(append ? (byte) 1 : (byte) 0)}, null, patchRedirect, true, 3329, new Class[]{byte[].class, String.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean ret = true;
        File f = new File(filePath);
        RandomAccessFile raf = null;
        try {
            // Without append an existing file is recreated empty, so the seek below lands at
            // offset 0; with append it lands at the end, so a 10-byte file plus 5 bytes becomes 15
            // bytes.
            if (f.exists()) {
                if (!append) {
                    f.delete();
                    f.createNewFile();
                }
            } else {
                // createNewFile does not create parent folders; a missing parent throws, and the
                // method returns false.
                f.createNewFile();
            }
            // Checked after creation so that a read-only file gives false instead of an exception.
            if (f.canWrite()) {
                raf = new RandomAccessFile(f, "rw");
                raf.seek(raf.length());
                raf.write(bytes);
            } else {
                ret = false;
            }
            return ret;
        } catch (Exception e) {
            return false;
        } finally {
            closeQuietly(raf);
        }
    }

    public static boolean writeStringToFile(String value, String filePath, boolean append) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value, filePath, new Byte(append ? (byte) 1 : (byte) 0)}, null, patchRedirect, true, 3330, new Class[]{String.class, String.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // getBytes uses the platform default charset, which is UTF-8 on Android; a null value
        // throws here before writeBytesToFile is reached.
        return writeBytesToFile(value.getBytes(), filePath, append);
    }

    public static void setPropertyInFile(String filePath, String key, String value, String comment) {
        if (!PatchProxy.proxy(new Object[]{filePath, key, value, comment}, null, patchRedirect, true, 3331, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            // A blank key or path leaves the file untouched.
            if (!StringUtils.isAnyBlank(new String[]{key}) && !StringUtils.isAnyBlank(new String[]{filePath})) {
                File file = new File(filePath);
                FileOutputStream fos = null;
                FileInputStream fis = null;
                try {
                    // A missing file is created so that load starts from an empty set; for a
                    // directory path createNewFile fails, the stream open then throws, and the
                    // catch ignores it.
                    if (!file.exists() || !file.isFile()) {
                        file.createNewFile();
                    }
                    // The existing contents must be fully loaded before the FileOutputStream below
                    // is opened, because opening it truncates the file; doing it in the other
                    // order would lose every other key.
                    fis = new FileInputStream(file);
                    Properties pros = new Properties();
                    pros.load(fis);
                    // Properties rejects a null value with a NullPointerException, which the catch
                    // swallows before the file is rewritten.
                    pros.setProperty(key, value);
                    fos = new FileOutputStream(file);
                    // store rewrites the whole file, with the comment and a date line as header,
                    // and does not keep the original key order.
                    pros.store(fos, comment);
                } catch (Exception e) {
                    return;
                } finally {
                    closeQuietly(fis);
                    closeQuietly(fos);
                }
            }
        }
    }

    public static String getPropertyFromFile(String filePath, String key, String value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{filePath, key, value}, null, patchRedirect, true, 3332, new Class[]{String.class, String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The caller's default is returned when the key is absent or reading fails, but a blank
        // key or path returns null instead.
        String rtnValue = value;
        if (StringUtils.isAnyBlank(new String[]{key})) {
            return null;
        }
        if (StringUtils.isAnyBlank(new String[]{filePath})) {
            return null;
        }
        FileInputStream fis = null;
        try {
            File file = new File(filePath);
            // Reading has a side effect: an empty file is created at a missing path.
            if (!file.exists() || !file.isFile()) {
                file.createNewFile();
            }
            fis = new FileInputStream(file);
            Properties pros = new Properties();
            pros.load(fis);
            rtnValue = pros.getProperty(key, value);
        } catch (IOException e) {
            // 读取失败时返回默认值
        } catch (Exception e) {
            // 读取失败时返回默认值
        } finally {
            closeQuietly(fis);
        }
        return rtnValue;
    }

    public static void storeProperties(String filePath, Map<String, String> pros, boolean isAppend, String comment) {
        if (!PatchProxy.proxy(new Object[]{filePath, pros, new Byte(isAppend ? (byte) 1 : (byte) 0), comment}, null, patchRedirect, true, 3333, new Class[]{String.class, Map.class, Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
            // A null or empty map returns before the file is touched or created.
            if (!(pros == null || pros.size() == 0)) {
                if (!StringUtils.isAnyBlank(new String[]{filePath})) {
                    File file = new File(filePath);
                    FileOutputStream fos = null;
                    FileInputStream fis = null;
                    try {
                        if (!file.exists() || !file.isFile()) {
                            file.createNewFile();
                        }
                        Properties properties = new Properties();
                        // With isAppend the current file is loaded first and the given entries
                        // replace matching keys; without it the file ends up holding only the
                        // given map.
                        if (isAppend) {
                            fis = new FileInputStream(file);
                            properties.load(fis);
                        }
                        // A null key or value in the map throws inside putAll before the output is
                        // opened, so the file keeps its earlier contents.
                        properties.putAll(pros);
                        fos = new FileOutputStream(file);
                        properties.store(fos, comment);
                    } catch (Exception e) {
                        return;
                    } finally {
                        closeQuietly(fis);
                        closeQuietly(fos);
                    }
                }
            }
        }
    }

    public static Map<String, String> readProperties(String filePath, String comment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{filePath, comment}, null, patchRedirect, true, 3334, new Class[]{String.class, String.class}, Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        Map<String, String> fromPro = null;
        // A blank path returns null; a missing file is created and yields an empty map.
        if (StringUtils.isAnyBlank(new String[]{filePath})) {
            return null;
        }
        File file = new File(filePath);
        FileInputStream fis = null;
        try {
            if (!file.exists() || !file.isFile()) {
                file.createNewFile();
            }
            fis = new FileInputStream(file);
            Properties pros = new Properties();
            pros.load(fis);
            // The loaded entries are copied into a new HashMap, so later changes to the returned
            // map do not affect the file.
            fromPro = new HashMap(pros);
        } catch (Exception e) {
            return null;
        } finally {
            closeQuietly(fis);
        }
        return fromPro;
    }

    public static boolean moveFile(String src, String dest, boolean deletSrc) {
        // ret starts true and is cleared only when the source is missing; copy failures return
        // false directly.
        boolean ret = true;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{src, dest, new Byte(deletSrc ? (byte) 1 : (byte) 0)}, null, patchRedirect, true, 3335, new Class[]{String.class, String.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        File srcFile = new File(src);
        // The bytes are copied rather than renamed, and the source is removed only when deletSrc
        // is set and the copy loop finished.
        if (srcFile.exists()) {
            File destFile = new File(dest);
            FileOutputStream fos = null;
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(srcFile);
                // As in copyFileContent, the destination's parent must already exist; a directory
                // source makes the input stream throw, and the method returns false.
                fos = new FileOutputStream(destFile);
                byte[] buffer = new byte[1024];
                while (true) {
                    int count = fis.read(buffer);
                    if (count == -1) {
                        break;
                    }
                    fos.write(buffer, 0, count);
                    fos.flush();
                }
            } catch (Exception e) {
                closeQuietly(fis);
                closeQuietly(fos);
                return false;
            } catch (Throwable th) {
                closeQuietly(fis);
                closeQuietly(fos);
                throw th;
            }
            closeQuietly(fis);
            closeQuietly(fos);
            if (deletSrc) {
                srcFile.delete();
            }
        } else {
            ret = false;
        }
        return ret;
    }

    public static double calculateSizeMB(File from) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{from}, null, patchRedirect, true, 3336, new Class[]{File.class}, Double.TYPE);
        if (result.isSupported) {
            return ((Double) result.result).doubleValue();
        }
        double sum = 0.0d;
        if (from.exists()) {
            if (from.isFile()) {
                // The byte count is divided by 1024 twice, so 3,145,728 bytes give 3.0.
                sum = 0.0d + ((((double) from.length()) / 1024.0d) / 1024.0d);
            } else {
                // Directories add up their children recursively; a missing path, or a folder whose
                // listFiles returns null, counts as 0.
                File[] files = from.listFiles();
                sum = 0.0d;
                if (files != null) {
                    for (File file : files) {
                        sum += calculateSizeMB(file);
                    }
                }
            }
        }
        return sum;
    }

    public static String getCacheSizeText(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 3337, new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String cacheDir2 = getCacheDir2();
        // getCacheDir2 can return null, and then that folder adds 0.
        File dir = cacheDir2 != null ? new File(cacheDir2) : null;
        // Adds the size of the CacheUtils directory and formats the sum with two decimals in the
        // default locale, so 1.5 plus 0.25 gives '1.75MB'; some locales print a comma as the
        // decimal mark.
        String size = String.format("%.2f", new Object[]{Double.valueOf((dir != null ? calculateSizeMB(dir) : 0.0d) + calculateSizeMB(CacheUtils.getCacheDirectory(context)))}) + "MB";
        return size;
    }

    public static void deleteRecursively(File dir) {
        if (!PatchProxy.proxy(new Object[]{dir}, null, patchRedirect, true, 3338, new Class[]{File.class}, Void.TYPE).isSupported) {
            // A plain file is deleted here and then fails the exists check below, so only
            // directories reach the loop.
            if (dir.exists()) {
                if (dir.isFile()) {
                    dir.delete();
                }
            }
            if (dir.exists() && dir.isDirectory()) {
                File[] files = dir.listFiles();
                if (files == null || files.length == 0) {
                    dir.delete();
                    return;
                }
                int length = files.length;
                // Children are removed before their folder because File.delete fails on a
                // non-empty directory; delete results are ignored, so any child that remains keeps
                // its folder in place.
                for (int i = 0; i < length; i++) {
                    deleteRecursively(files[i]);
                }
                dir.delete();
            }
        }
    }

    public static String clearCache(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 3339, new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The cache directory and its content are deleted now, so the size returned below is
        // measured after removal.
        deleteRecursively(new File(getCacheDir2()));
        // getCacheSizeText calls getCacheDir2 again, which recreates the cache folder empty before
        // measuring it, and it still counts the CacheUtils directory, which is not deleted here.
        return getCacheSizeText(context);
    }

    public static File[] listImageFiles(String path) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, null, patchRedirect, true, 3340, new Class[]{String.class}, File[].class);
        if (result.isSupported) {
            return (File[]) result.result;
        }
        // Returns null for an empty path, a missing path or a plain file; listFiles itself can
        // also return null on an I/O error.
        if (path == null || path.length() == 0) {
            return null;
        }
        File dir = new File(path);
        if (!dir.exists() || dir.isFile()) {
            return null;
        }
        // 只列出 jpg、png、jpeg 图片
        return dir.listFiles(new FilenameFilter() {
            // The anonymous filter has its own redirect field and passes this to the proxy, so it
            // is looked up separately from the outer static methods.
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public boolean accept(File file, String name) {
                PatchProxyResult filterResult = PatchProxy.proxy(new Object[]{file, name}, this, patchRedirect, false, 3341, new Class[]{File.class, String.class}, Boolean.TYPE);
                if (filterResult.isSupported) {
                    return ((Boolean) filterResult.result).booleanValue();
                }
                // Suffix matching is case-sensitive, so 'photo.JPG' is excluded; only the name is
                // tested, so a folder named 'x.png' would also be listed.
                return name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg");
            }
        });
    }
}

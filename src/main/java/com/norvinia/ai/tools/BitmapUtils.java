/*
 * Turns images picked through an Intent or a content Uri into downscaled, recompressed Bitmaps,
 * and encodes Bitmaps as Base64 JPEG text. The picker path finds a file path with queryFilePath,
 * then calls decodeSampledBitmap, which samples the file down and passes the result to
 * compressBitmapToLimit. Every method except decodeUri and getMaxTextureSize first asks PatchProxy
 * for a replacement result and returns it when one is supported. The static block reads the GPU's
 * maximum texture size once, when the class loads.
 */
package com.norvinia.ai.tools;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.opengl.GLES10;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class BitmapUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Encodes at JPEG quality 100 into memory, then returns Base64 with DEFAULT flags, which add
     * line breaks to long output; any alpha channel is lost in the JPEG step.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, null, changeQuickRedirect, true, 3356, new Class[]{Bitmap.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        }
    }

    /**
     * Decodes the image that uri points at and closes the stream it opens for it.
     */
    public static Bitmap decodeUri(Context context, Uri uri) throws FileNotFoundException {
        // openInputStream throws FileNotFoundException when the provider cannot open the Uri, and
        // decodeStream returns null for bytes it cannot decode.
        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            FileUtils.closeQuietly(in);
        }
    }

    /**
     * Handles the Uri shapes a picker returns on API 19 and later: media and downloads document
     * Uris, and plain content Uris. Any other Uri leaves filePath null, so the result is null.
     */
    @TargetApi(19)
    public static Bitmap resolveBitmapFromIntent(Context context, Intent data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, data}, null, changeQuickRedirect, true, 3357, new Class[]{Context.class, Intent.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        } else {
            // 4.4及以上系统使用这个方法处理图片
            Uri uri = data.getData();
            String filePath = null;
            if (DocumentsContract.isDocumentUri(context, uri)) {
                // 如果是document类型的uri,则通过document id处理
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // 解析出数字格式的id
                    String id = docId.split(":")[1];
                    // Media document ids have the form type:number, so the part after the colon is
                    // the row id; for example, image:42 gives the selection _id=42 against the
                    // external images table.
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    filePath = queryFilePath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // The document id is parsed as a long, so a non-numeric id leaves filePath
                    // null.
                    try {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        filePath = queryFilePath(context, contentUri, null);
                    } catch (NumberFormatException e) {
                        filePath = null;
                    }
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                // 如果是content类型的uri,则直接查询路径
                filePath = queryFilePath(context, uri, null);
            }
            // A null path from any branch becomes a null Bitmap in decodeSampledBitmap.
            return decodeSampledBitmap(filePath);
        }
    }

    /**
     * Skips the document-Uri handling above and queries the Intent's Uri directly, so it finds a
     * path only when that Uri's provider exposes a DATA column.
     */
    public static Bitmap getBitmapFromIntent(Context context, Intent data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, data}, null, changeQuickRedirect, true, 3358, new Class[]{Context.class, Intent.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        } else {
            Uri uri = data.getData();
            String filePath = queryFilePath(context, uri, null);
            return decodeSampledBitmap(filePath);
        }
    }

    /**
     * Queries every column with the given selection, where null matches all rows; the finally
     * block closes the cursor even if reading a column throws.
     */
    public static String queryFilePath(Context context, Uri uri, String selection) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, uri, selection}, null, changeQuickRedirect, true, 3359, new Class[]{Context.class, Uri.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            String path = null;
            // 通过Uri和selection来获取真实的图片路径
            Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // Reads the DATA column of the first row. The result is null when there is no
                        // cursor, no rows or no DATA column.
                        int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        // getColumnIndex returns -1 when the DATA column is missing.
                        if (index >= 0) {
                            path = cursor.getString(index);
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
            return path;
        }
    }

    /**
     * Set once by the static block below and never lower than DEFAULT_MAX_TEXTURE_SIZE.
     */
    private static int maxTextureSize = 0;
    //默认最大2048*2048
    private static final int DEFAULT_MAX_TEXTURE_SIZE = 2048;

    // 获取GPU最大纹理尺寸
    static {
        int[] maxSize = new int[1];
        // maxSize starts at 0, so if the call writes nothing, Math.max below still yields 2048.
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        maxTextureSize = Math.max(maxSize[0], DEFAULT_MAX_TEXTURE_SIZE);
    }

    /**
     * 质量压缩，直到不超过100KB
     *
     * @param bitmap 原图
     * @return 压缩后的图片
     */
    public static Bitmap compressBitmapToLimit(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, null, changeQuickRedirect, true, 3360, new Class[]{Bitmap.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int options = 100;
            // Compares whole kilobytes, so 100.9 KB counts as 100 and stops the loop. The first
            // pass repeats the quality-100 encode; quality then steps 90, 80 and so on down to 0,
            // after which options becomes -10 and the loop ends even if the data is still over 100
            // KB.
            while (baos.toByteArray().length / 1024 > 100 && options >= 0) {
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                options -= 10;
            }
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
            // The returned Bitmap is a new decode of the final JPEG bytes; the input bitmap is
            // left as it was.
            Bitmap newBitmap = BitmapFactory.decodeStream(isBm, null, null);
            return newBitmap;
        }
    }

    public static Bitmap decodeSampledBitmap(String filePath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{filePath}, null, changeQuickRedirect, true, 3361, new Class[]{String.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        } else {
            if (TextUtils.isEmpty(filePath)) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass fills only outWidth and outHeight and allocates no pixels; clearing
            // the flag afterwards makes the second decodeFile return a real bitmap.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            options.inJustDecodeBounds = false;
            // 缩放压缩比
            int scale = 1;
            // Landscape images are measured against a width of 480 and portrait images against a
            // height of 800, with the ratio truncated. For example, 2000x1500 gives 4.16, so scale
            // 4, and 1500x3000 gives 3.75, so scale 3. Square images and images within bounds keep
            // scale 1.
            if (options.outWidth > options.outHeight && options.outWidth > 480f) {
                scale = (int) (options.outWidth / 480f);
            } else if (options.outWidth < options.outHeight && options.outHeight > 800f) {
                scale = (int) (options.outHeight / 800f);
            }
            if (scale <= 0) {
                scale = 1;
            }
            // The decoder rounds inSampleSize down to a power of two, so a scale of 3 samples by
            // 2.
            options.inSampleSize = scale;
            Bitmap bm = BitmapFactory.decodeFile(filePath, options);
            if (bm == null) {
                return null;
            }
            return compressBitmapToLimit(bm);
        }
    }

    /**
     * 获取GPU最大纹理尺寸
     */
    public static int getMaxTextureSize() {
        return maxTextureSize;
    }
}

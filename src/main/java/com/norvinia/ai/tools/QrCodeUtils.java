/*
 * Renders text as a black-and-white QR code bitmap and can paint a logo over its centre.
 * createQrCode encodes the text with UTF-8 and error-correction level H, copies the bit matrix
 * into an ARGB pixel array, and passes the bitmap to overlayLogo when a logo is given. overlayLogo
 * shrinks the logo to a fifth of the code's width and centres it. Either step returns null on
 * failure.
 */
package com.norvinia.ai.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {
    public static Bitmap createQrCode(String string, int qrCodeWidth, int qrCodeHeight, Bitmap logoBmp) {
        Bitmap bitmap = null;
        try {
            // Null or empty text returns null before any encoding takes place.
            if(string == null || "".equals(string)) return null;
            Map<EncodeHintType, Object> hst = new HashMap<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");//字符转码格式设置
            // Level H keeps the code readable with part of it covered, which matters once the logo
            // hides the centre.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);//容错级别设置

            QRCodeWriter writer = new QRCodeWriter();
            //生成二维码矩阵信息
            BitMatrix matrix = writer.encode(string, BarcodeFormat.QR_CODE, qrCodeWidth, qrCodeHeight, hst);

            // One ARGB int per pixel, stored row by row.
            int[] pixels = new int[qrCodeWidth * qrCodeHeight];

            for (int y = 0; y < qrCodeHeight; y++) {
                for (int x = 0; x < qrCodeWidth; x++) {
                    if (matrix.get(x, y)) {
                        // The index is y*width+x, so with width 200 the point (3, 2) lands at 403.
                        // Set modules become opaque black and all other pixels opaque white.
                        pixels[y * qrCodeWidth + x] = 0xff000000;
                    } else {
                        pixels[y * qrCodeWidth + x] = 0xffffffff;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(qrCodeWidth, qrCodeHeight, Bitmap.Config.ARGB_8888);
            // A stride of qrCodeWidth matches the row-by-row layout of pixels.
            bitmap.setPixels(pixels, 0, qrCodeWidth, 0, 0, qrCodeWidth, qrCodeHeight);
            if(logoBmp != null)
                bitmap = overlayLogo(bitmap, logoBmp);

        } catch (WriterException e) {
            // After an encoding error bitmap is still null, so null is returned.
            e.printStackTrace();
        }
        return bitmap;
    }

    private static Bitmap overlayLogo(Bitmap bitmap, Bitmap logo) {
        if(bitmap == null) return null;
        if(logo == null) return bitmap;

        int bitWidth = bitmap.getWidth();
        int bitHeigth = bitmap.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        // A zero-sized code returns null. A zero-sized logo returns the code unchanged, which also
        // keeps the rate below from dividing by zero.
        if(bitWidth == 0 || bitHeigth == 0) return null;
        if(logoWidth == 0 || logoHeight == 0) return bitmap;

        float scaleSize = 1.0F;
        // Scales the logo so its drawn width is a fifth of the code's width: a 500-px code and a
        // 200-px logo give 500/5/200 = 0.5, so the logo is drawn 100 px wide. Height uses the same
        // factor, which keeps the logo's aspect ratio.
        float rate = 1.0F * bitWidth / 5 / logoWidth;
        scaleSize *= rate;
        Bitmap tempBitmap = Bitmap.createBitmap(bitWidth, bitHeigth, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(tempBitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // Scaling about the bitmap centre keeps a logo placed at the unscaled centre still
            // centred. In the 500/200 example the offset is (500-200)/2 = 150, which maps to
            // 250+(150-250)*0.5 = 200, so the logo spans 200 to 300. The offsets use integer
            // division before conversion to float.
            canvas.scale(scaleSize, scaleSize, bitWidth / 2, bitHeigth / 2);
            float offsetLeft = (bitWidth - logoWidth) / 2;
            float offsetTop = (bitHeigth - logoHeight) / 2;
            canvas.drawBitmap(logo,offsetLeft,offsetTop, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        } catch (Exception e) {
            e.getStackTrace();
            // Any drawing failure returns null rather than the code without its logo.
            return null;
        }
        return tempBitmap;
    }
}

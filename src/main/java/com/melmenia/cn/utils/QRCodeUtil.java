/*
 * Renders text as a QR code bitmap with ZXing and can stamp a logo in its center.
 * createQRCodeWithLogo encodes content into a BitMatrix and paints each module as a black or white
 * pixel into an ARGB_8888 bitmap. When a logo is given, it then passes the result to
 * addLogoToQRCode. Any exception is logged and yields null.
 */
package com.melmenia.cn.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class QRCodeUtil {

    public static Bitmap createQRCodeWithLogo(String content, int width, int height, Bitmap logo) {
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix bitMatrix;
            try {
                bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height);
            } catch (WriterException e) {
                e.printStackTrace();
                return null;
            }
            Bitmap qrCodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            for (int y = 0; y < width; y++) {
                for (int x = 0; x < height; x++) {
                    // Set modules become opaque black and the rest opaque white, both with full
                    // alpha.
                    qrCodeBitmap.setPixel(y, x, bitMatrix.get(y, x) ? 0xff000000 : 0xffffffff);
                }
            }

            if (logo != null) {
                qrCodeBitmap = addLogoToQRCode(qrCodeBitmap, logo);
            }
            return qrCodeBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap addLogoToQRCode(Bitmap qrCodeBitmap, Bitmap logoBitmap) {
        int QR_WIDTH = qrCodeBitmap.getWidth();
        int QR_HEIGHT = qrCodeBitmap.getHeight();
        // logo 宽度最多为二维码宽度的20%
        int LOGO_WIDTH = logoBitmap.getWidth();
        int LOGO_HEIGHT = logoBitmap.getHeight();
        // The logo is only ever shrunk. A 400 px code allows an 80 px-wide logo, so a 160x120 logo
        // gets factor 0.5 and becomes 80x60, while a 60 px-wide logo keeps its size.
        float scaleFactor = QR_WIDTH * 0.2f / LOGO_WIDTH;
        if (scaleFactor < 1) {
            logoBitmap = Bitmap.createScaledBitmap(logoBitmap, (int) (LOGO_WIDTH * scaleFactor), (int) (LOGO_HEIGHT * scaleFactor), false);
        }
        Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, qrCodeBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(qrCodeBitmap, 0, 0, null);
        // Integer division centers the logo, rounding the offset down when the size difference is
        // odd.
        canvas.drawBitmap(logoBitmap, (QR_WIDTH - logoBitmap.getWidth()) / 2, (QR_HEIGHT - logoBitmap.getHeight()) / 2, null);
        return bitmap;
    }
}

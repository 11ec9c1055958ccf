/*
 * Extends a screenshot downward by a fixed 400 px footer and draws a card into it: a white rounded
 * rectangle with a soft shadow, a logo, two lines of text and a QR code of a share link. The link
 * comes from the saved preference "androidShareLink", with a built-in link used when that
 * preference is empty. The method returns a new bitmap and leaves the input unchanged. If any step
 * throws, the original bitmap is returned.
 */
package com.melmenia.cn.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.melmenia.cn.R;

public class ScreenShotUtil {

    /**
     * 在截图底部追加带 logo、文字和二维码的页脚；出错时返回原图。
     */
    public static Bitmap addFooterToScreenshot(Context context, Bitmap bitmap) {
        try {
            // Fixed in pixels and not scaled by density, unlike padding below.
            int footerHeight = 400;
            Bitmap footerBitmap = Bitmap.createBitmap(bitmap.getWidth(), footerHeight, Bitmap.Config.ARGB_8888);

            // Load the logo and QR code images
            Bitmap logoBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_logo), 200, 200, true);
            // Builds a 200x200 code with no center logo.
            Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeWithLogo(
                    !TextUtils.isEmpty((String) SharedPreferencesUtils.getParam("androidShareLink", "")) ?
                            (String) SharedPreferencesUtils.getParam("androidShareLink", "") : "https://appmarket-h5.cloud.honor.com/h5/share/latest/index.html?shareId=YOUR_SHARE_ID&shareTo=wechat#/"
                    , 200, 200, null);

            int combinedHeight = bitmap.getHeight() + footerBitmap.getHeight();
            Bitmap combinedBitmap = Bitmap.createBitmap(bitmap.getWidth(), combinedHeight, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(combinedBitmap);
            // Fills the whole canvas, so any footer area the card does not cover shows this light
            // background.
            canvas.drawColor(Color.parseColor("#FFEBF6FE"));
            canvas.drawBitmap(bitmap, 0, 0, null);

            Paint paint = new Paint();

            canvas.drawBitmap(footerBitmap, 0, bitmap.getHeight(), paint);

// Draw the white background for the logo, QR code, and text with rounded corners
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            Paint backgroundPaint = new Paint();
            backgroundPaint.setColor(Color.WHITE);
            backgroundPaint.setShadowLayer(8, 1, 1, Color.parseColor("#15000000")); // Shadow effect
            // The card is 200 + 2 * padding tall. At density 3.0 that is 260 px, starting 30 px
            // below the screenshot, so it ends at 290 px inside the 400 px footer.
            RectF backgroundRect = new RectF(padding, bitmap.getHeight() + padding, bitmap.getWidth() - padding, bitmap.getHeight() + padding + 200 + padding * 2);
            Path backgroundPath = new Path();
            backgroundPath.addRoundRect(backgroundRect, 16, 16, Path.Direction.CW); // Rounded corners with a radius of 16
            canvas.drawPath(backgroundPath, backgroundPaint);

// Draw the logo
            canvas.drawBitmap(logoBitmap, padding + 50, bitmap.getHeight() + padding + 30, paint);

// Draw the text
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            paint.setTextSize(44);
            // drawText takes the baseline as y, so the two lines sit with baselines 100 px and 180
            // px below the card's top padding, in the paint's default black.
            canvas.drawText("颜大师", padding + 280, bitmap.getHeight() + padding + 100, paint);
            paint.setTypeface(Typeface.DEFAULT);
            paint.setTextSize(36);
            canvas.drawText("长按以提取二维码", padding + 280, bitmap.getHeight() + padding + 180, paint);

// Draw the QR code
            canvas.drawBitmap(qrCodeBitmap, bitmap.getWidth() - qrCodeBitmap.getWidth() - 50 - padding, bitmap.getHeight() + padding + 30, paint);
            return combinedBitmap;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}

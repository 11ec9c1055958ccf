/*
 * Two bitmap helpers. bitmapWatermark returns a mutable ARGB_8888 copy, optionally with the app
 * label drawn on it. reverseBitmap builds an upside-down reflection of a drawable resource.
 * Neither changes its input, and both return null when there is no source bitmap.
 */
package com.melmenia.cn.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import com.melmenia.cn.App;

public class BitmapUtils {

    /**
     * Returns a copy of src, with the app's name written in its lower right corner when
     * addWatermark is set.
     */
    public static Bitmap bitmapWatermark(Bitmap src, boolean addWatermark) {
        if (src == null) {
            return null;
        }
        // The copy is mutable so that a Canvas can draw on it, and src is left untouched.
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        if (addWatermark) {
            String text = App.getInstance().getApplicationInfo().loadLabel(App.getInstance().getPackageManager()).toString();
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setAlpha(180);
            // Sizes follow the image width. On a 1080-px-wide image the text size is 67.5 px and
            // the margin 36 px. The baseline then sits 36 px above the bottom, and the text ends
            // 36 px from the right edge.
            paint.setTextSize(result.getWidth() / 16f);
            paint.setShadowLayer(2, 1, 1, Color.argb(120, 0, 0, 0));
            float margin = result.getWidth() / 30f;
            new Canvas(result).drawText(text, result.getWidth() - paint.measureText(text) - margin,
                    result.getHeight() - margin, paint);
        }
        return result;
    }

    /**
     * The mirror image of a drawable, upside down, gap pixels below the original; with fade it
     * fades out towards the bottom.
     */
    public static Bitmap reverseBitmap(Context context, int drawableRes, boolean fade, int gap) {
        Bitmap src = BitmapFactory.decodeResource(context.getResources(), drawableRes);
        if (src == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // preScale(1, -1) flips the image vertically. The mirror is drawn at y = gap, so the top
        // gap rows stay transparent. A 200-px-tall drawable with gap 10 gives a 210-px result.
        matrix.preScale(1, -1);
        Bitmap mirror = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, false);
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight() + gap, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(mirror, 0, gap, null);
        if (fade) {
            Paint paint = new Paint();
            // DST_IN keeps the drawn mirror only in proportion to the gradient's alpha: 0x70
            // (about 44%) at y = gap, falling to 0 at the bottom. The gradient's white color is
            // discarded.
            paint.setShader(new LinearGradient(0, gap, 0, result.getHeight(),
                    0x70ffffff, 0x00ffffff, Shader.TileMode.CLAMP));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawRect(0, gap, result.getWidth(), result.getHeight(), paint);
        }
        return result;
    }
}

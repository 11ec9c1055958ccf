package com.melmenia.cn.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.melmenia.cn.App;
import com.melmenia.cn.widget.RatioImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;

public class MyGlide {
    /**
     * Created lazily by instance(); the class keeps no other state, so all callers share this one
     * object.
     */
    private static MyGlide myGlide;

    /**
     * Private so instances come only from instance().
     */
    private MyGlide() {
    }

    public static MyGlide instance() {
        if (myGlide == null) {
            myGlide = new MyGlide();
        }

        return myGlide;
    }

    /**
     * Loads path as a Bitmap into imageView and reports the decoded bitmap's width and height, or
     * the GlideException on failure, through listener, which may be null. The size is that of the
     * decoded bitmap, which Glide may have downsampled to the view's bounds. Both callbacks return
     * false, so Glide still delivers the bitmap or the error drawable to the view itself.
     */
    public void loadImageGetSize(ImageView imageView, String path, OnImageSizeListener listener) {
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(path)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (listener != null) {
                            listener.onFail(e);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (listener != null) {
                            listener.onSuccess(resource.getWidth(), resource.getHeight());
                        }
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Returns the application instance; using it for Glide.with gives application-scoped requests
     * that are not cancelled with an Activity.
     */
    public Context getContext() {

        return App.getInstance();
    }

    public void setImage(ImageView img, String url) {
        if (url != null && img != null && !url.equals("")) {
            // 纯数字视为资源 id
            if (url.matches("-?[0-9]*")) {
                img.setImageResource(Integer.parseInt(url));
                return;
            }
            // An absolute path gets the file scheme so Glide loads it as a local file URI; http
            // URLs and other strings pass through unchanged.
            if (url.toLowerCase().startsWith("/")) {
                url = "file://" + url;
            }
            Glide.with(getContext())
                    .load(url)
                    .into(img);
            return;
        }
        if (img != null) {
            // Resource id 0 removes the drawable, so the view does not keep showing a previous
            // image.
            img.setImageResource(0);
        }
    }

    /**
     * Same preamble and clearing as setImage(ImageView, String). It also attaches listener, which
     * may be null, and adds a cross-fade from the previous drawable when isTransition is true.
     */
    public void setImage(ImageView img, String url, boolean isTransition, RequestListener<Drawable> listener) {
        if (url != null && img != null && !url.equals("")) {
            if (url.matches("-?[0-9]*")) {
                img.setImageResource(Integer.parseInt(url));
                return;
            }
            if (url.toLowerCase().startsWith("/")) {
                url = "file://" + url;
            }
            // The builder is finished in one of two branches; both attach the listener before
            // into() starts the request.
            RequestBuilder<Drawable> signature = Glide.with(getContext())
                    .load(url);
            if (isTransition) {
                signature.transition(DrawableTransitionOptions.withCrossFade()).listener(listener).into(img);
            } else {
                signature.listener(listener).into(img);
            }
            return;
        }
        if (img != null) {
            img.setImageResource(0);
        }
    }

    /**
     * SIZE_ORIGINAL makes Glide decode at the source's own pixel size instead of downsampling to
     * the view's bounds, so a large image is held at full resolution.
     */
    public void setImageSize(ImageView img, String url) {
        if (url != null && img != null && !url.equals("")) {
            if (url.matches("-?[0-9]*")) {
                img.setImageResource(Integer.parseInt(url));
                return;
            }
            if (url.toLowerCase().startsWith("/")) {
                url = "file://" + url;
            }

            RequestOptions requestOptions = new RequestOptions()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

            Glide.with(getContext())
                    .load(url)
                    .apply(requestOptions)
                    .into(img);
            return;
        }
        if (img != null) {
            img.setImageResource(0);
        }
    }

    /**
     * Same as setImage(ImageView, String), except the request has IMMEDIATE priority, so Glide
     * schedules it ahead of normal-priority loads.
     */
    public void setImageImmediate(ImageView img, String url) {
        if (url != null && img != null && !url.equals("")) {
            if (url.matches("-?[0-9]*")) {
                img.setImageResource(Integer.parseInt(url));
                return;
            }
            if (url.toLowerCase().startsWith("/")) {
                url = "file://" + url;
            }
            Glide.with(getContext())
                    .load(url)
                    .priority(Priority.IMMEDIATE)
                    .into(img);
            return;
        }
        if (img != null) {
            img.setImageResource(0);
        }
    }

    /**
     * Center-crops and rounds the corners with a radius given in dp. A thumbnail request at 10% of
     * the target size is shown while the full request loads.
     */
    public void setImageRoundedThumbnail(ImageView img, String url, int radius) {
        if (url != null && img != null && !url.equals("")) {
            if (url.matches("-?[0-9]*")) {
                img.setImageResource(Integer.parseInt(url));
                return;
            }
            if (url.toLowerCase().startsWith("/")) {
                url = "file://" + url;
            }
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(radius));
            Glide.with(getContext())
                    .load(url)
                    .apply(options)
                    .thumbnail(0.1f)
                    .into(img);
            return;
        }
        if (img != null) {
            img.setImageResource(0);
        }
    }

    /**
     * Center-crops to the view's size and rounds the corners with a radius of radius dp.
     */
    public void setImageRounded(ImageView img, String url, int radius) {
        if (url != null && img != null && !url.equals("")) {
            if (url.matches("-?[0-9]*")) {
                img.setImageResource(Integer.parseInt(url));
                return;
            }
            if (url.toLowerCase().startsWith("/")) {
                url = "file://" + url;
            }
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(radius));
            Glide.with(getContext())
                    .load(url)
                    .apply(options)
                    .into(img);
            return;
        }
        if (img != null) {
            img.setImageResource(0);
        }
    }

    /**
     * Rounded-corner load whose size comes from the view's ratio. A ratio of 0 or less gives a
     * maxSize square; otherwise the width is maxSize and the height is maxSize / ratio. For
     * example, maxSize 600 and ratio 1.5 give override(600, 400).
     */
    public void setImageRounded(RatioImageView img, String url, int radius, int maxSize) {
        if (url != null && img != null && !url.equals("")) {
            if (url.matches("-?[0-9]*")) {
                img.setImageResource(Integer.parseInt(url));
                return;
            }
            if (url.toLowerCase().startsWith("/")) {
                url = "file://" + url;
            }

            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(radius));

            if (img.getRatio() <= 0) {
                options.override(maxSize, maxSize);
            } else {
                options.override(maxSize, (int) (maxSize / img.getRatio()));
            }

            Glide.with(getContext())
                    .load(url)
                    .apply(options)
                    .into(img);
            return;
        }
        if (img != null) {
            img.setImageResource(0);
        }
    }

    /**
     * Rounded corners at the source's original size, with a 40% thumbnail shown first. Because the
     * transform receives the original dimensions as its output size, the center-crop step leaves
     * the image whole and only the corners are cut.
     */
    public void setImageRoundedSize(ImageView img, String url, int radius) {
        if (url != null && img != null && !url.equals("")) {
            if (url.matches("-?[0-9]*")) {
                img.setImageResource(Integer.parseInt(url));
                return;
            }
            if (url.toLowerCase().startsWith("/")) {
                url = "file://" + url;
            }
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(radius));
            options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

            Glide.with(getContext())
                    .load(url)
                    .apply(options)
                    .thumbnail(0.4f)
                    .into(img);
            return;
        }
        if (img != null) {
            img.setImageResource(0);
        }
    }

    /**
     * Original-size load without the resource-id shortcut: a digit string goes to Glide as a
     * string model, and null or empty input leaves img untouched.
     */
    public void setImage3(ImageView img, String url) {
        if (url != null && img != null && !url.equals("")) {
            if (url.toLowerCase().startsWith("/")) {
                url = "file://" + url;
            }

            RequestOptions options = new RequestOptions()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

            Glide.with(getContext())
                    .load(url)
                    .apply(options)
                    .into(img);
        }
    }

    /**
     * Circle-cropped avatar decoded at original size. It returns early when the application
     * instance is null, and a null or empty url leaves img unchanged. Strings starting with "http"
     * never get the file prefix.
     */
    public void setImageAvatar3(ImageView img, String url) {
        if (getContext() == null) {
            return;
        }
        if (url != null && img != null && !url.isEmpty()) {
            if (!url.toLowerCase().startsWith("http") && url.toLowerCase().startsWith("/")) {
                url = "file://" + url;
            }
            RequestOptions options = RequestOptions.circleCropTransform()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

            Glide.with(getContext())
                    .load(url)
                    .apply(options)
                    .into(img);
        }
    }

    /**
     * Requests a minSize by minSize image and shows a 30% thumbnail first. There is no resource-id
     * shortcut, so a digit string is handed to Glide.
     */
    public void setImage(ImageView img, String url, int minSize) {
        if (url != null && img != null && !url.equals("")) {
            if (url.toLowerCase().startsWith("/")) {
                url = "file://" + url;
            }
            RequestOptions options = new RequestOptions()
                    .override(minSize, minSize);

            Glide.with(getContext())
                    .load(url)
                    .apply(options)
                    .thumbnail(0.3f)
                    .into(img);
            return;
        }
        img.setImageResource(0);
    }

    /**
     * Uses the same size rule as setImageRounded(RatioImageView, ...) without rounding, and shows
     * a 30% thumbnail first.
     */
    public void setImage(RatioImageView img, String url, int maxSize) {
        if (url != null && img != null && !url.equals("")) {
            if (url.toLowerCase().startsWith("/")) {
                url = "file://" + url;
            }

            RequestOptions options = new RequestOptions();
            if (img.getRatio() <= 0) {
                options.override(maxSize, maxSize);
            } else {
                options.override(maxSize, (int) (maxSize / img.getRatio()));
            }

            Glide.with(getContext())
                    .load(url)
                    .apply(options)
                    .thumbnail(0.3f)
                    .into(img);
            return;
        }
        img.setImageResource(0);
    }

    /**
     * 加载原图，wh 未使用。
     */
    public void setImageW(ImageView img, String url, int wh) {
        if (url != null && img != null && !url.equals("")) {
            if (url.toLowerCase().startsWith("/")) {
                url = "file://" + url;
            }
            // Original-size decode; it matches setImage3 except that empty input clears the view
            // here.
            RequestOptions options = new RequestOptions()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

            Glide.with(getContext())
                    .load(url)
                    .apply(options)
                    .into(img);
            return;
        }
        img.setImageResource(0);
    }

    /**
     * Decodes a Bitmap, then sets the view's ratio and the bitmap together. A wh above 0 requests
     * a wh by wh box; otherwise the image is decoded at original size. A null or empty url clears
     * the view.
     */
    public void setImage2(RatioImageView img, String url, int wh, float minRatio, float maxRatio) {
        if (url == null || img == null || url.isEmpty()) {
            img.setImageResource(0);
            return;
        }
        if (!url.toLowerCase().startsWith("http") && url.toLowerCase().startsWith("/")) {
            url = "file://" + url;
        }

        RequestOptions options;

        if (wh > 0) {

            options = new RequestOptions()
                    .override(wh, wh);
        } else {
            options = new RequestOptions()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        }


        // A CustomTarget is used instead of into(img) so the ratio can be set from the decoded
        // dimensions before the bitmap is shown.
        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // 宽高比按 minRatio / maxRatio 截断（为 0 时不限制）
                        float ratio = (bitmap.getWidth() + 0.0f) / (bitmap.getHeight() + 0.0f);
                        // minRatio works as an upper cap and maxRatio as a lower floor. With
                        // minRatio 1.5 and maxRatio 0.5, a 1000x400 bitmap (2.5) becomes 1.5 and a
                        // 200x1000 bitmap (0.2) becomes 0.5. The floor is checked second, so it
                        // wins if the two bounds conflict.
                        if (ratio > minRatio && minRatio != 0) {
                            ratio = minRatio;
                        }
                        if (ratio < maxRatio && maxRatio != 0) {
                            ratio = maxRatio;
                        }
                        img.setRatio(ratio);
                        img.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    /**
     * Fixed wh box, ratio taken unclamped from the bitmap.
     */
    public void setImage2(RatioImageView img, String url, int wh) {
        setImage2(img, url, wh, 0, 0);
    }

    /**
     * Original size, ratio clamped by minRatio and maxRatio.
     */
    public void setImage2(RatioImageView img, String url, float minRatio, float maxRatio) {
        setImage2(img, url, 0, minRatio, maxRatio);
    }

    /**
     * Original size, ratio unclamped.
     */
    public void setImage2(RatioImageView img, String url) {
        setImage2(img, url, 0, 0, 0);
    }

    /**
     * Circle-cropped avatar requested at wh by wh pixels. It skips the load when the application
     * instance is null and leaves img unchanged on null or empty url.
     */
    public void setImageAvatar(ImageView img, String url, int wh) {
        if (getContext() == null) {
            return;
        }
        if (url != null && img != null && !url.isEmpty()) {
            if (!url.toLowerCase().startsWith("http") && url.toLowerCase().startsWith("/")) {
                url = "file://" + url;
            }
            RequestOptions options = RequestOptions.circleCropTransform();
            options.override(wh, wh);

            Glide.with(getContext())
                    .load(url)
                    .apply(options)
                    .into(img);
        }
    }

    /**
     * Circle-cropped avatar sized to the view's bounds, with the same early returns as the sized
     * overload.
     */
    public void setImageAvatar(ImageView img, String url) {
        if (getContext() == null) {
            return;
        }
        if (url != null && img != null && !url.isEmpty()) {
            if (!url.toLowerCase().startsWith("http") && url.toLowerCase().startsWith("/")) {
                url = "file://" + url;
            }
            RequestOptions options = RequestOptions.circleCropTransform();
            Glide.with(getContext())
                    .load(url)
                    .apply(options)
                    .into(img);
        }
    }

    // 网址转字体路径
    public File getSaveToTtf(String url) throws Exception {
        // The local name is the last segment of URL.getFile(), which includes any query string. A
        // URL path "/fonts/a.ttf" maps to ttf/a.ttf, while "/fonts/a.ttf?v=2" maps to a file named
        // "a.ttf?v=2".
        URL url_ = new URL(url);
        File file_ = new File(url_.getFile());
        String name_extension_str = file_.getName();
        File mFile = new File(App.getInstance().getExternalFilesDir("ttf"), name_extension_str + "");
        // Downloads only when no file exists yet; an existing file is returned as is without
        // checking its contents.
        if (!mFile.isFile()) {
            mFile.getParentFile().mkdirs();
            // submit() fetches the URL into Glide's disk cache in the background. target.get()
            // blocks until that file exists, so this must run off the main thread, and a failed
            // download surfaces as an exception from get().
            final FutureTarget<File> target = Glide.with(getContext())
                    .asFile()
                    .load(url)
                    .submit();
            // A failed copy removes any partial file and is reported to the caller.
            if (!copySdcardFile(target.get(), mFile)) {
                mFile.delete();
                throw new Exception("Copy of font file failed");
            }
        }
        return mFile;
    }


    /**
     * Uses the same name derivation as getSaveToTtf. Returns true only if that file already
     * exists; a malformed url is logged and yields false.
     */
    public boolean isTtfDownload(String url) {
        try {
            URL url_ = new URL(url);
            File file_ = new File(url_.getFile());
            String name_extension_str = file_.getName();
            File mFile = new File(App.getInstance().getExternalFilesDir("ttf"), name_extension_str + "");
            if (mFile.isFile()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // 网址转字体路径
    public String getTtfFile(String url) {
        try {
            // Returns "" for null or empty input, for a malformed URL, or when the font is not yet
            // on disk; otherwise it returns the absolute path of the stored file.
            if (url == null || url == null || url.equals("")) {
                return "";
            }
            URL url_ = new URL(url);
            File file_ = new File(url_.getFile());
            String name_extension_str = file_.getName();
            File mFile = new File(App.getInstance().getExternalFilesDir("ttf"), name_extension_str + "");
            if (mFile.isFile()) {
                return mFile.getAbsolutePath() + "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    // 网址转字体名称（去掉扩展名）
    public String getTtfName(String url) {
        try {
            if (url == null || url == null || url.equals("")) {
                return "";
            }
            URL url_ = new URL(url);
            File file_ = new File(url_.getFile());
            String name_extension_str = file_.getName();
            // Drops the last four characters, which removes an extension such as ".ttf" ("a.ttf"
            // gives "a"). A name shorter than four characters throws inside the try, so the method
            // returns "".
            return name_extension_str.substring(0, name_extension_str.length() - 4);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    // 复制文件
    public boolean copySdcardFile(File srcFile, File path) {
        // Copies srcFile over path in 1 KB chunks and returns true when the copy completes. Any
        // exception is swallowed and reported only as false, which getSaveToTtf turns into
        // deleting the file and throwing.
        try {
            int byteread;
            InputStream inStream = new FileInputStream(srcFile);

            FileOutputStream fs = new FileOutputStream(path);
            byte[] buffer = new byte[1024];
            while ((byteread = inStream.read(buffer)) > 0) {
                fs.write(buffer, 0, byteread);
            }
            inStream.close();
            fs.close();
            return true;

        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Callback for loadImageGetSize; onSuccess gets the decoded bitmap's pixel width and height,
     * and onFail gets the load exception.
     */
    public interface OnImageSizeListener {
        void onSuccess(int imageWidth, int imageHeight);

        void onFail(Exception e);
    }

    /**
     * Both success hooks default to no-ops, so a subclass has to implement only onErr.
     */
    public abstract static class DownloadImage {


        public void onSus(ArrayList<String> arrayList) {
        }

        public void onSu(Bitmap bitmap) {
        }

        public abstract void onErr();
    }

    /**
     * Convenience overload that passes no listener.
     */
    public void setImageWithAlphaAnimation(ImageView img, String url, boolean isTransition) {
        setImageWithAlphaAnimation(img, url, isTransition, null);
    }

    /**
     * Same preamble as setImage(ImageView, String, boolean, RequestListener), but the request is
     * bound to img through Glide.with(img). Glide therefore ties it to the lifecycle of the view's
     * Activity or Fragment and cancels it when that ends.
     */
    public void setImageWithAlphaAnimation(ImageView img, String url, boolean isTransition, RequestListener<Drawable> listener) {
        if (url == null || img == null || url.equals("")) {
            if (img != null) {
                img.setImageResource(0);
            }
            return;
        }
        if (url.matches("-?[0-9]*")) {
            img.setImageResource(Integer.parseInt(url));
            return;
        }
        if (url.toLowerCase().startsWith("/")) {
            url = "file://" + url;
        }
        RequestBuilder<Drawable> signature = Glide.with(img)
                .load(url);
        if (isTransition) {
            signature.transition(DrawableTransitionOptions.withCrossFade()).listener(listener).into(img);
        } else {
            signature.listener(listener).into(img);
        }
    }

    /**
     * Glide transformation that center-crops to the requested size and then paints the result with
     * rounded corners. As an inner class, each instance holds a reference to the enclosing
     * MyGlide.
     */
    public class GlideRoundTransform extends BitmapTransformation {
        /**
         * Corner radius in pixels, converted from dp in the constructor.
         */
        private float radius = 0f;
        /**
         * Defaults to a 4 dp radius.
         */
        public GlideRoundTransform(){
           this(4);
        }
        public GlideRoundTransform(int dp) {
            // Uses the system display density, so 8 dp at density 3.0 gives a 24 px radius.
            this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The crop runs first so the rounded rectangle spans exactly the output size before
            // the corners are cut.
            return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
        }

        private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            // Takes a same-size ARGB_8888 bitmap from Glide's pool when one is available; the
            // alpha channel lets the cut corners stay transparent.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // A CLAMP shader maps the source pixels 1:1 onto the rectangle, so drawRoundRect
            // paints the image and leaves the area outside the corners unpainted.
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        /**
         * Writes the class id and radius to the key, so different radii get different disk cache keys.
         */
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update(("com.melmenia.cn.utils.MyGlide.GlideRoundTransform" + radius).getBytes(Key.CHARSET));
        }
    }


}

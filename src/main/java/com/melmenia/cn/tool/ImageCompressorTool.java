/*
 * Prepares an image file for upload under a size limit in megabytes. prepareUploadFile passes
 * files within the limit through unchanged. Larger ones go to compressToTargetSize, which decodes
 * a downsampled bitmap, re-encodes it as JPEG at falling quality until it fits, and writes the
 * result into the cache directory. A null result means the image could not be brought under the
 * limit, and a toast has already been shown.
 */
package com.melmenia.cn.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.melmenia.cn.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ImageCompressorTool {
    private static final String TAG = "ImageCompressor";

    /**
     * 判断文件是否超过指定大小(MB)
     *
     * @param file   要检查的文件
     * @param sizeMb 限制大小(MB)
     * @return true表示超过限制大小
     */
    public static boolean isFileTooLarge(File file, int sizeMb) {
        if (file == null || !file.exists()) {
            return true; // 文件不存在算有问题
        }
        long fileSizeInBytes = file.length();
        // 1024L makes the product a long, so 5 gives 5,242,880 bytes; a file of exactly that size
        // is not too large. A null or missing file counts as too large, which sends it on to
        // compressToTargetSize.
        long limitSizeInBytes = sizeMb * 1024L * 1024L;
        return fileSizeInBytes > limitSizeInBytes;
    }

    /**
     * 将图片压缩到目标大小(MB)
     *
     * @param context        上下文
     * @param originalFile   原始文件
     * @param targetSizeMb   目标大小(MB)
     * @return 压缩后的文件，失败返回null
     */
    public static File compressToTargetSize(Context context, File originalFile, int targetSizeMb) {
        try {
            // A null file returns null here, while a missing non-null file is handed back
            // unchanged.
            if (originalFile == null || !originalFile.exists()) {
                return originalFile;
            }

            // 目标大小转换为字节
            long targetSizeInBytes = (long) targetSizeMb * 1024L * 1024L;

            // 1. 读取图片并创建Bitmap
            Bitmap bitmap = decodeSampledBitmap(originalFile.getAbsolutePath(), 1920, 1080);
            // decodeFile yields null for data it cannot decode; the original file is then returned
            // as is, even if it is over the limit.
            if (bitmap == null) {
                return originalFile;
            }

            // 2. 逐步降低质量直到满足大小要求
            int quality = 100;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

            // Quality drops by 5 from 100 and stops at 10, so there are at most 19 encodes; the
            // last one is kept even if it is still too large.
            while (baos.toByteArray().length > targetSizeInBytes && quality > 10) {
                baos.reset();
                quality -= 5;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }

            // 3. 保存压缩后的文件
            File compressedFile = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
            // The timestamped file in the cache directory is written before the size check, so it
            // stays on disk even when null is returned.
            FileOutputStream fos = new FileOutputStream(compressedFile);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();

            // 4. 回收Bitmap
            bitmap.recycle();

            // 5. 检查压缩结果
            if (compressedFile.length() <= targetSizeInBytes) {
                Log.e(TAG, "\u56fe\u7247\u5df2\u6210\u529f\u538b\u7f29\u81f3: " + (compressedFile.length() / 1024L / 1024f) + "MB");
                return compressedFile;
            } else {
                ToastUtils.showToast("\u4e0a\u4f20\u56fe\u7247\u8fc7\u5927\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20");
                Log.e(TAG, "\u538b\u7f29\u5931\u8d25\uff0c\u6587\u4ef6\u4ecd\u7136\u5927\u4e8e\u76ee\u6807\u5927\u5c0f: " + (compressedFile.length() / 1024L / 1024f) + "MB");
                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "\u538b\u7f29\u8fc7\u7a0b\u4e2d\u53d1\u751f\u5f02\u5e38");
            // Any I/O or decoding exception is also reported as null.
            return null;
        }
    }

    /**
     * 解码Bitmap并缩放到指定尺寸
     *
     * @param filePath    文件路径
     * @param reqWidth    请求的宽度
     * @param reqHeight   请求的高度
     * @return 缩放后的Bitmap
     */
    private static Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) {
        try {
            // 获取图片尺寸
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only outWidth and outHeight without allocating pixels; the
            // second pass decodes for real with the chosen sample size.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);

            // 计算采样率
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

            // 解码Bitmap
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(filePath, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 计算图片缩放比例
     *
     * @param options   Bitmap选项
     * @param reqWidth  请求的宽度
     * @param reqHeight 请求的高度
     * @return 缩放比例
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Doubles the sample size while both halved sides still reach the request: 4000x3000
            // against 1920x1080 halves to 2000x1500, so 1 becomes 2, then 1000 < 1920 stops it,
            // giving about 2000x1500. Width is always checked against 1920, so a 3000x4000
            // portrait stays at 1.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * 主方法：准备用于上传的文件
     *
     * @param context      上下文
     * @param originalFile 原始文件
     * @param maxSizeMb    最大允许大小(MB)
     * @return 适合上传的文件
     */
    public static File prepareUploadFile(Context context, File originalFile, int maxSizeMb) {
        // 检查文件是否需要压缩
        if (isFileTooLarge(originalFile, maxSizeMb)) {
            Log.d(TAG, "\u6587\u4ef6\u8d85\u8fc7 " + maxSizeMb + "MB\uff0c\u5f00\u59cb\u538b\u7f29...");

            // 尝试压缩到目标大小
            File compressedFile = compressToTargetSize(context, originalFile, maxSizeMb);

            // null covers both a failed compression and a null input file.
            if (compressedFile == null) {
                Log.e(TAG, "\u538b\u7f29\u5931\u8d25");
                ToastUtils.showToast("\u4e0a\u4f20\u56fe\u7247\u8fc7\u5927\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20");
                return null;
            }
            return compressedFile;
        } else {
            Log.e(TAG, "\u6587\u4ef6\u5c0f\u4e8e " + maxSizeMb + "MB\uff0c\u65e0\u9700\u538b\u7f29");
            return originalFile;
        }
    }

}

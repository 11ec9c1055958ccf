/*
 * Shows one finished AI fitting record received as the "dataData" extra: the uploaded photo, and
 * the result image, which Glide also keeps as a Bitmap in resultBitmap. Holding the check icon
 * hides the result view until the finger lifts. Saving and sharing both watermark resultBitmap
 * through BitmapUtils.bitmapWatermark with the switch state. Saving then writes the image to the
 * pictures folder through ScreenShott, while sharing writes a cache JPEG and opens the system
 * share chooser.
 */
package com.melmenia.cn.page.AiFitting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.bean.AIFittingRecordBean;
import com.melmenia.cn.databinding.ActivityAiFittingDetailsBinding;
import com.melmenia.cn.utils.BitmapUtils;
import com.melmenia.cn.utils.FileUtil;
import com.melmenia.cn.utils.ToastUtils;

import github.nisrulz.screenshott.ScreenShott;

import java.io.File;
import java.io.FileOutputStream;

public class AiFittingDetailsActivity extends BaseActivity {
    private ActivityAiFittingDetailsBinding binding;
    private Bitmap resultBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_fitting_details);
        AIFittingRecordBean.DataData dataData = (AIFittingRecordBean.DataData) getIntent().getSerializableExtra("dataData");
        Glide.with(this).load(dataData.userImageUrl).into(binding.aiFittingRlUploadIv);
        // resultBitmap stays null until onResourceReady delivers the decoded result.
        Glide.with(this).asBitmap().load(dataData.resultUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                resultBitmap = bitmap;
                binding.aiFittingRlUploadIvResult.setImageBitmap(resultBitmap);
            }
        });

        binding.aiFittingIvCheck.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true on ACTION_DOWN makes this view receive the later UP or CANCEL
                // event, which restores the icon and the result view.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.aiFittingIvCheck.setColorFilter(Color.argb(100, 0, 0, 0));
                        binding.aiFittingRlUploadIvResult.setVisibility(View.GONE);
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        binding.aiFittingIvCheck.setColorFilter(null);    //恢复正常颜色
                        binding.aiFittingRlUploadIvResult.setVisibility(View.VISIBLE);
                        return true;
                }
                return false;
            }
        });

        binding.imgBack.setOnClickListener(v -> {
            finish();
        });

        binding.tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same watermark step runs before sharing, so saved and shared images match.
                Bitmap result = BitmapUtils.bitmapWatermark(resultBitmap,binding.switchAi.isChecked());
                saveScreenshot(result);
            }
        });

        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap result = BitmapUtils.bitmapWatermark(resultBitmap,binding.switchAi.isChecked());
                shareImageUsingSystem(result);
            }
        });
    }

    /**
     * 保存截屏
     */
    private void saveScreenshot(Bitmap result) {
        // The millisecond timestamp name gives each save a new picture; failures are only printed,
        // with no toast.
        try {
            // 保存到相册
            ScreenShott.getInstance().saveScreenshotToPicturesFolder(this, result, System.currentTimeMillis() + ".jpg");
            ToastUtils.showToast("图片保存成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shareImageUsingSystem(Bitmap result) {
        try {
            // 保存Bitmap到缓存文件
            File cachePath = new File(getExternalCacheDir(), "share_temp.jpg");
            // A fixed cache name means each share overwrites the previous temporary file.
            FileOutputStream fos = new FileOutputStream(cachePath);
            // The stream is flushed and closed before the URI is built, so the receiving app reads
            // a complete JPEG.
            result.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // 获取文件Uri
            Uri imageUri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".fileprovider",
                    cachePath);

            // 创建分享意图
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // imageUri comes from FileProvider, whose authority (the package name plus
            // .fileprovider) must match a provider declared for this app, or getUriForFile throws
            // into the catch below.
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.setType(FileUtil.getMIMEType(cachePath.getAbsolutePath()));
            // setFlags replaces all flags, so it must come before addFlags, or the read grant that
            // lets the chosen app open the URI would be lost.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // 弹出选择器
            startActivity(Intent.createChooser(shareIntent, "分享"));

        } catch (Exception e) {
            // Any failure while writing, building the URI or launching ends here, with its message
            // toasted.
            ToastUtils.showToast("分享失败: " + e.getMessage());
            e.printStackTrace();
        }
    }

}

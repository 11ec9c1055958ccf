/*
 * Lets the user take a photo or pick one from the gallery, each behind a permission request, and
 * previews the result. The permission callbacks, the gallery intent and the result-to-File
 * conversion come from TakePhotoNewActivity. The confirm button does not upload anything; it hands
 * the File back to the caller through setResult under the key "file".
 */
package com.melmenia.cn.page.takephoto;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.databinding.ActivityTakePhotoBinding;
import com.melmenia.cn.permission.PhotoUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.utils.permission.U_permissions;

import java.io.File;

/**
 * 拍一张照片（或从相册选择），确认后以 File 放在 "file" 里返回给调用页面
 */
public class TakePhotoActivity extends BaseActivity {

    private ActivityTakePhotoBinding binding;
    /**
     * Last photo obtained. It stays null until a camera or gallery result yields a file, and each
     * later result replaces it.
     */
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_take_photo);
        binding.layoutTitle.txtTitle.setText("拍照");
        binding.layoutTitle.imgBack.setOnClickListener(v -> finish());
        binding.txtTakePhoto.setOnClickListener(v -> U_permissions.applyCameraPermission(this,
                TakePhotoNewActivity.permissionCallBack(() -> PhotoUtils.openCamera1(this), "请前往系统设置页开启拍照权限")));
        binding.txtOpenAlbum.setOnClickListener(v -> U_permissions.applyAlbumPermission(this,
                TakePhotoNewActivity.permissionCallBack(() -> TakePhotoNewActivity.choosePhoto(this), "请前往系统设置页开启存储权限")));
        binding.txtAnalysis.setOnClickListener(v -> {
            // Confirming without a photo shows a toast and keeps the screen open, so RESULT_OK is
            // never returned without a file.
            if (file == null) {
                ToastUtils.showToast("请先拍照或选择照片");
                return;
            }
            // File is Serializable, so it travels as a serializable extra.
            setResult(RESULT_OK, new Intent().putExtra("file", file));
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick leaves file and the preview unchanged. Exceptions while
        // reading the result are only printed, so a failed read also keeps the previous photo.
        if (resultCode == RESULT_OK) {
            try {
                File photo = TakePhotoNewActivity.resultFile(this, requestCode, data);
                if (photo != null) {
                    file = photo;
                    Glide.with(this).load(Uri.fromFile(photo)).into(binding.imageView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

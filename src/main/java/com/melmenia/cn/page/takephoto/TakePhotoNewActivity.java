/*
 * Capture step of the analysis flow. The user takes or picks a face photo, onActivityResult turns
 * the result into a File through resultFile, and upload compresses it and asks UploadViewModel for
 * a temporary upload key. The observer registered in vm then uploads the file to COS and, on
 * success, stores the URL under "uploadUrl" and opens UploadPhotoActivity. Every branch of the
 * observer and of the upload callbacks ends with dismissLoading. The static helpers are shared
 * with TakePhotoActivity.
 */
package com.melmenia.cn.page.takephoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.config.Config;
import com.melmenia.cn.databinding.ActivityTakePhotoNewBinding;
import com.melmenia.cn.page.uploadphoto.UploadPhotoActivity;
import com.melmenia.cn.permission.FileUtils;
import com.melmenia.cn.permission.PhotoUtils;
import com.melmenia.cn.permission.SDCardUtils;
import com.melmenia.cn.tool.ImageCompressorTool;
import com.melmenia.cn.utils.CodeUtils;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.utils.cosxml.CosXmlUploadUtils;
import com.melmenia.cn.utils.permission.U_permissions;
import com.melmenia.cn.viewmodel.model.UploadViewModel;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * 测颜拍照页面：拍照或从相册选择正脸照片，上传后进入补充照片页面（UploadPhotoActivity），再到体型选择
 */
public class TakePhotoNewActivity extends BaseActivity {

    /**
     * Gallery request code. It must differ from TAKE_PHOTO (200) so that resultFile can tell the
     * two results apart.
     */
    public static final int CHOOSE_HEAD_PICTURE = 10000;  //选择相册
    /**
     * 拍照返回（PhotoUtils.openCamera1 的请求码）
     */
    public static final int TAKE_PHOTO = 200;

    private ActivityTakePhotoNewBinding binding;
    private UploadViewModel uploadViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_take_photo_new);
        // ViewModel scoped to this activity. vm must register its observer before a key answer can
        // arrive.
        uploadViewModel = new ViewModelProvider(this).get(UploadViewModel.class);

        binding.ivBack.setOnClickListener(v -> finish());
        binding.rlTakePhoto.setOnClickListener(v -> U_permissions.applyCameraPermission(this,
                permissionCallBack(() -> PhotoUtils.openCamera1(this), "请前往系统设置页开启拍照权限")));
        binding.rlAlbum.setOnClickListener(v -> U_permissions.applyAlbumPermission(this,
                permissionCallBack(() -> choosePhoto(this), "请前往系统设置页开启存储权限")));
        vm();
    }

    private void vm() {
        // 上传凭证返回后把照片传到 COS，成功后保存地址并进入下一步
        uploadViewModel.uploadTempKeyData().observe(this, jsonObject -> {
            try {
                if (jsonObject.getLong("code") == 0) {
                    CosXmlUploadUtils.uploadAvatar(this, jsonObject.getString("path"), jsonObject.getJSONObject("data"), new CosXmlUploadUtils.CosXmlUploadResult() {
                        @Override
                        public void onUploadSuccess(String url) {
                            // runOnUiThread moves the dialog, preference and navigation work onto
                            // the main thread, whatever thread the callback arrives on. If it is
                            // already the main thread, the work runs at once.
                            runOnUiThread(() -> {
                                dismissLoading();
                                // The URL is saved before navigating, so it is already stored when
                                // the next screen starts.
                                SharedPreferencesUtils.setParam("uploadUrl", url);
                                startActivity(new Intent(TakePhotoNewActivity.this, UploadPhotoActivity.class));
                            });
                        }

                        @Override
                        public void onUploadFail() {
                            runOnUiThread(() -> {
                                dismissLoading();
                                ToastUtils.showToast("上传失败，请重试");
                            });
                        }
                    });
                } else {
                    dismissLoading();
                    ToastUtils.showToast(CodeUtils.netCodeToMessage(jsonObject));
                }
            } catch (Exception e) {
                // A malformed answer, such as a missing field or a wrong type, only closes the
                // loading dialog and shows no message.
                dismissLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Cancelling the camera or the gallery does nothing, and no
        // loading dialog is open at that point.
        if (resultCode == RESULT_OK) {
            try {
                File file = resultFile(this, requestCode, data);
                if (file != null) upload(file);
            } catch (Exception e) {
                dismissLoading();
                e.printStackTrace();
            }
        }
    }

    private void upload(File file) {
        // The static Config.uploadPicPath keeps the original file's path. The compressed copy is
        // what gets uploaded.
        Config.uploadPicPath = file.getAbsolutePath();
        showLoading();
        // The hint text is set only when a loading dialog exists after showLoading.
        if (loadingDialog != null) {
            loadingDialog.setTxtToast("图片上传中");
        }
        try {
            // Failures during compression or the key request close the dialog here. Problems after
            // the key answer arrives are handled by the observer in vm.
            String path = ImageCompressorTool.prepareUploadFile(this, file, 5).getAbsolutePath();
            uploadViewModel.getUploadTempKey(path, true);
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
        }
    }

    /**
     * 权限回调：全部授权（或失败列表里都为 true）时执行 granted，否则提示 tip
     */
    static U_permissions.RequestPermissionCallBack permissionCallBack(Runnable granted, String tip) {
        return new U_permissions.RequestPermissionCallBack() {
            @Override
            public void requestPermissionSuccess() {
                granted.run();
            }

            @Override
            public void requestPermissionFail(Map<String, Boolean> map) {
                // The values of the fail map are ANDed together. For example, {camera: true,
                // storage: false} gives false and shows the tip. An empty map stays true and runs
                // granted.
                boolean grant = true;
                for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                    grant = grant && entry.getValue();
                }
                if (grant) {
                    granted.run();
                } else {
                    ToastUtils.showToast(tip);
                }
            }
        };
    }

    static void choosePhoto(Activity activity) {
        // ACTION_PICK on the external images collection. The result code is CHOOSE_HEAD_PICTURE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, CHOOSE_HEAD_PICTURE);
    }

    /**
     * 拍照或相册返回的照片文件；其他请求码或拍照文件不存在时为 null
     */
    static File resultFile(Context context, int requestCode, Intent data) {
        if (requestCode == TAKE_PHOTO) {
            // The camera writes to the fixed path from SDCardUtils.getSDBasePath, and cameraIntent
            // deletes that file before each capture. A missing file therefore means no photo was
            // saved.
            File photoFile = new File(SDCardUtils.getSDBasePath());
            if (!FileUtils.isFile(photoFile)) return null;
            try {
                // The photo is decoded and re-encoded as a JPEG in the cache directory under a
                // timestamped name. Each capture gets its own file, and the fixed camera path can
                // be reused.
                return PhotoUtils.saveBitmapFile(PhotoUtils.getImageView(photoFile.getPath()));
            } catch (IOException e) {
                return null;
            }
        }
        if (requestCode == CHOOSE_HEAD_PICTURE) {
            String[] filePath = {MediaStore.Images.Media.DATA};
            // For a gallery pick, the content URI in data is queried for the MediaStore DATA
            // column to obtain a file path. data must be non-null on this branch.
            Cursor cursor = context.getContentResolver().query(data.getData(), filePath, null, null, null);
            cursor.moveToFirst();
            String picturePath = cursor.getString(cursor.getColumnIndex(filePath[0]));
            cursor.close();
            return new File(picturePath);
        }
        return null;
    }
}

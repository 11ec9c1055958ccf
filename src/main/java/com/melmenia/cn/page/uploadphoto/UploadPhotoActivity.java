/*
 * Collects up to four photos, one for each slot (left, right, up, down), and hands their file
 * paths to the body-type page. Tapping a slot records its number in chooseType and opens a dialog
 * offering the album or the camera. Both routes check login and ask for permission before starting
 * another activity for a result. onActivityResult then stores the returned path in list at index
 * chooseType - 1, draws it rounded into that slot's image and hides the slot's hint text. The next
 * button copies the filled slots into pathList, saves it to shared preferences, then opens
 * BodyTypeActivity.
 */
package com.melmenia.cn.page.uploadphoto;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ray.common.widget.CornerTransform;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.databinding.ActivityUploadPhotoBinding;
import com.melmenia.cn.page.facialanalysis.BodyTypeActivity;
import com.melmenia.cn.page.takephoto.TakePhotoActivity;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.HandlerUtils;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.SystemUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.utils.permission.U_permissions;
import com.melmenia.cn.view.PhotoDialog;
import com.melmenia.cn.viewmodel.model.FacialAnalysisViewModel;
import com.melmenia.cn.viewmodel.model.LoginViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UploadPhotoActivity extends BaseActivity  {

    /**
     * Request codes that let onActivityResult tell an album pick from a photo returned by
     * TakePhotoActivity.
     */
    public static final int CHOOSE_HEAD_PICTURE = 10000;  //选择相册
    public static final int TAKE_PHOTO_0 = 11000;
    private ActivityUploadPhotoBinding binding;
    private FacialAnalysisViewModel facialAnalysisViewModel;
    private LoginViewModel loginViewModel;
    private boolean isGoBuy = false;
    /**
     * Must be set before the dialog opens, because the result is written to whatever slot this
     * holds when it comes back.
     */
    private int chooseType;//1：左 2：右 3：上 4：下，对应四个照片位置
    private RequestOptions options;

    /**
     * Rebuilt from list each time the next button is pressed, and saved under the "pathList" key.
     */
    private List<String> pathList = new ArrayList<>();

    /**
     * Indexed by chooseType - 1: slot 1 (left) is list[0] and slot 4 (down) is list[3]. An empty
     * entry means the slot has no photo yet.
     */
    private String[] list = new String[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        facialAnalysisViewModel = new ViewModelProvider(this).get(FacialAnalysisViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_photo);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);



        // A corner radius of 8dp, converted to pixels for this screen, is used by every Glide load
        // through options.
        CornerTransform cornerTransform = new CornerTransform(this, SystemUtils.dp2px(this, 8));
        //四个角都绘制圆角
        cornerTransform.setNeedCorner(true, true, true, true);

        options = new RequestOptions()
                .transform(cornerTransform);




        // Stores the still-empty list under the same key the next button writes later.
        SharedPreferencesUtils.saveList("pathList",pathList);

        vm();
        init();
    }

    private void init(){
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivLeft.setOnClickListener(v -> {
            chooseType = 1;
            showPhotoDialog();
        });
        binding.ivRight.setOnClickListener(v -> {
            chooseType = 2;
            showPhotoDialog();
        });
        binding.ivUp.setOnClickListener(v -> {
            chooseType = 3;
            showPhotoDialog();

        });
        binding.ivDown.setOnClickListener(v -> {
            chooseType = 4;
            showPhotoDialog();
        });

        // Keeps slot order and skips empty slots. With only left and down filled, pathList becomes
        // [list[0], list[3]].
        binding.rlTest.setOnClickListener(v ->{
            pathList.clear();
            for (int i = 0; i < list.length;i++){
                if (!TextUtils.isEmpty(list[i])){
                    pathList.add(list[i]);
                }
            }
            SharedPreferencesUtils.saveList("pathList",pathList);
            startActivity(new Intent(UploadPhotoActivity.this, BodyTypeActivity.class));




        });

    }

    /**
     * A new dialog is built on each tap. Each choice closes it after starting its own flow.
     */
    private void showPhotoDialog() {
        PhotoDialog photoDialog= new PhotoDialog(this);
        photoDialog.setOnClick(new PhotoDialog.OnClick() {
            @Override
            public void onAlbum() {
                chooseFromAlbum();
                photoDialog.dismiss();
            }

            @Override
            public void onTakePhoto() {
                takePhoto();
                photoDialog.dismiss();
            }
        });
        photoDialog.show();

    }

    private void takePhoto() {
        // A user who is not logged in gets the login dialog, and no permission request or camera
        // is started.
        if (!CheckUserInfoUtils.isLogin()) {
            showLoginDialog();
            return;
        }

        U_permissions.applyCameraPermission(UploadPhotoActivity.this, new U_permissions.RequestPermissionCallBack() {
            @Override
            public void requestPermissionSuccess() {
                takeOriginalPhoto();

            }
            @Override
            public void requestPermissionFail(Map<String, Boolean> map) {
                boolean grant = true;
                for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                    if (!entry.getValue()) {
                        grant = false;
                    }
                }
                if (grant) {
                    takeOriginalPhoto();
                } else {
                    ToastUtils.showToast("请前往系统设置页开启拍照权限");
                }
            }
        });

    }

    /**
     * Follows the same login, permission and fallback steps as takePhoto, but for the storage
     * permission and the gallery picker.
     */
    private void chooseFromAlbum() {
        if (!CheckUserInfoUtils.isLogin()) {
            showLoginDialog();
            return;
        }
        U_permissions.applyAlbumPermission(UploadPhotoActivity.this, new U_permissions.RequestPermissionCallBack() {
            @Override
            public void requestPermissionSuccess() {
                choosePhoto(CHOOSE_HEAD_PICTURE);
            }

            @Override
            public void requestPermissionFail(Map<String, Boolean> map) {
                boolean grant = true;
                for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                    if (!entry.getValue()) {
                        grant = false;
                    }
                }
                if (grant) {
                    choosePhoto(CHOOSE_HEAD_PICTURE);
                } else {
                    ToastUtils.showToast("请前往系统设置页开启存储权限");
                }
            }
        });
    }

    /**
     * TakePhotoActivity is expected to return a File in the "file" extra, which the TAKE_PHOTO_0
     * branch reads.
     */
    private void takeOriginalPhoto() {
        Intent intent = new Intent(this, TakePhotoActivity.class);
        startActivityForResult(intent, TAKE_PHOTO_0);
    }

    /**
     * Builds a content Uri for takePhoto.png in the external cache directory, using the authority
     * packageName + ".fileProvider". The manifest must declare a provider with that authority.
     */
    public Uri getImageUri() {
        File fileImage = new File(getExternalCacheDir().getPath(), "takePhoto.png");
        return FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", fileImage);

    }

    /**
     * Opens the system image picker on external media. The chosen Uri comes back in
     * onActivityResult's data.
     */
    private void choosePhoto(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the slot keeps its old photo.
        if (resultCode == RESULT_OK) {
            try {
                // Picked images are resolved to a file path by doUpload. Any exception is caught
                // below, where it hides the loading dialog.
                if (requestCode == CHOOSE_HEAD_PICTURE) {
                    doUpload(data, 0);
                    binding.tvNext.setText("下一步");

                }

                if (requestCode == TAKE_PHOTO_0) {
                    File file = (File) data.getSerializableExtra("file");
                    // Overwrites any earlier photo in this slot. chooseType 3 writes list[2] and
                    // updates ivUp and tvUp.
                    list[chooseType-1] = file.getAbsolutePath();
                    checkVipAndUpload();
                    switch (chooseType){
                        case 1:
                            Glide.with(this)
                                    .asBitmap()
                                    .load(Uri.fromFile(file))
                                    .apply(options)
                                    .into(binding.ivLeft);
                            binding.tvLeft.setVisibility(View.GONE);
                            break;
                        case 2:
                            Glide.with(this)
                                    .asBitmap()
                                    .load(Uri.fromFile(file))
                                    .apply(options)
                                    .into(binding.ivRight);
                            binding.tvRight.setVisibility(View.GONE);
                            break;
                        case 3:
                            Glide.with(this)
                                    .asBitmap()
                                    .load(Uri.fromFile(file))
                                    .apply(options)
                                    .into(binding.ivUp);
                            binding.tvUp.setVisibility(View.GONE);
                            break;
                        case 4:
                            Glide.with(this)
                                    .asBitmap()
                                    .load(Uri.fromFile(file))
                                    .apply(options)
                                    .into(binding.ivDown);
                            binding.tvDown.setVisibility(View.GONE);
                            break;
                    }


                    binding.tvNext.setText("下一步");



                }


            } catch (Exception e) {
                // Catches failures such as a missing "file" extra, so a bad result cannot crash
                // the screen.
                dismissLoading();
                e.printStackTrace();

            }
        }
    }


    /**
     * 读取相册中选中图片的路径并显示到当前位置
     */

    private void doUpload(Intent data, int isColor) {
        try {
            Uri selectedImage = data.getData();
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor cursor = this.getContentResolver().query(selectedImage, filePath, null, null, null);
            cursor.moveToFirst();
            String picturePath = cursor.getString(cursor.getColumnIndex(filePath[0]));
            cursor.close();
            checkVipAndUpload();
            cursor.close();
            final File file = new File(picturePath);
            list[chooseType-1] = file.getAbsolutePath();
            switch (chooseType){
                case 1:
                    Glide.with(this)
                            .asBitmap()
                            .load(Uri.fromFile(file))
                            .apply(options)
                            .into(binding.ivLeft);
                    binding.tvLeft.setVisibility(View.GONE);
                    break;
                case 2:
                    Glide.with(this)
                            .asBitmap()
                            .load(Uri.fromFile(file))
                            .apply(options)
                            .into(binding.ivRight);
                    binding.tvRight.setVisibility(View.GONE);
                    break;
                case 3:
                    Glide.with(this)
                            .asBitmap()
                            .load(Uri.fromFile(file))
                            .apply(options)
                            .into(binding.ivUp);
                    binding.tvUp.setVisibility(View.GONE);
                    break;
                case 4:
                    Glide.with(this)
                            .asBitmap()
                            .load(Uri.fromFile(file))
                            .apply(options)
                            .into(binding.ivDown);
                    binding.tvDown.setVisibility(View.GONE);
                    break;
            }

        } catch (Exception e) {
            dismissLoading();
        }
    }
    /**
     * Shows the loading dialog with a status text, then schedules dismissLoading 2000 ms later on
     * the UI thread.
     */
    private void  checkVipAndUpload(){
        showLoading();
        if (loadingDialog!=null){
            loadingDialog.setTxtToast("图片上传中");
        }
        HandlerUtils.postUiMessageDelayed(2000, this::dismissLoading);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs only when isGoBuy is true. A user who is still not VIP is sent back, and a VIP user
        // sees the loading dialog again.
        if (isGoBuy) {
            if (!CheckUserInfoUtils.checkVip()) {
                onBackPressed();
            }else {

                checkVipAndUpload();
            }
        }
    }

    private void vm() {


    }

}

/*
 * Shows one result photo from the path or URL in the launching intent and lets a logged-in user
 * delete, save or share it. Glide loads the same bitmap twice: into the on-screen image view, and
 * into a second image inside the rlYessave container, which getSave and getShare render to a JPEG.
 * After the first layout, each watermark overlay is stretched to its image's height. VIP users
 * export without the watermark. Other users get MyPhotoPicDialog, which either exports with the
 * watermark or opens OrderActivity. Deletion either removes the local database record or asks
 * AichengeModel to remove it remotely; initVm observes the remote result, then posts DEL_MYPHOTO
 * and closes the screen.
 */
package com.melmenia.cn.page.aichange.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ray.common.util.DateUtils;
import com.melmenia.cn.R;
import com.melmenia.cn.base.MyBaseActivity;
import com.melmenia.cn.databinding.ActivityMyphotodetailBinding;
import com.melmenia.cn.page.aichange.viewmodel.AichengeModel;
import com.melmenia.cn.page.order.OrderActivity;
import com.melmenia.cn.sqlite.MySQLiteOpenHelper;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.DoubleClickHelper;
import com.melmenia.cn.utils.FileUtil;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.utils.permission.U_permissions;
import com.melmenia.cn.view.CommonDialog;
import com.melmenia.cn.view.MyPhotoPicDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/**
 * 我的照片  详情
 */
public class MyPhotoDetailActivity extends MyBaseActivity<ActivityMyphotodetailBinding> {
    /**
     * resultUrl is used as the image source for both loads, and in the local delete branch also as
     * a file path. recordId identifies the record for both local and remote deletion.
     */
    private String resultUrl, recordId;
    /**
     * Chooses the delete route: true deletes the local database row, false calls the view model.
     * It is false when the extra is absent.
     */
    private boolean isFromMyPhoto;
    private AichengeModel viewModel;

    @Override
    public void initView() {
        // Scoped to this activity. initVm observes its removal result, so the field is assigned
        // before anything else here.
        viewModel = new ViewModelProvider(this)
                .get(AichengeModel.class);
        Intent intent = getIntent();
        resultUrl = intent.getStringExtra("resultUrl");
        recordId = intent.getStringExtra("recordId");
        isFromMyPhoto = intent.getBooleanExtra("isFromMyPhoto", false);
        // The first load fills the on-screen image view. Its watermark Viewshuiying is shown or
        // hidden by VIP status at the end of this method.
        Glide.with(this)
                .asBitmap()
                .load(resultUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.imageView.setImageBitmap(resource);
                        //布局完成后取图片的真实高度来设置水印高度
                        binding.imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                int imageViewWidth = binding.imageView.getWidth();
                                int imageViewHeight = binding.imageView.getHeight();
                                ViewGroup.LayoutParams layoutParams = binding.Viewshuiying.getLayoutParams();
                                // Only the height is copied; the watermark's width stays as the
                                // layout defines it.
                                layoutParams.height = imageViewHeight;
                                binding.Viewshuiying.setLayoutParams(layoutParams);
                                binding.imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                    }

                    // Left empty, so the view is not reset when Glide clears this target.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        // The second load fills yesimageView inside rlYessave, the container that is captured for
        // export. Its watermark yseViewshuiying is not set here; getSave and getShare toggle it on
        // each export.
        Glide.with(this)
                .asBitmap()
                .load(resultUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.yesimageView.setImageBitmap(resource);
                        //布局完成后取图片的真实高度来设置水印高度
                        binding.yesimageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                int imageViewWidth = binding.yesimageView.getWidth();
                                int imageViewHeight = binding.yesimageView.getHeight();
                                ViewGroup.LayoutParams layoutParams = binding.yseViewshuiying.getLayoutParams();
                                layoutParams.height = imageViewHeight;
                                binding.yseViewshuiying.setLayoutParams(layoutParams);
                                binding.yesimageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        // Only the on-screen watermark depends on VIP status here, and it is read once when the
        // screen is built.
        if (CheckUserInfoUtils.checkVip()) {
            binding.Viewshuiying.setVisibility(View.GONE);
        } else {
            binding.Viewshuiying.setVisibility(View.VISIBLE);
        }
    }

    /**
     * VIP users save straight away without the watermark. For others, choosing yes in the dialog
     * saves with the watermark. The other choice checks VIP again when tapped: it saves clean if
     * the user is now VIP, and otherwise opens OrderActivity without saving.
     */
    private void copyPic() {
        if (CheckUserInfoUtils.checkVip()) {
            getSave(View.GONE);
        } else {
            new MyPhotoPicDialog(this).setOnClick(new MyPhotoPicDialog.onClick() {
                @Override
                public void onConfirm(boolean isYes) {
                    if (isYes) {
                        getSave(View.VISIBLE);
                    } else {
                        //跳转充值页
                        if (CheckUserInfoUtils.checkVip()) {
                            getSave(View.GONE);
                        } else {
                            startActivity(new Intent(MyPhotoDetailActivity.this, OrderActivity.class));
                        }

                    }
                }
            });

        }

    }

    /**
     * The parameter is a View visibility constant applied to the export watermark: GONE exports a
     * clean image, VISIBLE a watermarked one. The file is named from the current time, written to
     * app-private storage, then copied to the pictures area by FileUtil.
     */
    private void getSave(int gone) {

        String photoName = DateUtils.stampToDateYMD_HMS(System.currentTimeMillis()) + ".jpg";
        File _file = new File(getFilesDir(), photoName);
        // Visibility is set before the cache is rebuilt, so the captured bitmap reflects this
        // call's watermark choice.
        binding.yseViewshuiying.setVisibility(gone);
        // Dropping the old cache forces a fresh capture. Otherwise a bitmap built under an earlier
        // watermark state could be reused.
        binding.rlYessave.destroyDrawingCache();
        binding.rlYessave.setDrawingCacheEnabled(true);
        binding.rlYessave.buildDrawingCache();//启用DrawingCache并创建位图
        Bitmap save_bitmap = binding.rlYessave.getDrawingCache();
        if (save_bitmap != null) {
            //create a file to write bitmap data
            try {
                FileOutputStream outStream = new FileOutputStream(_file);
                // Quality 100 is the highest JPEG setting. The bitmap is written in full before
                // the existence check below.
                save_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                // The copy and the success toast run only when the private file exists. Any
                // exception in this block is swallowed, so a failure shows no message.
                if (_file.exists()) {
                    FileUtil.copyPrivateToPicture(MyPhotoDetailActivity.this, _file.getAbsolutePath());
                    ToastUtils.showToast("保存成功！");
                }
                outStream.flush();
                outStream.close();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void initOnClick() {
        // Deleting needs a login and is confirmed through a dialog.
        binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CheckUserInfoUtils.isLogin()) {
                    showLoginDialog();
                    return;
                }
                CommonDialog dialog = new CommonDialog(MyPhotoDetailActivity.this, "确认要删除吗？", "删除后无法恢复");
                dialog.setListerner(() -> {
                    if (isFromMyPhoto) {//我的照片列表的
                        // The local branch removes the database row first. If no file exists at
                        // resultUrl, it deletes the row again, shows a toast and returns before
                        // dialog.dismiss(), without posting DEL_MYPHOTO or finishing.
                        MySQLiteOpenHelper.getInstance().deleteVideo(recordId);
                        File file = new File(resultUrl);
                        if (!file.exists()) {
                            MySQLiteOpenHelper.getInstance().deleteVideo(recordId);
                            ToastUtils.showToast("照片内容不存在,已删除");
                            return;
                        }
                        // Posts the id on DEL_MYPHOTO so observers elsewhere can drop this photo
                        // from their lists.
                        LiveEventBus.get("DEL_MYPHOTO")
                                .post(recordId);
                        ToastUtils.showToast("删除成功");
                        finish();
                    } else {
                        // For the remote branch, the post, toast and finish happen in the initVm
                        // observer once the result arrives.
                        viewModel.getAiremove(recordId);
                    }
                    dialog.dismiss();

                });
                dialog.show();
            }
        });
        binding.ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CheckUserInfoUtils.isLogin()) {
                    showLoginDialog();
                    return;
                }

                // Saving needs a login and album permission. In the failure callback the map is
                // checked again: if every entry is true, the save goes ahead anyway, and an empty
                // map also counts as all granted.
                U_permissions.applyAlbumPermission(MyPhotoDetailActivity.this, new U_permissions.RequestPermissionCallBack() {
                    @Override
                    public void requestPermissionSuccess() {
                        copyPic();

                    }

                    @Override
                    public void requestPermissionFail(Map<String, Boolean> permissMap) {
                        boolean isAllGranted = true;
                        // 判断是否所有的权限都已经授予了
                        for (Map.Entry<String, Boolean> entry : permissMap.entrySet()) {
                            if (!entry.getValue()) {
                                isAllGranted = false;
                            }
                        }
                        if (isAllGranted) {
                            copyPic();
                        } else {
                            ToastUtils.showToast("请前往系统设置页开启存储权限");

                        }
                    }
                });
            }
        });
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeat taps are ignored, then a login is required. The VIP and dialog flow
                // is the same as copyPic but ends in getShare.
                if (DoubleClickHelper.isShortDoubleClick()) {
                    return;
                }
                if (!CheckUserInfoUtils.isLogin()) {
                    showLoginDialog();
                    return;
                }

                if (CheckUserInfoUtils.checkVip()) {
                    getShare(View.GONE);
                } else {
                    // Exceptions thrown while building the dialog or setting its listener are
                    // ignored.
                    try {
                        new MyPhotoPicDialog(MyPhotoDetailActivity.this).setOnClick(new MyPhotoPicDialog.onClick() {
                            @Override
                            public void onConfirm(boolean isYes) {
                                if (isYes) {
                                    getShare(View.VISIBLE);

                                } else {
                                    if (CheckUserInfoUtils.checkVip()) {
                                        getShare(View.GONE);
                                    } else {
                                        startActivity(new Intent(MyPhotoDetailActivity.this, OrderActivity.class));
                                    }

                                }
                            }
                        });

                    } catch (Exception e) {

                    }
                }
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Captures rlYessave to a private JPEG exactly as getSave does. Instead of copying it to
     * pictures, it offers the file to other apps through a share chooser.
     */
    private void getShare(int gone) {

        String photoName = DateUtils.stampToDateYMD_HMS(System.currentTimeMillis()) + ".jpg";
        File _file = new File(getFilesDir(), photoName);
        binding.yseViewshuiying.setVisibility(gone);
        binding.rlYessave.destroyDrawingCache();
        binding.rlYessave.setDrawingCacheEnabled(true);
        binding.rlYessave.buildDrawingCache();//启用DrawingCache并创建位图
        Bitmap save_bitmap = binding.rlYessave.getDrawingCache();
        if (save_bitmap != null) {
            //create a file to write bitmap data
            try {
                FileOutputStream outStream = new FileOutputStream(_file);
                save_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                if (_file.exists()) {


                    // Other apps cannot read app-private files by path, so the file is wrapped in
                    // a content URI. The authority is the package name plus ".provider" and must
                    // match a FileProvider declared with that authority.
                    Uri contentUri = FileProvider.getUriForFile(
                            this,
                            getApplicationContext().getPackageName() + ".provider",
                            _file);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/jpeg");
                    shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, contentUri);
                    startActivity(Intent.createChooser(shareIntent, "Share Image"));
                }
                outStream.flush();
                outStream.close();


            } catch (Exception e) {
                // Failures are only printed to the log; the user sees nothing.
                e.printStackTrace();
            }

        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void initVm() {
        // Fires when the remote removal posts a result. The JSON content is not inspected, so any
        // posted value closes the screen as a successful delete.
        viewModel.getAiremoveData().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject result) {
                LiveEventBus.get("DEL_MYPHOTO")
                        .post(recordId);
                ToastUtils.showToast("删除成功");
                finish();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myphotodetail;
    }
}

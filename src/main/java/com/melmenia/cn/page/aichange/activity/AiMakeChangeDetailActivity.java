/*
 * Shows one AI-generated result image twice, in `imageView` and `yesimageView`, and stretches an
 * overlay view over each to the image's laid-out height; the overlays are hidden for VIP users.
 * Save and share both render the `rlYessave` container's drawing cache to a JPEG in the app's
 * private files directory. Save then copies it out with `FileUtil`, and share hands it to a
 * chooser through a `FileProvider` URI. Delete asks for confirmation and calls the view model; the
 * observer set in `initVm` reacts to the result, so `initVm` depends on `viewModel` having been
 * assigned in `initView`.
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
import com.melmenia.cn.databinding.ActivityAimakeChangedetailBinding;
import com.melmenia.cn.page.aichange.viewmodel.AichengeModel;
import com.melmenia.cn.page.order.OrderActivity;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.DoubleClickHelper;
import com.melmenia.cn.utils.FileUtil;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.utils.permission.U_permissions;
import com.melmenia.cn.view.AiPicDialog;
import com.melmenia.cn.view.CommonDialog;
import com.melmenia.cn.view.MyPhotoPicDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

public class AiMakeChangeDetailActivity extends MyBaseActivity<ActivityAimakeChangedetailBinding> {

    /**
     * Scoped to this activity by `ViewModelProvider`, so the delete request and the observer in
     * `initVm` use the same instance.
     */
    private AichengeModel viewModel;
    /**
     * Image address from the launching intent, loaded into both image views.
     */
    private String resultUrl;
    /**
     * Id sent with the delete request and posted on "DEL_MYPHOTO" once deletion succeeds.
     */
    private String recordId;
    /**
     * When true, going back posts "GENERATED"; it defaults to false if the intent lacks the extra.
     */
    private boolean isMake;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aimake_changedetail;
    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(this).get(AichengeModel.class);
        Intent intent = getIntent();
        resultUrl = intent.getStringExtra("resultUrl");
        recordId = intent.getStringExtra("recordId");
        isMake = intent.getBooleanExtra("isMake", false);
        // Loads into a `CustomTarget` rather than straight into the view, so code can run once the
        // bitmap is set and the overlay can be resized after the next layout pass.
        Glide.with(this)
                .asBitmap()
                .load(resultUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.imageView.setImageBitmap(resource);
                        // The view's height is only final after layout, so the overlay is resized
                        // in a global-layout callback rather than right after `setImageBitmap`.
                        binding.imageView.getViewTreeObserver().addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        int imageViewWidth = binding.imageView.getWidth();
                                        int imageViewHeight = binding.imageView.getHeight();
                                        // 设置叠加的View的高度与ImageView的高度相等
                                        ViewGroup.LayoutParams layoutParams = binding.Viewshuiying.getLayoutParams();
                                        // The overlay takes the image view's measured height; for
                                        // example, an image view laid out at 640 px gets a 640 px
                                        // overlay. Only the height is copied.
                                        layoutParams.height = imageViewHeight;
                                        binding.Viewshuiying.setLayoutParams(layoutParams);
                                        // 移除监听器，防止重复调用
                                        binding.imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    }
                                });
                    }
                    // Nothing is cleared here, so the bitmap stays on the view after Glide
                    // releases the request.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

        // Same load and overlay sizing as above, for the second image and its overlay
        // `yseViewshuiying`.
        Glide.with(this)
                .asBitmap()
                .load(resultUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.yesimageView.setImageBitmap(resource);
                        binding.yesimageView.getViewTreeObserver().addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        int imageViewWidth = binding.yesimageView.getWidth();
                                        int imageViewHeight = binding.yesimageView.getHeight();
                                        // 设置叠加的View的高度与ImageView的高度相等
                                        ViewGroup.LayoutParams layoutParams = binding.yseViewshuiying.getLayoutParams();
                                        layoutParams.height = imageViewHeight;
                                        binding.yseViewshuiying.setLayoutParams(layoutParams);
                                        // 移除监听器，防止重复调用
                                        binding.yesimageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    }
                                });
                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });


        // Sets the starting overlay state: hidden for VIP users, shown for everyone else. The save
        // and share flows change visibility again before each capture.
        if (CheckUserInfoUtils.checkVip()){
            binding.yseViewshuiying.setVisibility(View.GONE);
            binding.Viewshuiying.setVisibility(View.GONE);
        }else{
            binding.yseViewshuiying.setVisibility(View.VISIBLE);
            binding.Viewshuiying.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Chooses the dialog by VIP status. For a non-VIP user, confirming turns on both overlays and
     * both save marks and then saves, while declining opens the order screen. For a VIP user,
     * confirming saves with the marks shown, and declining saves with the marks hidden. Visibility
     * is always set before `getSave` because the capture draws whatever `rlYessave` shows at that
     * moment.
     */
    private void copyPic() {
        if (!CheckUserInfoUtils.checkVip()) {
            new MyPhotoPicDialog(this).setOnClick(isOk -> {
                if (isOk) {
                    binding.yseViewshuiying.setVisibility(View.VISIBLE);
                    binding.Viewshuiying.setVisibility(View.VISIBLE);
                    binding.ivSaveWater.setVisibility(View.VISIBLE);
                    binding.ivYessaveWater.setVisibility(View.VISIBLE);
                    getSave();
                } else {
                    // VIP status is read again when the dialog answers, so the order screen opens
                    // only if the user is still not VIP then.
                    if (!CheckUserInfoUtils.checkVip()) {
                        startActivity(new Intent(AiMakeChangeDetailActivity.this, OrderActivity.class));
                    }
                }
            });
        } else {
            new AiPicDialog(this).setOnClick(isOk -> {
                if (isOk) {
                    binding.ivSaveWater.setVisibility(View.VISIBLE);
                    binding.ivYessaveWater.setVisibility(View.VISIBLE);
                    getSave();
                } else {
                    // If the user became non-VIP while the dialog was open, declining opens the
                    // order screen instead of saving.
                    if (!CheckUserInfoUtils.checkVip()) {
                        startActivity(new Intent(AiMakeChangeDetailActivity.this, OrderActivity.class));
                    } else {
                        binding.ivSaveWater.setVisibility(View.GONE);
                        binding.ivYessaveWater.setVisibility(View.GONE);
                        getSave();
                    }
                }
            });
        }
    }

    /**
     * Names the file from the current time via `DateUtils` plus ".jpg" and writes it under
     * `getFilesDir()`. If a file with that name already exists, `FileOutputStream` overwrites it.
     */
    private void getSave() {
        long timeMillis = System.currentTimeMillis();
        String fileName = DateUtils.stampToDateYMD_HMS(timeMillis) + ".jpg";
        File file = new File(getFilesDir(), fileName);
        // The old cache is destroyed first so a bitmap from an earlier capture, taken with other
        // visibilities, is not reused.
        binding.rlYessave.destroyDrawingCache();
        binding.rlYessave.setDrawingCacheEnabled(true);
        binding.rlYessave.buildDrawingCache();
        Bitmap bitmap = binding.rlYessave.getDrawingCache();
        // If the view yields no bitmap, nothing is written and no toast appears.
        if (bitmap != null) {
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // The bitmap is written as JPEG at quality 100, the highest setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                if (file.exists()) {
                    // The private file is copied out through `FileUtil`, and the success toast
                    // follows, only when the file exists after compressing.
                    FileUtil.copyPrivateToPicture(AiMakeChangeDetailActivity.this, file.getAbsolutePath());
                    ToastUtils.showToast("保存成功！");
                }
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (Exception e) {

            }
        }
    }
    @Override
    public void initOnClick() {
        binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting requires a logged-in user; otherwise the login dialog is shown and
                // nothing else happens.
                if (!CheckUserInfoUtils.isLogin()) {
                    showLoginDialog();
                    return;
                }
                CommonDialog commonDialog = new CommonDialog(AiMakeChangeDetailActivity.this, "确认要删除吗？", "删除后无法恢复");
                // Confirming only sends the request. The success toast and closing the screen
                // happen in the observer registered in `initVm`.
                commonDialog.setListerner(() -> {
                    viewModel.getAiremove(recordId);
                    commonDialog.dismiss();
                });
                commonDialog.show();

            }
        });
        /**
         * 保存
         */
        binding.ivSave.setOnClickListener(v -> {
            // Saving needs login first, then album permission; `copyPic` runs once the permission
            // request succeeds.
            if (!CheckUserInfoUtils.isLogin()) {
                showLoginDialog();
                return;
            }
            U_permissions.applyAlbumPermission(AiMakeChangeDetailActivity.this, new U_permissions.RequestPermissionCallBack() {
                @Override
                public void requestPermissionSuccess() {
                    copyPic();
                }

                @Override
                public void requestPermissionFail(Map<String, Boolean> permissionName) {
                    // Even on the failure callback, `copyPic` runs if every entry in the map is
                    // true. For example, {read: true, write: false} shows the settings toast
                    // instead. An empty map leaves `isAll` true, so `copyPic` runs.
                    boolean isAll = true;
                    for (Map.Entry<String, Boolean> entity : permissionName.entrySet()) {
                        if (!entity.getValue()) {
                            isAll = false;
                        }
                    }
                    //所有权限都申请了
                    if (isAll) {
                        copyPic();
                    } else {
                        ToastUtils.showToast("请前往系统设置页开启存储权限");
                    }
                }
            });
        });

        binding.ivShare.setOnClickListener(v -> {
            // Quick repeat taps return here, before the login check, so only one dialog opens per
            // burst of taps.
            if(DoubleClickHelper.isShortDoubleClick()){
                return;
            }
            if (!CheckUserInfoUtils.isLogin()) {
                showLoginDialog();
                return;
            }
            // Follows the same VIP branching as `copyPic`, but captures `rlYessave` and shares the
            // file instead of calling `getSave`.
            if (!CheckUserInfoUtils.checkVip()) {
                new MyPhotoPicDialog(this).setOnClick(isOk -> {
                    if (isOk) {
                        binding.yseViewshuiying.setVisibility(View.VISIBLE);
                        binding.Viewshuiying.setVisibility(View.VISIBLE);
                        binding.ivSaveWater.setVisibility(View.VISIBLE);
                        binding.ivYessaveWater.setVisibility(View.VISIBLE);
                        long timeMillis = System.currentTimeMillis();
                        String fileName = DateUtils.stampToDateYMD_HMS(timeMillis) + ".jpg";
                        File file = new File(getFilesDir(), fileName);
                        binding.rlYessave.destroyDrawingCache();
                        binding.rlYessave.setDrawingCacheEnabled(true);
                        binding.rlYessave.buildDrawingCache();
                        Bitmap bitmap = binding.rlYessave.getDrawingCache();
                        if (bitmap != null) {
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                if (file.exists()) {
                                    // The authority is the package name plus ".provider", and it
                                    // has to match a provider declared for the app. The URI
                                    // exposes the private file to the app the user picks.
                                    Uri imageUri = FileProvider.getUriForFile(
                                            AiMakeChangeDetailActivity.this,
                                            getApplicationContext().getPackageName() + ".provider",
                                            file);
                                    // Sends a single JPEG stream through `ACTION_SEND`, wrapped in
                                    // a chooser titled "Share Image".
                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                    shareIntent.setType("image/jpeg");
                                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                    startActivity(Intent.createChooser(shareIntent, "Share Image"));
                                }
                                // The file stays in the private files directory after sharing.
                                // Each share writes a new file named from the current time.
                                fileOutputStream.flush();
                                fileOutputStream.close();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (!CheckUserInfoUtils.checkVip()) {
                            startActivity(new Intent(AiMakeChangeDetailActivity.this, OrderActivity.class));
                        }
                    }
                });
            } else {
                // Any exception thrown while building or showing the VIP dialog is caught here and
                // ignored.
                try {
                    new AiPicDialog(this).setOnClick(isOk -> {
                        if (isOk) {
                            // A VIP user who confirms shares with the save marks shown; the
                            // overlays are left as `initView` set them.
                            binding.ivSaveWater.setVisibility(View.VISIBLE);
                            binding.ivYessaveWater.setVisibility(View.VISIBLE);
                            long timeMillis = System.currentTimeMillis();
                            String fileName = DateUtils.stampToDateYMD_HMS(timeMillis) + ".jpg";
                            File file = new File(getFilesDir(), fileName);
                            binding.rlYessave.destroyDrawingCache();
                            binding.rlYessave.setDrawingCacheEnabled(true);
                            binding.rlYessave.buildDrawingCache();
                            Bitmap bitmap = binding.rlYessave.getDrawingCache();
                            if (bitmap != null) {
                                try {
                                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                    if (file.exists()) {
                                        Uri imageUri = FileProvider.getUriForFile(
                                                AiMakeChangeDetailActivity.this,
                                                getApplicationContext().getPackageName() + ".provider",
                                                file);
                                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                        shareIntent.setType("image/jpeg");
                                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                        startActivity(Intent.createChooser(shareIntent, "Share Image"));
                                    }
                                    fileOutputStream.flush();
                                    fileOutputStream.close();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // VIP status is checked again when the dialog answers. A non-VIP user
                            // goes to the order screen, and a VIP user shares a copy without the
                            // marks.
                            if (!CheckUserInfoUtils.checkVip()) {
                                startActivity(new Intent(AiMakeChangeDetailActivity.this, OrderActivity.class));
                            } else {
                                // The marks are hidden before the capture so the shared image
                                // omits them.
                                binding.ivSaveWater.setVisibility(View.GONE);
                                binding.ivYessaveWater.setVisibility(View.GONE);
                                long timeMillis = System.currentTimeMillis();
                                String fileName = DateUtils.stampToDateYMD_HMS(timeMillis) + ".jpg";
                                File file = new File(getFilesDir(), fileName);
                                binding.rlYessave.destroyDrawingCache();
                                binding.rlYessave.setDrawingCacheEnabled(true);
                                binding.rlYessave.buildDrawingCache();
                                Bitmap bitmap = binding.rlYessave.getDrawingCache();
                                if (bitmap != null) {
                                    try {
                                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                        if (file.exists()) {
                                            Uri imageUri = FileProvider.getUriForFile(
                                                    AiMakeChangeDetailActivity.this,
                                                    getApplicationContext().getPackageName() + ".provider",
                                                    file);
                                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                            shareIntent.setType("image/jpeg");
                                            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                            startActivity(Intent.createChooser(shareIntent, "Share Image"));
                                        }
                                        fileOutputStream.flush();
                                        fileOutputStream.close();

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
                } catch (Exception e) {

                }
            }
        });
        // Uses the same path as the system back key, so the "GENERATED" post also happens here.
        binding.imgBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    public void onBackPressed() {
        // `super` runs first, so the event is posted while the activity is already finishing.
        super.onBackPressed();
        if (isMake) {
            // The event carries an empty string, so listeners learn only that it happened.
            LiveEventBus.get("GENERATED").post("");
        }
    }

    @Override
    public void initVm() {
        // Every emission counts as a successful delete, whatever the JSON contains. The observer
        // posts the record id for other screens, shows a toast and closes this screen.
        viewModel.getAiremoveData().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                LiveEventBus.get("DEL_MYPHOTO").post(recordId);
                ToastUtils.showToast("删除成功");
                finish();
            }
        });
    }

    /**
     * No data is loaded here; everything this screen shows comes from the intent extras read in
     * `initView`.
     */
    @Override
    public void initData() {

    }
}

/*
 * A photo-capture screen that shows a reference image and an optional pose overlay over a live
 * camera preview, and lets a logged-in user take a photo either at once or after a countdown. The
 * photo is taken with the current flash setting and mirrored if the front camera was used. It is
 * then saved as a JPEG in the cache folder, stored in SQLite under the user's id, and shown as the
 * thumbnail. The click handlers share isOpenFlash, currentMode and file. initView must run first
 * because it loads userInfo, which the capture callback reads. The camera is opened in onResume
 * and closed in onPause and onDestroy.
 */
package com.melmenia.cn.page.aichange.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.melmenia.cn.R;
import com.melmenia.cn.base.MyBaseActivity;
import com.melmenia.cn.databinding.ActivityAicameraphotoposeBinding;
import com.melmenia.cn.page.main.MainActivity;
import com.melmenia.cn.sqlite.MySQLiteOpenHelper;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.DoubleClickHelper;
import com.melmenia.cn.utils.FileUtil;
import com.melmenia.cn.utils.HandlerUtils;
import com.melmenia.cn.utils.MyGlide;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class AiCameraPhotoPoseActivity extends MyBaseActivity<ActivityAicameraphotoposeBinding> {

    /**
     * 是否开启闪光灯标志
     */
    private boolean isOpenFlash = false;
    /**
     * 当前模式索引
     */
    private int currentMode = 0;
    /**
     * Parallel arrays indexed by currentMode: each value is a delay in seconds, and 0 means the
     * photo is taken immediately.
     */
    private final int[] TIMER_VALUES = {0, 3, 7}; // 延时拍照计时器值
    /**
     * These labels must keep the same order as TIMER_VALUES and match the case strings in the
     * ivDelay handler exactly, because the icon is chosen by label text.
     */
    private final String[] TIMER_LABELS = {"关闭", "3秒", "7秒"}; // 延时拍照计时器标签

    /**
     * The last photo saved by onPictureTaken. It is null until the first capture; the reset button
     * deletes it and the finish button returns it as the result.
     */
    private File file;
    /**
     * Loaded in initView; its userId is used both to look up saved photos and to record new ones.
     */
    private JSONObject userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aicameraphotopose;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // poseUrl drives the optional overlay in ivBox, and ImageUrl is the reference image always
        // loaded into ivPose.
        String poseUrl = getIntent().getStringExtra("poseUrl");
        String imageUrl = getIntent().getStringExtra("ImageUrl");
        MyGlide.instance().setImage(binding.ivPose, imageUrl);
        initCamera();
        if (!TextUtils.isEmpty(poseUrl)) {
            MyGlide.instance().setImage(binding.ivBox, poseUrl);
        }
        userInfo = SharedPreferencesUtils.getUserInfo();
        // The thumbnail uses the path of the first row returned for this user, or a placeholder if
        // there are none.
        List<Map<String, Object>> maps = MySQLiteOpenHelper.getInstance().selectVideosByUser(userInfo.getString("userId"));
        if (maps != null && maps.size() > 0) {
            MyGlide.instance().setImage(binding.ivMyphoto, maps.get(0).get("path").toString());
        } else {
            binding.ivMyphoto.setImageResource(R.mipmap.ic_ai_myphoto_defect);
        }
    }

    @Override
    public void initVm() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After leaving, an empty event is posted on the "Analysis" channel so observers elsewhere
        // can react.
        LiveEventBus.get("Analysis").post("");
    }

    @Override
    public void initOnClick() {
        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        // 拍照的点击响应
        binding.ivRecord.setOnClickListener(v -> {
            // Rapid repeat taps are dropped so one press does not start two captures or two
            // countdowns.
            if (DoubleClickHelper.isShortDoubleClick()) {
                return;
            }
            if (!CheckUserInfoUtils.isLogin()) {
                showLoginDialog();
                return;
            }
            takePicture();
        });

        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
                super.onCameraOpened(options);
            }

            @Override
            public void onCameraClosed() {
                super.onCameraClosed();
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                super.onCameraError(exception);
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                super.onVideoTaken(result);
                // If a video result arrives, the preview and the record bar are hidden.
                binding.cameraView.setVisibility(View.GONE);
                binding.llRecord.setVisibility(View.GONE);
            }

            @Override
            public void onPictureTaken(final @NonNull PictureResult result) {
                super.onPictureTaken(result);
                // toBitmap converts asynchronously. The mirroring, compression and file write are
                // handed to HandlerUtils.postWorkMessage, while the field, thumbnail and database
                // updates go back through runOnUiThread.
                result.toBitmap(bitmap -> HandlerUtils.postWorkMessage(() -> {

                    Matrix mat = new Matrix();
                    if (binding.cameraView.getFacing() == Facing.FRONT) { // 判断是否为前置摄像头
                        // Scaling x by -1 mirrors the image, and createBitmap shifts the result
                        // back into its bounds. For example, a pixel at x=10 in a 100-pixel-wide
                        // image lands near x=90.
                        mat.postScale(-1, 1); // 前置图片水平翻转
                    }
                    Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mat, true);
                    //创建文件路径
                    String filePath = "/picture" + FileUtil.getDateName() + ".jpg";
                    File file = new File(FileUtil.cachePath, filePath);
                    // try-with-resources closes the stream; the JPEG quality of 90 is on the 0–100
                    // scale.
                    try (FileOutputStream fileOS = new FileOutputStream(file)) {
                        //保存图片文件
                        bmp.compress(Bitmap.CompressFormat.JPEG, 90, fileOS);
                        fileOS.flush();
                        // The file field, the thumbnail and the database row are updated only
                        // after a successful write. On IOException nothing is recorded.
                        runOnUiThread(() -> {
                            AiCameraPhotoPoseActivity.this.file = file;
                            String path = file.getAbsolutePath();
                            MyGlide.instance().setImage(binding.ivMyphoto, path);
                            MySQLiteOpenHelper.getInstance().addVideo(null, null, path, 0, 0, userInfo.getString("userId"));
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // Both bitmaps are recycled whether or not the save succeeded, so neither
                        // can be used after this block.
                        bitmap.recycle();
                        bmp.recycle();
                    }
                }));

            }
        });


        // Deletes the saved photo if it still exists on disk, then hides the review buttons and
        // restores the capture controls and the overlay.
        binding.llReset.setOnClickListener(v -> {
            if (file != null) {
                if (file.exists()) {
                    file.delete();
                }
            }
            binding.llReset.setVisibility(View.GONE);
            binding.llFinish.setVisibility(View.GONE);
            binding.cameraView.setVisibility(View.VISIBLE);
            binding.llRecord.setVisibility(View.VISIBLE);
            binding.llReverse.setVisibility(View.VISIBLE);
            binding.ivBox.setVisibility(View.VISIBLE);
        });

        // Restores the capture controls and sets RESULT_OK with the File as the "file" extra. The
        // activity stays open, and the result reaches the caller when it later finishes.
        binding.llFinish.setOnClickListener(v -> {
            binding.llReset.setVisibility(View.GONE);
            binding.llFinish.setVisibility(View.GONE);
            binding.cameraView.setVisibility(View.VISIBLE);
            binding.llRecord.setVisibility(View.VISIBLE);
            binding.llReverse.setVisibility(View.VISIBLE);
            binding.ivBox.setVisibility(View.VISIBLE);
            Intent intent = new Intent();
            intent.putExtra("file", file);
            AiCameraPhotoPoseActivity.this.setResult(Activity.RESULT_OK, intent);
        });
        // 前后摄像头翻转的点击响应
        binding.llReverse.setOnClickListener(v -> {
            // The preview fades out over 150 ms, and the camera is switched in the end action, so
            // the switch happens while the preview is hidden before it fades back in.
            binding.cameraView.animate().alpha(0.0f).setDuration(150).withEndAction(() -> {
                if (binding.cameraView.getFacing() == Facing.FRONT) { // 如果当前为前置摄像头
                    binding.cameraView.setFacing(Facing.BACK); // 切换到后置摄像头
                } else {
                    binding.cameraView.setFacing(Facing.FRONT); // 切换到前置摄像头
                }
                binding.cameraView.animate().alpha(1.0f).setDuration(150).start(); // 恢复摄像头预览画面的透明度
            }).start(); // 开始切换摄像头的动画

        });

        binding.ivFlash.setOnClickListener(v -> {
            // On devices without a flash, a toast is shown and the flag and icon stay unchanged.
            if (!checkFlashlight()) {
                return;
            }
            // Only the flag and icon change here; the flash mode itself is applied at capture time
            // in takePicture and startCountdown.
            if (!isOpenFlash) {
                isOpenFlash = true;
                binding.ivFlash.setImageResource(R.mipmap.ic_open_flash);
            } else {
                isOpenFlash = false;
                binding.ivFlash.setImageResource(R.mipmap.ic_close_flash);
            }

        });

        binding.llyMyZishi.setOnClickListener(v -> {
            finish();
        });

        // Posting FINISH closes AiChangelevelActivity, which observes that channel; the main
        // screen then switches to page 1 and this screen closes.
        binding.ivMyphoto.setOnClickListener(v -> {
            LiveEventBus.get("FINISH").post("");
            MainActivity.getInstance().goPager(1);
            finish();
        });

        binding.ivDelay.setOnClickListener(v -> {
            // Cycles through the timer modes; for example, from index 2, (2+1)%3 gives 0, which
            // turns the delay off.
            currentMode = (currentMode + 1) % TIMER_VALUES.length; // 更新当前模式
            // 更新延时拍照计时器图标
            switch (TIMER_LABELS[currentMode]) {
                case "关闭":
                    binding.ivDelay.setImageResource(R.mipmap.ic_delay_no);
                    break;
                case "3秒":
                    binding.ivDelay.setImageResource(R.mipmap.ic_delay3);
                    break;
                case "7秒":
                    binding.ivDelay.setImageResource(R.mipmap.ic_delay7);
                    break;
            }
        });


    }

    //判断闪光灯是否可用
    boolean checkFlashlight() {
        // Checks whether the device reports the camera-flash system feature.
        boolean isHasFeature =
                getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) ? true : false;
        if (!isHasFeature) {
            ToastUtils.showToast("当前设备没有闪光灯");
            return false;
        }
        return true;
    }

    /**
     * Makes ivImage visible and loads the given file into it as a bitmap through Glide.
     */
    private void showPicture(File file) {
        binding.ivImage.setVisibility(View.VISIBLE);
        Glide.with(this).asBitmap().load(file).into(binding.ivImage);
    }

    private void initCamera() {
        // Setting the lifecycle owner ties the camera's open and close to this activity. The view
        // uses picture mode, starts on the front camera, maps pinch to zoom and has audio off.
        binding.cameraView.setLifecycleOwner(this);
        binding.cameraView.setMode(Mode.PICTURE);
        binding.cameraView.setFacing(Facing.FRONT); // 设置默认为前置摄像头
        // 拍照时设置缩放手势操作
        binding.cameraView.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        binding.cameraView.setAudio(Audio.OFF); // 不录制音频
    }

    /**
     * 拍照方法
     */
    private void takePicture() {
        // The delay comes from the current timer mode. If the camera is not opened when capture is
        // due, no photo is taken and no message is shown.
        int timer = TIMER_VALUES[currentMode];
        if (timer == 0) {
            // 判断摄像头是否开启
            if (binding.cameraView.isOpened()) {
                // 根据闪光灯状态设置是否开启闪光灯
                if (isOpenFlash) {
                    binding.cameraView.setFlash(Flash.ON); // 开启闪光灯
                } else {
                    binding.cameraView.setFlash(Flash.OFF); // 关闭闪光灯
                }
                // 拍照
                binding.cameraView.takePicture();
            }
        } else {
            // 开始计时后自动拍照
            startCountdown(timer);
        }
    }

    /**
     * 延时拍照计时器，显示倒计时并启动一个新线程
     * 根据设定的秒数自动拍照
     *
     * @param seconds 秒数
     */
    private void startCountdown(int seconds) {
        // A background thread posts the remaining seconds to tvCountdown once per second; for
        // example, 3 shows 3, 2, 1. After about 3 s it hides the label and captures. The flash
        // flag is read at capture time, so toggling flash during the countdown takes effect. An
        // interrupted sleep is only logged, and the count continues.
        binding.tvCountdown.setVisibility(View.VISIBLE);
        new Thread(() -> {
            // 定时器
            for (int i = seconds; i > 0; i--) {
                final int second = i;
                runOnUiThread(() -> binding.tvCountdown.setText(String.valueOf(second)));
                try {
                    Thread.sleep(1000); // 暂停1秒
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // 拍照
            runOnUiThread(() -> {
                binding.tvCountdown.setVisibility(View.GONE); // 隐藏计时器显示
                // 判断摄像头是否开启
                if (binding.cameraView.isOpened()) {
                    // 根据闪光灯状态设置是否开启闪光灯
                    if (isOpenFlash) {
                        binding.cameraView.setFlash(Flash.ON); // 开启闪光灯
                    } else {
                        binding.cameraView.setFlash(Flash.OFF); // 关闭闪光灯
                    }
                    // 拍照
                    binding.cameraView.takePicture();
                }
            });
        }).start(); // 启动新线程
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is opened only if it is not already open, which covers returning to this
        // screen after onPause closed it.
        if (!binding.cameraView.isOpened()) {
            binding.cameraView.open();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.cameraView.close(); // 关闭摄像头预览
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.cameraView.close(); // 关闭摄像头预览
        // close is called before destroy, releasing the camera fully when the activity ends.
        binding.cameraView.destroy(); // 释放摄像头资源
    }


}

/*
 * Fragment where a logged-in user supplies a full-body photo plus a top and/or bottom garment
 * photo, then asks the server to generate a try-on image. Each chosen picture is compressed with
 * Luban, a temporary upload key is requested through UploadViewModel, and the file is uploaded by
 * CosXmlUploadUtils. The resulting URLs go to AiFittingOnViewModel, which creates a dress task;
 * the task is then polled every 5 seconds while a scanning animation plays, until it reports
 * success or failure. The shared field mIndex decides which slot (1 person, 2 top, 3 bottom) an
 * upload fills. The person URL and the pending recordId are kept in SharedPreferences, so onResume
 * can pick up polling again after the fragment returns.
 */
package com.melmenia.cn.page.main.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.Toaster;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseFragment;
import com.melmenia.cn.bean.AiFittingInfoBean;
import com.melmenia.cn.config.Config;
import com.melmenia.cn.databinding.FragmentAiFittingOnBinding;
import com.melmenia.cn.dialog.DataDialogManager;
import com.melmenia.cn.dialog.listener.OnDialogInterface;
import com.melmenia.cn.event.MessageEvent;
import com.melmenia.cn.page.AiFitting.AiFittingRecordActivity;
import com.melmenia.cn.page.order.OrderActivity;
import com.melmenia.cn.page.points.PointsActivity;
import com.melmenia.cn.permission.FileUtils;
import com.melmenia.cn.permission.PhotoUtils;
import com.melmenia.cn.permission.SDCardUtils;
import com.melmenia.cn.utils.BitmapUtils;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.FileUtil;
import com.melmenia.cn.utils.JsonUtil;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.SystemUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.utils.cosxml.CosXmlUploadUtils;
import com.melmenia.cn.utils.permission.U_permissions;
import com.melmenia.cn.view.AIPhotoRulesDialog;
import com.melmenia.cn.view.BuyVipDialog3;
import com.melmenia.cn.view.BuyVipPointsDialog;
import com.melmenia.cn.viewmodel.model.AiFittingOnViewModel;
import com.melmenia.cn.viewmodel.model.FacialAnalysisViewModel;
import com.melmenia.cn.viewmodel.model.LoginViewModel;
import com.melmenia.cn.viewmodel.model.UploadViewModel;

import github.nisrulz.screenshott.ScreenShott;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;

/**
 * binding, loginDialog, loadingDialog, showLoading, dismissLoading and showLoginDialog are not
 * declared in this class and are inherited from BaseFragment.
 */
public class AiFittingOnFragment extends BaseFragment<FragmentAiFittingOnBinding> {

    /**
     * All four ViewModels are created in initView with ViewModelProvider(this), so they are scoped
     * to this fragment; their LiveData are observed in vm().
     */
    private AiFittingOnViewModel aiFittingOnViewModel;
    private FacialAnalysisViewModel facialAnalysisViewModel;
    private UploadViewModel viewModel;
    private LoginViewModel loginViewModel;

    /**
     * Set only when Glide finishes decoding a successful result image; the save button watermarks
     * it. It stays null until the first result has loaded.
     */
    private Bitmap resultBitmap;
    /**
     * Points cost of one try-on, taken from the beautyMasterConfig response. Until that response
     * arrives it is 0, so the submit handler's remainNum < cost checks let any non-negative
     * balance through.
     */
    private  int aiDressConsumeCredit;

    /**
     * Set when the VIP button is tapped while logged out; the login-success observer then opens
     * OrderActivity once and clears it.
     */
    private boolean isGoToOrder = false;

    @Override
    protected void initView() {
        // The ViewModels must exist before vm() attaches observers to them, and vm() runs before
        // beautyMasterConfig fires its request.
        facialAnalysisViewModel = new ViewModelProvider(this).get(FacialAnalysisViewModel.class);
        aiFittingOnViewModel = new ViewModelProvider(this).get(AiFittingOnViewModel.class);
        viewModel = new ViewModelProvider(this).get(UploadViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        vm();
        facialAnalysisViewModel.beautyMasterConfig();

        // Both values default to "" when nothing is stored, so the emptiness checks below work on
        // first launch.
        userImageUrl = (String) SharedPreferencesUtils.getParam("userImageUrl", "");
        recordId = (String) SharedPreferencesUtils.getParam("aiFitting_recordId", "");

        // A returning logged-in user with a saved photo sees it with 26dp rounded corners, and the
        // garment row appears in place of the empty upload prompt.
        if (CheckUserInfoUtils.isLogin() && !TextUtils.isEmpty(userImageUrl)) {
            Glide.with(getContext()).load(userImageUrl).transform(new CenterCrop(), new RoundedCorners(SystemUtils.dp2px(getContext(), 26))).into(binding.aiFittingRlUploadIv);
            binding.aiFittingRlUploadLl.setVisibility(View.GONE);
            binding.aiFittingRlUploadIvAdd.setVisibility(View.VISIBLE);
            binding.aiFittingRlUploadLlUpload.setVisibility(View.VISIBLE);
        }

        // A stored recordId means a task was still running when the user left; the inputs stay
        // hidden until onResume restarts the animation and polling.
        if (!TextUtils.isEmpty(recordId)) {
            binding.aiFittingRlUploadLlUpload.setVisibility(View.GONE);
            binding.aiFittingRlUploadIvAdd.setVisibility(View.GONE);
        }

        binding.aiFittingRlUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The person photo cannot be replaced while a task is in production, because the
                // visible photo is the input of that task.
                if (isProductionFlag) {
                    Toaster.show("正在制作中...");
                    return;
                }

                // mIndex must be set before getUpload, because the asynchronous upload callback
                // reads it later to choose the slot that receives the URL.
                mIndex = 1;
                getUpload(1);
            }
        });

        binding.aiFittingRlUploadIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isProductionFlag) {
                    Toaster.show("正在制作中...");
                    return;
                }

                mIndex = 1;
                getUpload(1);
            }
        });

        // The top garment uses slot 2, and the rules dialog is opened with index 2.
        binding.aiFittingRlUploadLlUploadRlUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIndex = 2;
                getUpload(2);
            }
        });

        binding.aiFittingRlUploadLlUploadRlUpIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the URL takes this garment out of the next submit. The result image and
                // compare button are hidden because they no longer match the inputs.
                topClothUrl = "";
                binding.aiFittingRlUploadLlUploadRlUpIv.setVisibility(View.VISIBLE);
                binding.aiFittingRlUploadLlUploadRlUpIvResult.setVisibility(View.GONE);
                binding.aiFittingRlUploadLlUploadRlUpIvDelete.setVisibility(View.GONE);
                binding.aiFittingRlUploadLlUploadRlUpRl.setVisibility(View.VISIBLE);

                binding.aiFittingRlUploadIvResult.setVisibility(View.GONE);
                binding.aiFittingRlUploadIvResultAi.setVisibility(View.GONE);
                binding.aiFittingIvCheck.setVisibility(View.GONE);
            }
        });

        binding.aiFittingRlUploadLlUploadRlDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom garment writes to slot 3, but it opens the rules dialog with index 2,
                // the same dialog variant as the top garment.
                mIndex = 3;
                getUpload(2);
            }
        });

        binding.aiFittingRlUploadLlUploadRlDownIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the top-garment delete for the bottom slot.
                bottomClothUrl = "";
                binding.aiFittingRlUploadLlUploadRlDownIv.setVisibility(View.VISIBLE);
                binding.aiFittingRlUploadLlUploadRlDownIvResult.setVisibility(View.GONE);
                binding.aiFittingRlUploadLlUploadRlDownIvDelete.setVisibility(View.GONE);
                binding.aiFittingRlUploadLlUploadRlDownRl.setVisibility(View.VISIBLE);

                binding.aiFittingRlUploadIvResult.setVisibility(View.GONE);
                binding.aiFittingRlUploadIvResultAi.setVisibility(View.GONE);
                binding.aiFittingIvCheck.setVisibility(View.GONE);
            }
        });

        binding.aiFittingSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: login, points or membership, the in-production flag,
                // presence of the person photo, and at least one garment. The first check that
                // fails shows its message and stops.
                if (!CheckUserInfoUtils.isLogin()) {
                    showLoginDialog();
                    return;
                }

                // 判断积分是否足够
                if (CheckUserInfoUtils.checkNeverVip()) {
                    // remainNum defaults to 1 when absent. Example: remainNum 3 and
                    // aiDressConsumeCredit 5 gives 3 < 5, so the buy dialog appears and nothing is
                    // submitted.
                    int remainNum = (int) SharedPreferencesUtils.getParam("remainNum", 1);
                    if (remainNum < aiDressConsumeCredit){

                        BuyVipPointsDialog dialog = new BuyVipPointsDialog(requireActivity());
                        dialog.setOnClick(new BuyVipPointsDialog.OnClick() {
                            @Override
                            public void onConfirm() {
                                startActivity(new Intent(requireContext(), OrderActivity.class));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        dialog.show();
                        return;
                    }
                } else {
                    // 会员过期
                    if (CheckUserInfoUtils.checkVipOutOfTime()) {
                        // An expired member is sent to OrderActivity to renew, and no point check
                        // is made.
                        BuyVipDialog3 dialog = new BuyVipDialog3(requireActivity());
                        dialog.setOnClick(new BuyVipDialog3.OnClick() {
                            @Override
                            public void onConfirm() {
                                startActivity(new Intent(requireContext(), OrderActivity.class));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        dialog.show();
                        return;
                    }
                    // An active member who lacks points is sent to PointsActivity rather than
                    // OrderActivity.
                    int remainNum = (int) SharedPreferencesUtils.getParam("remainNum", 1);
                    if (remainNum < aiDressConsumeCredit){
                        DataDialogManager.showBuyInsufficientPoints(getContext(), new OnDialogInterface() {
                            @Override
                            public void onSureClickListener() {
                                super.onSureClickListener();
                                startActivity(new Intent(requireContext(), PointsActivity.class));
                            }
                        });
                        return;
                    }

                }


                // The production check comes after the points checks, so a user short of points
                // sees the buy dialog even while a task is running.
                if (isProductionFlag) {
                    Toaster.show("正在制作中...");
                    return;
                }


                if (TextUtils.isEmpty(userImageUrl)) {
                    Toaster.show("请上传全身照");
                    return;
                }

                // Either garment is enough; an unused one is sent as an empty string. The response
                // is handled by the aiDressCreateData observer in vm().
                if (!TextUtils.isEmpty(topClothUrl) || !TextUtils.isEmpty(bottomClothUrl)) {
                    aiFittingOnViewModel.getAiDressCreateData(userImageUrl, topClothUrl, bottomClothUrl);
                } else {
                    Toaster.show("请上传上装照片或者下装照片");
                }
            }
        });


        //对比图
        binding.aiFittingIvCheck.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The compare button is shown only after a successful result, so outside that
                // state the listener does nothing and consumes nothing.
                if (binding.aiFittingIvCheck.getVisibility() == View.VISIBLE) {
                    // Returning true on ACTION_DOWN is what keeps the following UP or CANCEL
                    // coming to this listener, so the original reliably switches back to the
                    // result.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // While the button is pressed it is tinted with black at alpha 100 of
                            // 255 and the original photo replaces the generated one.
                            binding.aiFittingIvCheck.setColorFilter(Color.argb(100, 0, 0, 0));

                            binding.aiFittingRlUploadIv.setVisibility(View.VISIBLE);
                            binding.aiFittingRlUploadIvResult.setVisibility(View.GONE);
                            binding.aiFittingRlUploadIvResultAi.setVisibility(View.GONE);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            binding.aiFittingIvCheck.setColorFilter(null);

                            binding.aiFittingRlUploadIv.setVisibility(View.GONE);
                            binding.aiFittingRlUploadIvResult.setVisibility(View.VISIBLE);

                            binding.aiFittingRlUploadIvResultAi.setVisibility(View.VISIBLE);
                            break;
                        // Other actions, such as MOVE, return false without changing anything; the
                        // gesture already claimed by DOWN continues.
                        default:
                            return false;
                    }
                    return true;
                } else {
                    // 恢复成原图、取消效果
                    binding.aiFittingIvCheck.setColorFilter(null);

                    return false;
                }
            }

        });

        // 查看我的
        binding.ivMine.setOnClickListener(v -> {
            // The record list is only reachable after login.
            if (!CheckUserInfoUtils.isLogin()) {
                showLoginDialog();
                return;
            }

            startActivity(new Intent(requireContext(), AiFittingRecordActivity.class));
        });

        binding.ivVip.setOnClickListener(v -> {
            if (!CheckUserInfoUtils.isLogin()) {
                showLoginDialog();
                // The flag is set after the login dialog is shown; the loginSuccessData observer
                // reads it once login succeeds.
                isGoToOrder = true;
                return;
            }
            startActivity(new Intent(requireContext(), OrderActivity.class));
        });

        binding.aiFittingResultLlTvAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the input screen from the URL fields: a slot holding a URL shows its
                // thumbnail and delete icon, and an empty slot shows its placeholder.
                binding.aiFittingRlUploadIvAdd.setVisibility(View.VISIBLE);
                // 上衣
                if (TextUtils.isEmpty(topClothUrl)) {
                    binding.aiFittingRlUploadLlUploadRlUpIv.setVisibility(View.VISIBLE);
                    binding.aiFittingRlUploadLlUploadRlUpIvResult.setVisibility(View.GONE);
                    binding.aiFittingRlUploadLlUploadRlUpIvDelete.setVisibility(View.GONE);
                    binding.aiFittingRlUploadLlUploadRlUpRl.setVisibility(View.VISIBLE);
                } else {
                    binding.aiFittingRlUploadLlUploadRlUpIv.setVisibility(View.GONE);
                    binding.aiFittingRlUploadLlUploadRlUpIvResult.setVisibility(View.VISIBLE);
                    binding.aiFittingRlUploadLlUploadRlUpIvDelete.setVisibility(View.VISIBLE);
                    binding.aiFittingRlUploadLlUploadRlUpRl.setVisibility(View.GONE);
                }
                // 下衣
                if (TextUtils.isEmpty(bottomClothUrl)) {
                    binding.aiFittingRlUploadLlUploadRlDownIv.setVisibility(View.VISIBLE);
                    binding.aiFittingRlUploadLlUploadRlDownIvResult.setVisibility(View.GONE);
                    binding.aiFittingRlUploadLlUploadRlDownIvDelete.setVisibility(View.GONE);
                    binding.aiFittingRlUploadLlUploadRlDownRl.setVisibility(View.VISIBLE);
                } else {
                    binding.aiFittingRlUploadLlUploadRlDownIv.setVisibility(View.GONE);
                    binding.aiFittingRlUploadLlUploadRlDownIvResult.setVisibility(View.VISIBLE);
                    binding.aiFittingRlUploadLlUploadRlDownIvDelete.setVisibility(View.VISIBLE);
                    binding.aiFittingRlUploadLlUploadRlDownRl.setVisibility(View.GONE);
                }

                binding.aiFittingRlUploadLlUpload.setVisibility(View.VISIBLE);
                binding.aiFittingRlUploadIv.setVisibility(View.VISIBLE);
                binding.aiFittingRlUploadIvResult.setVisibility(View.GONE);
                // Only the image view is cleared here; resultBitmap keeps the last result until a
                // new one loads.
                binding.aiFittingRlUploadIvResult.setImageBitmap(null);
                binding.aiFittingRlUploadIvResultAi.setVisibility(View.GONE);
                binding.aiFittingIvCheck.setVisibility(View.GONE);
                binding.aiFittingSubmit.setVisibility(View.VISIBLE);
                binding.aiFittingResultLl.setVisibility(View.GONE);
            }
        });

        // 保存图片
        binding.aiFittingResultLlTvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument of bitmapWatermark is passed as true; the watermarked copy,
                // not resultBitmap itself, is written to the gallery.
                Bitmap bitmap = BitmapUtils.bitmapWatermark(resultBitmap, true);
                saveScreenshot(bitmap);
            }
        });

    }


    /**
     * The file is named with the current epoch milliseconds plus ".jpg". Any exception is only
     * printed, and the success toast is skipped.
     */
    private void saveScreenshot(Bitmap originalBitmap) {
        try {
            // Save the bitmap to external storage
            ScreenShott.getInstance().saveScreenshotToPicturesFolder(getContext(), originalBitmap, System.currentTimeMillis() + ".jpg");

            ToastUtils.showToast("图片保存成功");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // ----------------------- 开始 扫描载入中的动画 ---------------

    /* 扫描动画 START */
    private ValueAnimator loopAnimator;
    /**
     * scanLine is bound to binding.vScanLine in startScanAnimation. isProductionFlag is true from
     * startScanAnimation until finishAnimation, and blocks person uploads, submits and a second
     * animation.
     */
    private View scanLine;
    private boolean isProductionFlag = false;


    /**
     * Both onResume and a successful create call this method; the early return keeps a running
     * animator from being replaced by a second one.
     */
    private void startScanAnimation() {
        if (isProductionFlag) {
            return;
        }
        isProductionFlag = true;
        // The in-production GIF is loaded on each start because finishAnimation swaps in a static
        // image.
        Glide.with(getContext()).asGif().load(R.mipmap.icon_in_production).into(binding.llInProductionIv);

        binding.llInProduction.setVisibility(View.VISIBLE);

        scanLine = binding.vScanLine;
        //初始化为顶部不显示
        scanLine.setY(-scanLine.getHeight());
        //可见
        scanLine.setVisibility(View.VISIBLE);

        // The line travels from one line-height above the top of the upload area to its bottom
        // edge. Example: a 4px line over an 800px area animates from -4 to 800 over 1.5s, then
        // reverses, with no end.
        loopAnimator = ValueAnimator.ofFloat(-scanLine.getHeight(), binding.aiFittingRlUpload.getHeight());

        loopAnimator.setDuration(1500);
        loopAnimator.setInterpolator(new LinearInterpolator());
        loopAnimator.setRepeatCount(ValueAnimator.INFINITE);
        loopAnimator.setRepeatMode(ValueAnimator.REVERSE);

        // Each frame moves the line and keeps the person photo dimmed to 0.3 alpha;
        // finishAnimation puts the alpha back to 1.
        loopAnimator.addUpdateListener(animation -> {
            //更新View位置
            float value = (float) animation.getAnimatedValue();
            scanLine.setY(value);
            float viewHeight = scanLine.getHeight();
            float screenHeight = getScreenHeight();

            binding.aiFittingRlUploadIv.setAlpha(0.3f);

            // 判断动画是否播放完毕
            if (animation.getAnimatedFraction() > 0.99f && !loopAnimator.isRunning()) {
                // 执行循环播放完毕后的逻辑
                scanCount++;
            }
        });

        loopAnimator.start();

    }

    /**
     * Hides the overlay, swaps the GIF for the static loading image, clears the production flag,
     * stops the animator and restores the photo. It dereferences loopAnimator and scanLine, so
     * startScanAnimation must have run first.
     */
    private void finishAnimation() {
        binding.llInProduction.setVisibility(View.GONE);
        binding.llInProductionIv.setImageResource(R.mipmap.loading);

        isProductionFlag = false;
        loopAnimator.cancel();
        scanLine.setVisibility(View.INVISIBLE);
        binding.aiFittingRlUploadIv.setAlpha(1f);
    }

    private int scanCount = 0;
    /**
     * Full display height in pixels, from the resources' display metrics.
     */
    private float getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }
    /* 扫描动画 END */

    // ----------------------- 结束 扫描载入中的动画 -----------------------

    // -----------------------开始 ai穿搭 -----------------------

    public static final int CHOOSE_HEAD_PICTURE = 10000;
    public static final int TAKE_PHOTO_0 = 11000;
    /**
     * Target slot of the current upload: 1 person, 2 top garment, 3 bottom garment. It must not
     * change until the upload succeeds or fails, because both outcomes read it.
     */
    public int mIndex = 1;

    /**
     * Remote URL of the person photo, also stored as "userImageUrl". During an upload it briefly
     * holds the local compressed path.
     */
    public String userImageUrl = "";

    /**
     * Garment URLs are kept in memory only; an empty string means the slot is unused and it is
     * sent as such on submit.
     */
    public String topClothUrl = "";
    public String bottomClothUrl = "";
    public String fullClothUrl = "";
    /**
     * Id of the task being polled, stored under "aiFitting_recordId"; an empty value means nothing
     * is pending.
     */
    public String recordId;
    /**
     * The slot's value just before checkVipAndUpload overwrote it, so restoreSlotUrl can put it
     * back on failure.
     */
    private String slotUrlBeforeUpload = "";

    /**
     * Posts UI updates to the main thread once an upload finishes. If onUploadSuccess itself runs
     * on the main thread, the queued message is handled after it returns, so the URL field read
     * here already holds the new value.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Person photo uploaded: it is shown, old results are hidden, and the garment row,
                // add icon and submit button are revealed.
                case 1:
                    Glide.with(getContext()).load(userImageUrl).into(binding.aiFittingRlUploadIv);
                    binding.aiFittingRlUploadIv.setVisibility(View.VISIBLE);
                    binding.aiFittingRlUploadIvResult.setVisibility(View.GONE);

                    binding.aiFittingRlUploadIvResultAi.setVisibility(View.GONE);

                    binding.aiFittingRlUploadLl.setVisibility(View.GONE);
                    binding.aiFittingRlUploadIvAdd.setVisibility(View.VISIBLE);
                    binding.aiFittingRlUploadLlUpload.setVisibility(View.VISIBLE);

                    binding.aiFittingSubmit.setVisibility(View.VISIBLE);
                    binding.aiFittingResultLl.setVisibility(View.GONE);

                    break;
                case 2:
                    // Top garment uploaded: its thumbnail and delete icon replace the placeholder.
                    Glide.with(getContext()).load(topClothUrl).into(binding.aiFittingRlUploadLlUploadRlUpIvResult);

                    binding.aiFittingRlUploadLlUploadRlUpIvResult.setVisibility(View.VISIBLE);
                    binding.aiFittingRlUploadLlUploadRlUpIv.setVisibility(View.GONE);
                    binding.aiFittingRlUploadLlUploadRlUpIvDelete.setVisibility(View.VISIBLE);
                    binding.aiFittingRlUploadLlUploadRlUpRl.setVisibility(View.GONE);
                    break;
                case 3:
                    // Bottom garment uploaded: same switch as message 2, for the bottom slot.
                    Glide.with(getContext()).load(bottomClothUrl).into(binding.aiFittingRlUploadLlUploadRlDownIvResult);
                    binding.aiFittingRlUploadLlUploadRlDownIvResult.setVisibility(View.VISIBLE);
                    binding.aiFittingRlUploadLlUploadRlDownIv.setVisibility(View.GONE);
                    binding.aiFittingRlUploadLlUploadRlDownIvDelete.setVisibility(View.VISIBLE);
                    binding.aiFittingRlUploadLlUploadRlDownRl.setVisibility(View.GONE);
                    break;
            }
        }
    };

    // 获取上传临时凭证、底层上传cos、获取模特生成结果
    private void vm() {
        // The "login" bus event is only logged here.
        LiveEventBus.get("login").observe(this, s -> {
            Log.e("--------", "登录成功通知了");
        });
        // On code 0 the dialog closes, the jwt from data is stored as "token" and user info is
        // refreshed; a pending VIP tap then opens OrderActivity. Parse errors are ignored.
        loginViewModel.loginSuccessData().observe(this, s -> {
            try {
                if (s.getLong("code") == 0) {
                    if (loginDialog != null) {
                        loginDialog.dismiss();
                    }
                    SharedPreferencesUtils.setParam("token", s.getJSONObject("data").getString("jwt"));
                    loginViewModel.getUserInfo();
                    if (isGoToOrder) {
                        isGoToOrder = false;
                        startActivity(new Intent(requireContext(), OrderActivity.class));
                    }
                }
            } catch (Exception ignored) {
            }
        });

        // The points cost is stored for the submit checks and shown on screen. On any other code
        // the field keeps its previous value, 0 at first.
        facialAnalysisViewModel.beautyMasterConfigData().observe(this, s -> {
            try {
                if (s.getInteger("code") == 0) {
                    aiDressConsumeCredit = s.getJSONObject("data").getInteger("aiDressConsumeCredit");
                    binding.aiFittingCount.setText(aiDressConsumeCredit + "");
                }
            } catch (Exception e) {

            }
        });

        // An SMS response only refreshes the code UI of the open login dialog.
        loginViewModel.smsSuccessData().observe(this, s -> {
            try {
                if (loginDialog != null) {
                    loginDialog.updateSmsCode();
                }
            } catch (Exception e) {

            }
        });

        // On code 0 the file at "path" is uploaded with the key in "data". A non-zero code, an
        // upload failure or an exception each restore the slot, show a message and hide loading.
        viewModel.uploadTempKeyData().observe(this, s -> {
            try {
                if (s.getLong("code") == 0) {
                    // 上传文件
                    CosXmlUploadUtils.uploadAvatar(getContext(), s.getString("path"), s.getJSONObject("data"), new CosXmlUploadUtils.CosXmlUploadResult() {
                        @Override
                        public void onUploadSuccess(String imageUrl) {
                            // The URL is routed by mIndex; only the person URL is written to
                            // SharedPreferences.
                            dismissLoading();
                            if (mIndex == 1) {
                                mHandler.sendEmptyMessage(1);
                                userImageUrl = imageUrl;
                                SharedPreferencesUtils.setParam("userImageUrl", userImageUrl);
                            } else if (mIndex == 2) {
                                mHandler.sendEmptyMessage(2);
                                topClothUrl = imageUrl;
                            } else if (mIndex == 3) {
                                mHandler.sendEmptyMessage(3);
                                bottomClothUrl = imageUrl;
                            }
                        }

                        @Override
                        public void onUploadFail() {
                            restoreSlotUrl();
                            ToastUtils.showToast("上传失败，请重试");
                            dismissLoading();
                        }
                    });
                } else {
                    restoreSlotUrl();
                    ToastUtils.showToast(s.getString("msg"));
                    dismissLoading();
                }
            } catch (Exception e) {
                restoreSlotUrl();
                ToastUtils.showToast(e.getMessage());
                dismissLoading();
            }
        });

        aiFittingOnViewModel.aiDressCreateData().observe(this, s -> {
            // User info is refreshed on every create response, including failures, so the local
            // points balance follows any deduction.
            loginViewModel.getUserInfo();

            try {
                AiFittingInfoBean aiFittingInfoBean = (AiFittingInfoBean) JsonUtil.stringToObject(s.toString(), AiFittingInfoBean.class);

                // On success the inputs are hidden and the animation starts. The recordId is
                // persisted before the first poll so that leaving the screen does not lose the
                // task.
                if (aiFittingInfoBean.code == 0) {
                    binding.aiFittingRlUploadLlUpload.setVisibility(View.GONE);
                    binding.aiFittingRlUploadIvAdd.setVisibility(View.GONE);
                    startScanAnimation();

                    recordId = aiFittingInfoBean.data.recordId;
                    SharedPreferencesUtils.setParam("aiFitting_recordId", recordId);
                    aiFittingOnViewModel.getAiDressResult(aiFittingInfoBean.data.recordId);

                } else {
                    ToastUtils.showToast(aiFittingInfoBean.msg);
                    dismissLoading();
                }
            } catch (Exception e) {
                ToastUtils.showToast(e.getMessage());
                dismissLoading();
            }
        });

        // The response is acted on only if its recordId matches the current one; a mismatch clears
        // the stored id and stops the animation without showing a result.
        aiFittingOnViewModel.getAiDressResultData().observe(this, s -> {
            try {
                AiFittingInfoBean aiFittingInfoBean = (AiFittingInfoBean) JsonUtil.stringToObject(s.toString(), AiFittingInfoBean.class);

                if (aiFittingInfoBean.code == 0) {
                    if (Objects.equals(recordId, aiFittingInfoBean.data.recordId)) {
                        // 如果是成功
                        if (aiFittingInfoBean.data.taskStatus == 4) {
                            recordId = "";
                            SharedPreferencesUtils.setParam("aiFitting_recordId", recordId);
                            PictureThreadUtils.runOnUiThread(this::finishAnimation);

                            // The bitmap loads asynchronously. The result views are switched below
                            // right away and show the image once onResourceReady sets it.
                            Glide.with(getContext()).asBitmap().load(aiFittingInfoBean.data.resultUrl).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    resultBitmap = resource;
                                    binding.aiFittingRlUploadIvResult.setImageBitmap(resultBitmap);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                            binding.aiFittingRlUploadIv.setVisibility(View.GONE);
                            binding.aiFittingRlUploadIvResult.setVisibility(View.VISIBLE);

                            binding.aiFittingRlUploadIvResultAi.setVisibility(View.VISIBLE);
                            binding.aiFittingIvCheck.setVisibility(View.VISIBLE);
                            binding.aiFittingSubmit.setVisibility(View.GONE);
                            binding.aiFittingResultLl.setVisibility(View.VISIBLE);
                        } else if (aiFittingInfoBean.data.taskStatus == 5) {
                            recordId = "";
                            SharedPreferencesUtils.setParam("aiFitting_recordId", recordId);
                            PictureThreadUtils.runOnUiThread(this::finishAnimation);
                            dismissLoading();
                            ToastUtils.showToast(aiFittingInfoBean.data.errorMessage);

                            binding.aiFittingRlUploadLlUpload.setVisibility(View.VISIBLE);
                            binding.aiFittingRlUploadIvAdd.setVisibility(View.VISIBLE);
                        } else {
                            // 轮询接口
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    aiFittingOnViewModel.getAiDressResult(aiFittingInfoBean.data.recordId);
                                }
                            }, 5000);
                        }
                    } else {
                        recordId = "";
                        SharedPreferencesUtils.setParam("aiFitting_recordId", recordId);

                        PictureThreadUtils.runOnUiThread(this::finishAnimation);
                        dismissLoading();
                    }
                } else if (aiFittingInfoBean.code == 106) {
                    recordId = "";
                    PictureThreadUtils.runOnUiThread(this::finishAnimation);
                    dismissLoading();
                } else if (aiFittingInfoBean.code == 10001) {
                    recordId = "";
                    PictureThreadUtils.runOnUiThread(this::finishAnimation);
                    dismissLoading();
                } else {

                    // For other codes the animation stops but recordId is kept, so the next
                    // onResume polls the same task again.
                    PictureThreadUtils.runOnUiThread(this::finishAnimation);

                    ToastUtils.showToast(aiFittingInfoBean.msg);
                    dismissLoading();
                }
            } catch (Exception e) {
                ToastUtils.showToast(e.getMessage());
                dismissLoading();
            }
        });
    }

    // 第一步上传照片 ai换装
    private void getUpload(int index) {
        if (!CheckUserInfoUtils.isLogin()) {
            showLoginDialog();
            return;
        }
        AIPhotoRulesDialog dialog = new AIPhotoRulesDialog(getContext(), index);
        dialog.setOnClick(new AIPhotoRulesDialog.OnClick() {
            @Override
            public void onOpenAlum() {
                if (!CheckUserInfoUtils.isLogin()) {
                    showLoginDialog();
                    return;
                }
                U_permissions.applyAlbumPermission(getContext(), new U_permissions.RequestPermissionCallBack() {
                    @Override
                    public void requestPermissionSuccess() {
                        choosePhoto(CHOOSE_HEAD_PICTURE);
                    }

                    @Override
                    public void requestPermissionFail(Map<String, Boolean> goNext) {
                        // Proceeds only if every entry in the map is true, and an empty map also
                        // proceeds. Example: {storage: true, camera: false} gives next = false, so
                        // the settings toast is shown.
                        boolean next = true;
                        for (Map.Entry<String, Boolean> map : goNext.entrySet()) {
                            if (!map.getValue())
                                next = false;
                        }
                        if (next) {
                            choosePhoto(CHOOSE_HEAD_PICTURE);
                        } else {
                            ToastUtils.showToast("请前往系统设置页开启存储权限");
                        }
                    }
                });
            }

            @Override
            public void onTakePhoto() {
                U_permissions.applyCameraPermission(getContext(), new U_permissions.RequestPermissionCallBack() {
                    @Override
                    public void requestPermissionSuccess() {
                        takeOriginalPhoto();
                    }

                    @Override
                    public void requestPermissionFail(Map<String, Boolean> goNext) {
                        boolean next = true;
                        for (Map.Entry<String, Boolean> map : goNext.entrySet()) {
                            if (!map.getValue())
                                next = false;
                        }
                        if (next) {
                            takeOriginalPhoto();
                        } else {
                            ToastUtils.showToast("请前往系统设置页开启拍照权限");
                        }
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    /**
     * 启动相机拍照
     */
    private void takeOriginalPhoto() {
        // onActivityResult treats request code 200 as the camera result and reads the photo from
        // SDCardUtils.getSDBasePath().
        PhotoUtils.openCamera(AiFittingOnFragment.this);
    }

    /**
     * ACTION_PICK over external images; the chosen Uri returns to onActivityResult under the given
     * request code.
     */
    private void choosePhoto(int code) {
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        openAlbumIntent.setType("image/*");
        startActivityForResult(openAlbumIntent, code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int imageType = 0;

        // Cancelled or failed picks are ignored. Any exception in either branch hides loading and
        // is printed.
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == CHOOSE_HEAD_PICTURE) {
                    doUpload(data, imageType);
                }
                if (requestCode == 200) {
                    // The camera photo is decoded from the fixed base path and saved again as a
                    // new file, and that file is what gets compressed and uploaded.
                    File tempFile = new File(SDCardUtils.getSDBasePath());
                    if (FileUtils.isFile(tempFile)) {
                        Bitmap photo = PhotoUtils.getImageView(tempFile.getPath());
                        File file = PhotoUtils.saveBitmapFile(photo);
                        if (FileUtils.isFile(file)) {
                            Config.uploadPicPath = file.getAbsolutePath();
                            checkVipAndUpload();
                        }
                    }
                }
            } catch (Exception e) {
                dismissLoading();
                e.printStackTrace();
            }
        }
    }

    private void doUpload(@Nullable Intent data, int imageType) {
        try {
            // The Uri is resolved to a filesystem path through the DATA column. A null cursor, a
            // missing column or an empty result ends in the catch, which hides loading.
            Uri selectedImage = data.getData();

            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContext().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();

            // Config.uploadPicPath is the global hand-off that checkVipAndUpload reads.
            Config.uploadPicPath = picturePath;
            checkVipAndUpload();
            cursor.close();
        } catch (Exception e) {
            dismissLoading();
        }
    }

    // 压缩图片后上传到底层
    private void checkVipAndUpload() {
        // No membership check happens here. It shows loading with the upload text, compresses
        // Config.uploadPicPath, fills the slot chosen by mIndex and requests an upload key; the
        // observer in vm() continues from there.
        showLoading();

        if (loadingDialog != null) {
            loadingDialog.setTxtToast("图片上传中");
        }
        try {

            // The chosen slot first receives the local compressed file path. onUploadSuccess later
            // replaces it with the remote URL. If the upload fails, the field's earlier value is
            // restored.
            File luBanFile = luBan(Config.uploadPicPath);
            if (mIndex == 1) {
                slotUrlBeforeUpload = userImageUrl;
                userImageUrl = luBanFile.getAbsolutePath();
                // A new person photo makes any shown result and the compare button stale, so they
                // are hidden.
                binding.aiFittingRlUploadIvResult.setVisibility(View.GONE);
                binding.aiFittingRlUploadIvResultAi.setVisibility(View.GONE);
                binding.aiFittingIvCheck.setVisibility(View.GONE);
            } else if (mIndex == 2) {
                slotUrlBeforeUpload = topClothUrl;
                topClothUrl = luBanFile.getAbsolutePath();
            } else if (mIndex == 3) {
                slotUrlBeforeUpload = bottomClothUrl;
                bottomClothUrl = luBanFile.getAbsolutePath();
            }

            viewModel.getUploadTempKey(luBanFile.getAbsolutePath(), true);
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
        }
    }

    /**
     * Undoes checkVipAndUpload's overwrite for the slot named by mIndex. Example: topClothUrl ""
     * becomes a local cache path; if the upload fails it goes back to "".
     */
    private void restoreSlotUrl() {
        if (mIndex == 1) {
            userImageUrl = slotUrlBeforeUpload;
        } else if (mIndex == 2) {
            topClothUrl = slotUrlBeforeUpload;
        } else if (mIndex == 3) {
            bottomClothUrl = slotUrlBeforeUpload;
        }
    }

    /**
     * 图片路径
     *
     * @param uri uri
     * @return 返回String
     */
    private String getPathFromUri(Uri uri) {
        String result;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            result = uri.getPath();
        } else {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(projection[0]);
            result = cursor.getString(index);
            cursor.close();
        }
        return result;
    }

    // 第二步压缩图片
    private File luBan(String path) throws IOException {
        // ignoreBy(50) makes Luban leave files under 50 KB uncompressed. get(path) compresses
        // synchronously on the calling thread and writes into the cache directory.
        return Luban.with(getContext())
                .ignoreBy(50)
                .setTargetDir(getPath())
                .get(path);
    }

    /**
     * Creates FileUtil.cachePath if missing. The mkdirs result is not checked, so the path is
     * returned either way.
     */
    private String getPath() {
        String path = FileUtil.cachePath;
        Log.d("", path);
        File file = new File(path);
        file.mkdirs();
        return path;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Only logs when the fragment becomes visible; no state is refreshed here.
        if (!hidden) {
            // 当前fragment被显示
            Log.e("------", "onHiddenChanged");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 当前fragment被显示
        Log.e("------", "onResume");
        // 轮训
        if (!TextUtils.isEmpty(recordId)) {
            // 进入加载中
            startScanAnimation();
            aiFittingOnViewModel.getAiDressResult(recordId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //接收事件必须使用此注释
    public void onCallMessage(MessageEvent event) {
        // Tags 6 and 7 run the same reset: the stored person photo is cleared, all slots and the
        // recordId are cleared in memory, and the screen returns to its empty first state.
        if (event.tag == 6) {
            SharedPreferencesUtils.setParam("userImageUrl", "");
            Log.e("USER_DELETE_ACCOUNT_INFO", "处理逻辑");
            //注销账号改变数据库状态，刷新UI（图片列表）
            recordId = "";
            userImageUrl = "";
            topClothUrl = "";
            bottomClothUrl = "";

            binding.aiFittingRlUploadLl.setVisibility(View.VISIBLE);
            binding.aiFittingRlUploadIv.setVisibility(View.GONE);
            binding.aiFittingRlUploadIvResult.setVisibility(View.GONE);
            binding.aiFittingRlUploadIvResultAi.setVisibility(View.GONE);
            binding.aiFittingRlUploadIvAdd.setVisibility(View.GONE);
            binding.aiFittingIvCheck.setVisibility(View.GONE);
            binding.aiFittingRlUploadLlUpload.setVisibility(View.GONE);
            binding.aiFittingRlUploadLlUploadRlUpRl.setVisibility(View.VISIBLE);
            binding.aiFittingRlUploadLlUploadRlDownRl.setVisibility(View.VISIBLE);
            binding.aiFittingRlUploadLlUploadRlUpIv.setVisibility(View.VISIBLE);
            binding.aiFittingRlUploadLlUploadRlUpIvResult.setVisibility(View.GONE);
            binding.aiFittingRlUploadLlUploadRlUpIvDelete.setVisibility(View.GONE);
            binding.aiFittingRlUploadLlUploadRlDownIv.setVisibility(View.VISIBLE);
            binding.aiFittingRlUploadLlUploadRlDownIvResult.setVisibility(View.GONE);
            binding.aiFittingRlUploadLlUploadRlDownIvDelete.setVisibility(View.GONE);
            binding.aiFittingSubmit.setVisibility(View.VISIBLE);
            binding.aiFittingResultLl.setVisibility(View.GONE);
        } else if (event.tag == 7) {
            // Same reset as tag 6. Here too the stored "aiFitting_recordId" is not touched, only
            // the in-memory value.
            SharedPreferencesUtils.setParam("userImageUrl", "");
            Log.e("USER_DELETE_ACCOUNT_INFO", "处理逻辑");
            //注销账号改变数据库状态，刷新UI（图片列表）
            recordId = "";
            userImageUrl = "";
            topClothUrl = "";
            bottomClothUrl = "";

            binding.aiFittingRlUploadLl.setVisibility(View.VISIBLE);
            binding.aiFittingRlUploadIv.setVisibility(View.GONE);
            binding.aiFittingRlUploadIvResult.setVisibility(View.GONE);
            binding.aiFittingRlUploadIvResultAi.setVisibility(View.GONE);
            binding.aiFittingRlUploadIvAdd.setVisibility(View.GONE);
            binding.aiFittingIvCheck.setVisibility(View.GONE);
            binding.aiFittingRlUploadLlUpload.setVisibility(View.GONE);
            binding.aiFittingRlUploadLlUploadRlUpRl.setVisibility(View.VISIBLE);
            binding.aiFittingRlUploadLlUploadRlDownRl.setVisibility(View.VISIBLE);
            binding.aiFittingRlUploadLlUploadRlUpIv.setVisibility(View.VISIBLE);
            binding.aiFittingRlUploadLlUploadRlUpIvResult.setVisibility(View.GONE);
            binding.aiFittingRlUploadLlUploadRlUpIvDelete.setVisibility(View.GONE);
            binding.aiFittingRlUploadLlUploadRlDownIv.setVisibility(View.VISIBLE);
            binding.aiFittingRlUploadLlUploadRlDownIvResult.setVisibility(View.GONE);
            binding.aiFittingRlUploadLlUploadRlDownIvDelete.setVisibility(View.GONE);
            binding.aiFittingSubmit.setVisibility(View.VISIBLE);
            binding.aiFittingResultLl.setVisibility(View.GONE);
        }
    }


    /**
     * Returns true. onCallMessage only receives MessageEvent posts while this fragment is
     * registered with EventBus.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ai_fitting_on;
    }

}

/*
 * Runs a facial analysis request and shows a scripted progress screen while it waits.
 * startAnalysing asks FacialAnalysisViewModel for a score, and a main-looper handler ticks through
 * progressText, scrolling status lines with animateLyricStyle and moving the bar with
 * animateProgress. The bar is held at 96% until a result observer sets isFinish and posts another
 * tick; at 100% the screen either opens FacialAnalysisActivity and trims the activity stack, or
 * reveals ivAnalysis, depending on auditSwitch and VIP status. Error codes set isFail, which stops
 * the ticks, and message 2 draws the failed state. recordId, isFinish, isFail and progressIndex
 * are shared by the observers, the handler and the click listeners.
 */
package com.melmenia.cn.page.facialanalysis;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ray.common.util.ActivityManager;
import com.ray.common.util.DensityUtil;
import com.ray.common.widget.CornerTransform;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.config.Config;
import com.melmenia.cn.databinding.ActivityAnalysingBinding;
import com.melmenia.cn.event.EventBusUtils;
import com.melmenia.cn.event.MessageEvent;
import com.melmenia.cn.event.StickyEventManager;
import com.melmenia.cn.page.main.MainActivity;
import com.melmenia.cn.page.order.OrderActivity;
import com.melmenia.cn.page.takephoto.TakePhotoNewActivity;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.CodeUtils;
import com.melmenia.cn.utils.FileUtil;
import com.melmenia.cn.utils.HandlerUtils;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.SystemUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.view.BuyVipDialog;
import com.melmenia.cn.viewmodel.model.FacialAnalysisViewModel;
import com.melmenia.cn.viewmodel.model.LoginViewModel;
import com.melmenia.cn.viewmodel.model.UploadViewModel;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * 分析中
 */
public class AnalysingActivity extends BaseActivity {
    private UploadViewModel viewModel;
    private LoginViewModel loginViewModel;
    private FacialAnalysisViewModel facialAnalysisViewModel;
    private String TAG = "BodyTypeActivity";
    private ActivityAnalysingBinding binding;
    /**
     * Read from the "bodyType" intent extra, defaulting to 1, and sent with the score request.
     */
    private int bodyType = 1;
    private int gender;
    private RequestOptions options;
    private BuyVipDialog buyVipDialog;
    /**
     * Number of handler ticks so far. It picks the next progressText line and sets the bar
     * percentage, and it is reset to 0 on retry.
     */
    private int progressIndex;
    /**
     * Set by a successful result observer. While false, the handler keeps the bar at 96% or below.
     */
    private boolean isFinish = false;
    /**
     * Set when the server returns an error code. While true, tick messages return at once without
     * scheduling another.
     */
    private boolean isFail = false;
    private boolean isTemp;
    /**
     * Taken from a successful score or record response. It is passed to FacialAnalysisActivity and
     * used to poll the record detail.
     */
    private String recordId;

    /**
     * Animates the bar from its current value to currentProgress over 400 ms. On each frame the
     * value becomes a fraction of the bar's max, and that fraction is the horizontal bias of
     * tv_progress, so the label follows the bar's end. For example, 48 with a max of 100 gives
     * bias 0.48.
     */
    private void animateProgress(int currentProgress) {
        // 设置ProgressBar进度动画
        ValueAnimator animator = ValueAnimator.ofInt(binding.progressHorizontal.getProgress(), currentProgress);
        animator.setDuration(400); // 设置动画执行的时间，这里是0.4秒
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            binding.progressHorizontal.setProgress(value);
            // The float cast avoids integer division, which would give a bias of 0 until the bar
            // is full.
            float progress = (float) value / binding.progressHorizontal.getMax();
            // The layout's current constraints are cloned on every frame, so only the label's bias
            // changes and all other constraints are kept.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.constraintLayout);
            // 修改progressbar进度后使tvProgress跟随进度变化
            constraintSet.setHorizontalBias(R.id.tv_progress, progress);
            constraintSet.applyTo(binding.constraintLayout);
            binding.tvProgress.setText(value + "%");

        });
        // 启动动画
        animator.start();
    }

    /**
     * Ordered status lines. The array length (28) sets both the tick interval (15000 / 28 = 535
     * ms) and the percentage step per tick in the handler. progressIndex is incremented before
     * use, so the first tick shows entry 1.
     */
    private String[] progressText = new String[]{"正在加载3D面部建模系统…", "正在检测面部轮廓…", "正在绘制面部立体网格…", "正在生成面部基准坐标…", "正在定位关键面部特征点…", "正在分析黄金比例参数…", "正在计算五官对称性…", "正在扫描微表情动态…", "正在评估肌肉自然度与灵动性…", "正在评估皮肤状态…", "正在检测肤质、毛孔和光滑度…", "正在检测紫外线损伤层…", "正在分析深层色素沉积…", "正在检测皮下胶原蛋白密度…", "正在计算综合评分…", "正在根据脸型生成发型推荐…", "正在匹配适合的发型风格…", "正在分析肤质与护理需求…", "正在匹配适合的护肤成分…", "正在生成肌肤护理方案…", "正在匹配最佳彩妆搭配…", "正在推荐日常妆容风格…", "正在分析气质与风格匹配…", "正在根据身材推荐穿搭…", "正在推荐适配的饰品风格…", "正在分析体态优化方案…", "正在生成定制健身计划…", "正在完成最终专属报告与优化建议…"};

    /**
     * Uses three stacked TextViews as a rolling window. tv1 moves up and fades, tv2 moves into
     * tv1's place while its colour goes from white to grey, and tv3 takes the new line and fades
     * in from below into tv2's place. Each view moves up by its own measured height plus 20dp, so
     * the views must be laid out before this runs.
     */
    private void animateLyricStyle(TextView tv1, TextView tv2, TextView tv3, String str) {
        // screenHeight holds 20dp converted to pixels. It is added to each row's height to get the
        // distance each view moves.
        int screenHeight = DensityUtil.dip2px(this, 20f);
        int endColor = Color.parseColor("#AAAAAA"); // 灰色
        ObjectAnimator moveTv1 = ObjectAnimator.ofFloat(tv1, "translationY", 0f, -tv1.getHeight() - screenHeight);// 移动动画
        ObjectAnimator alphaTv1 = ObjectAnimator.ofFloat(tv1, "alpha", 1f, 0.5f); // 透明度动画


        ObjectAnimator moveTv2 = ObjectAnimator.ofFloat(tv2, "translationY", 0f, -tv2.getHeight() - screenHeight);// 移动动画
        // textColor is a packed ARGB int, so an ArgbEvaluator is needed to blend the channels.
        // Plain int interpolation would pass through unrelated colours.
        ObjectAnimator textColorTv2 = ObjectAnimator.ofObject(tv2, "textColor", new ArgbEvaluator(), Color.WHITE, endColor);


        tv3.setText(str);
        // 将tv3移至原本由tv2呈现文字的位置，从下一排文字平移至第二排
        tv3.setTranslationY(0);
        tv3.setAlpha(0);

        ObjectAnimator moveTv3 = ObjectAnimator.ofFloat(tv3, "translationY", 0f, -tv3.getHeight() - screenHeight);// 移动动画
        ObjectAnimator alphaTv3 = ObjectAnimator.ofFloat(tv3, "alpha", 0f, 1f); // 透明度动画


        // 监听每个动画结束后，将所有动画TextView恢复原位
        AnimatorListenerAdapter listenerAdapter = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                tv1.getText().toString();
                // tv1 takes tv2's text before tv2 is overwritten with tv3's. Swapping the order
                // would show the new line twice and drop the previous one.
                tv1.setText(tv2.getText());
                tv2.setText(tv3.getText());
                // 恢复tv2颜色
                tv2.setTextColor(Color.WHITE);


                // All three views return to their resting offsets and alpha. With the texts
                // already shifted, the window looks as if it scrolled by one row.
                tv1.setTranslationY(0);
                tv1.setAlpha(1f);

                tv2.setTranslationY(0);
                tv2.setAlpha(1f);

                tv3.setTranslationY(0);
                tv3.setAlpha(0);
            }
        };

        // 设置动画时长和监听器，并启动动画
        AnimatorSet animatorSet = new AnimatorSet();
        // The six animators play together so the rows move in step. The set's 300 ms duration
        // overrides each child's and is shorter than the 535 ms tick, so each roll ends before the
        // next begins.
        animatorSet.playTogether(moveTv1, alphaTv1, moveTv2, textColorTv2, moveTv3, alphaTv3);
        animatorSet.setDuration(300); // 动画持续时间为0.3秒
        animatorSet.addListener(listenerAdapter);
        animatorSet.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout, creates the three view models scoped to this activity and reads
        // bodyType and gender from the intent, each defaulting to 1.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_analysing);
        facialAnalysisViewModel = new ViewModelProvider(this).get(FacialAnalysisViewModel.class);
        viewModel = new ViewModelProvider(this).get(UploadViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        bodyType = getIntent().getIntExtra("bodyType", 1);
        gender = getIntent().getIntExtra("gender", 1);


        CornerTransform cornerTransform = new CornerTransform(this, SystemUtils.dp2px(this, 100));
        cornerTransform.setNeedCorner(true, true, true, true);
        options = new RequestOptions().transform(cornerTransform);
        // The captured photo is shown only when Config.uploadPicPath is non-empty. It is loaded
        // from a local file URI.
        if (!TextUtils.isEmpty(Config.uploadPicPath)) {
            File imageFile = new File(Config.uploadPicPath);
            Glide.with(this)
                    .load(Uri.fromFile(imageFile))
                    .into(binding.ivPic);
        }


        // Click listeners and observers are set up before the request is started, so the score
        // response has an observer when it arrives.
        onClick();
        observeViewModels();
        // The first progress tick runs one second after creation, and each tick then schedules the
        // next.
        handler.sendEmptyMessageDelayed(1, 1000);
        bodyType = getIntent().getIntExtra("bodyType", 1);
        gender = getIntent().getIntExtra("gender", 1);
        startAnalysing();
    }

    private void onClick() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Users who are not VIP are sent to OrderActivity and this screen stays open. VIP users
        // open FacialAnalysisActivity with isTemp and recordId, and this screen closes with result
        // -1, which is Activity.RESULT_OK.
        binding.ivAnalysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckUserInfoUtils.checkVip()) {
                    startActivity(new Intent(AnalysingActivity.this, OrderActivity.class));
                } else {
                    startActivity(new Intent(AnalysingActivity.this, FacialAnalysisActivity.class)
                            .putExtra("isTemp", isTemp)
                            .putExtra("recordId", recordId));
                    setResult(-1);
                    finish();
                }
            }
        });
        // Retry undoes showFail: it restores the normal drawable and tv2's white 15sp style,
        // clears both flags, sets the bar and progressIndex to 0 and restarts the tick chain
        // before requesting again. isFail is cleared right away, before the tick fires one second
        // later; if it stayed true, that tick would return and the chain would not restart.
        binding.ivRemake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.progressHorizontal.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progressbar)); // 更改图片
                binding.ivRemake.setVisibility(View.GONE);
                binding.ivFail.setVisibility(View.GONE);
                binding.tvProgress.setVisibility(View.VISIBLE);
                binding.tv2.setTextColor(Color.WHITE);
                binding.tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                progressIndex = 0;
                binding.progressHorizontal.setProgress(0);
                handler.sendEmptyMessageDelayed(1, 1000);
                isFail = false;
                isFinish=false;
                startAnalysing();
            }
        });
        // Returns to the camera screen for a new photo and closes this screen.
        binding.ivAgainPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AnalysingActivity.this, TakePhotoNewActivity.class));
                finish();
            }
        });
    }

    /**
     * Reads the upload URL saved by the upload step (default "") and posts MessageEvent(5) before
     * requesting a V5 score. The result arrives in the beautyScoreV5Data observer. Only exceptions
     * thrown while sending the request reach the toast here.
     */
    private void startAnalysing() {
        String uploadUrl = (String) SharedPreferencesUtils.getParam("uploadUrl", "");
        JSONObject.parseObject(SharedPreferencesUtils.getParam("userInfo", "").toString());
        try {
            EventBusUtils.post(new MessageEvent(5));
            facialAnalysisViewModel.getBeautyScoreV5(uploadUrl, bodyType, gender);
        } catch (Exception e) {
            ToastUtils.showToast("分析失败" + e.getMessage());
        }
    }

    /**
     * Runs on the main looper, so every case can update views directly. what 1 is a progress tick,
     * 2 shows a failure with the text in msg.obj, and 3 polls the record detail.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (isFail) return;
                    // A tick only schedules the next one while lines remain. Past the last line
                    // the chain stops, and it resumes only when an observer posts message 1.
                    ++progressIndex;
                    if (progressIndex < progressText.length) {
                        binding.tv1.setVisibility(View.VISIBLE);
                        binding.tv3.setVisibility(View.VISIBLE);
                        animateLyricStyle(binding.tv1, binding.tv2, binding.tv3, progressText[progressIndex]);
                        // Pending ticks are removed before one is posted, so at most one is ever
                        // queued. Without this, an extra tick posted by an observer would double
                        // the pace.
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1, 15000 / progressText.length);
                    }
                    // Example with 28 lines: progressIndex 27 gives 2700 / 28 = 96, and 28 gives
                    // 100. If the result comes late, the observer's tick makes it 29, which gives
                    // 103 and is capped to 100 below.
                    int textIndex = (int) (progressIndex * 100.0 / progressText.length);
                    // Until the result arrives the bar stops at 96, so it never looks complete
                    // early. For example, index 28 gives 100, which is held at 96.
                    if (!isFinish && textIndex >= 96) {
                        textIndex = 96;
                    }
                    if (isFinish && textIndex >= 100) {
                        textIndex = 100;
                    }
                    animateProgress(textIndex);
                    // Completion needs both the result flag and a full bar, so it can only happen
                    // on a tick that follows the observer's post.
                    if (textIndex >= 100 && isFinish) {
                        // When auditSwitch is stored as true, the VIP check is skipped and the
                        // result screen always opens.
                        boolean auditSwitch = (boolean) SharedPreferencesUtils.getParam("auditSwitch", false);
                        if (auditSwitch) {
                            // The 800 ms delay lets the final 400 ms bar animation finish before
                            // the screen changes.
                            HandlerUtils.postUiMessageDelayed(800, new Runnable() {
                                @Override
                                public void run() {
                                    startActivity(new Intent(AnalysingActivity.this, FacialAnalysisActivity.class));
                                    List<Activity> activityStack = ActivityManager.getInstance().getActivityStack();
                                    // The shared stack is locked while it is walked, and entries
                                    // are removed through the iterator to avoid a
                                    // ConcurrentModificationException. Every activity other than
                                    // MainActivity and FacialAnalysisActivity instances is
                                    // finished and removed.
                                    synchronized (activityStack) {
                                        Iterator<Activity> iterator = activityStack.iterator();
                                        while (iterator.hasNext()) {
                                            Activity activity = iterator.next();
                                            if (!(activity instanceof MainActivity) && !(activity instanceof FacialAnalysisActivity)) {
                                                activity.finish();
                                                iterator.remove();
                                            }
                                        }
                                    }
                                    finish();
                                }
                            });
                        } else {
                            if (CheckUserInfoUtils.checkVip()) {
                                HandlerUtils.postUiMessageDelayed(800, new Runnable() {
                                    @Override
                                    public void run() {
                                        startActivity(new Intent(AnalysingActivity.this, FacialAnalysisActivity.class));
                                        List<Activity> activityStack = ActivityManager.getInstance().getActivityStack();
                                        synchronized (activityStack) {
                                            Iterator<Activity> iterator = activityStack.iterator();
                                            while (iterator.hasNext()) {
                                                Activity activity = iterator.next();
                                                if (!(activity instanceof MainActivity) && !(activity instanceof FacialAnalysisActivity)) {
                                                    activity.finish();
                                                    iterator.remove();
                                                }
                                            }
                                        }
                                        finish();
                                    }
                                });
                            } else {
                                // Users who are not VIP stay on this screen, and ivAnalysis
                                // appears; tapping it leads to the order page.
                                binding.ivAnalysis.setVisibility(View.VISIBLE);

                            }

                        }
                    }
                    break;
                case 2:
                    // Draws the failed state with the server message. It runs 500 ms after the
                    // error observer sets isFail.
                    showFail((String) msg.obj);
                    break;
                case 3:
                    // The record detail observer posts this again every 5 s until the record has a
                    // recommendJsonUrl.
                    facialAnalysisViewModel.getRecordDetail(recordId);
                    break;
            }
        }
    };

    /**
     * Compresses the image at path with Luban into the cache directory. Files under 50 KB are
     * skipped, since ignoreBy is in kilobytes. get() runs synchronously on the calling thread.
     */
    private File luBan(String path) throws IOException {
        return Luban.with(AnalysingActivity.this)
                .ignoreBy(50)
                .setTargetDir(getPath())
                .get(path);
    }

    /**
     * Makes sure the cache directory exists before it is used as the compression target. mkdirs
     * returns false when the directory is already there, and that result is ignored.
     */
    private String getPath() {
        String path = FileUtil.cachePath;
        Log.d("", path);
        File file = new File(path);
        file.mkdirs();
        return path;
    }

    private void showBuyVipDialog() {
        dismissLoading();
        // The dialog is created at most once, and only while the activity is not finishing, so
        // repeated 23001 responses reuse it. Confirm opens OrderActivity and cancel does nothing.
        if (buyVipDialog == null && !isFinishing()) {
            buyVipDialog = new BuyVipDialog(this);
            buyVipDialog.show();
        }
        buyVipDialog.setOnClick(new BuyVipDialog.OnClick() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(AnalysingActivity.this, OrderActivity.class));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void observeViewModels() {
        // On code 0, closes the login dialog from the base class, saves data.jwt as "token" and
        // then fetches the user profile. Parse exceptions are caught and ignored.
        loginViewModel.loginSuccessData().observe(this, jsonObject -> {
            try {
                Log.d(TAG, jsonObject.toString());
                long resultCode = jsonObject.getLong("code");
                if (resultCode == 0) {
                    if (loginDialog != null) {
                        loginDialog.dismiss();
                    }
                    SharedPreferencesUtils.setParam("token", jsonObject.getJSONObject("data").getString("jwt"));
                    loginViewModel.getUserInfo();
                }
            } catch (Exception e) {

            }
        });
        loginViewModel.userInfoData().observe(this, jsonObject -> {
            try {
                Log.d(TAG, jsonObject.toString());
                long resultCode = jsonObject.getLong("code");
                if (resultCode == 0) {
                    // Saves the profile object as a JSON string under "userInfo".
                    SharedPreferencesUtils.setParam("userInfo", jsonObject.getJSONObject("data").toJSONString());
                }
            } catch (Exception e) {

            }
        });
        // Handles the V2 result codes: 23001 opens the buy-VIP dialog, 0 records success, 106
        // closes this screen and asks for login, and any other code takes the failure path.
        // startAnalysing requests V5, and this observer and the V3 one handle the same codes.
        facialAnalysisViewModel.beautyScoreV2Data().observe(this, jsonObject -> {
            try {
                if (jsonObject.getLong("code") == 23001) {
                    showBuyVipDialog();
                } else {

                    if (jsonObject.getInteger("code") == 0) {
                        recordId = jsonObject.getJSONObject("data").getString("recordId");
                        isFinish = true;
                        SharedPreferencesUtils.setParam("beautyScore", jsonObject.getJSONObject("data").toJSONString());
                        // Posting a tick here lets the handler pass the 96% cap even after the
                        // text chain has stopped. newScore is broadcast 3 s later, and a sticky
                        // MessageEvent(3) is posted once.
                        handler.sendEmptyMessageDelayed(1, 1000);
                        LiveEventBus.get("newScore").postDelay("", 3000);
                        StickyEventManager.postStickyOnce(new MessageEvent(3));
                    } else if (jsonObject.getInteger("code") == 106) {
                        finish();
                        showLoginDialog();
                    } else {
                        ToastUtils.showToast(jsonObject.getString("msg"));
                        // isFail is set before message 2 is queued, so a tick that arrives during
                        // the 500 ms gap returns without advancing.
                        isFail = true;
                        Message message = new Message();
                        message.what = 2;
                        message.obj = jsonObject.getString("msg");
                        handler.sendMessageDelayed(message, 500);
                    }
                }
            } catch (Exception e) {

            }
        });
        // Same as V2, except that code 23001 also closes this screen after showing the dialog.
        facialAnalysisViewModel.beautyScoreV3Data().observe(this, jsonObject -> {
            try {
                if (jsonObject.getLong("code") == 23001) {
                    showBuyVipDialog();
                    finish();
                } else {
                    if (jsonObject.getInteger("code") == 0) {
                        recordId = jsonObject.getJSONObject("data").getString("recordId");
                        isFinish = true;
                        SharedPreferencesUtils.setParam("beautyScore", jsonObject.getJSONObject("data").toJSONString());
                        handler.sendEmptyMessageDelayed(1, 1000);
                        LiveEventBus.get("newScore").postDelay("", 3000);
                        StickyEventManager.postStickyOnce(new MessageEvent(3));
                    } else if (jsonObject.getInteger("code") == 106) {
                        finish();
                        showLoginDialog();
                    } else {
                        ToastUtils.showToast(jsonObject.getString("msg"));
                        isFail = true;
                        Message message = new Message();
                        message.what = 2;
                        message.obj = jsonObject.getString("msg");
                        handler.sendMessageDelayed(message, 500);
                    }
                }
            } catch (Exception e) {

            }
        });
        // The V5 result that startAnalysing requests. Code 23001 is passed on through the
        // "code23001" bus event and this screen closes. Success also broadcasts "newScorev5", and
        // code 106 goes through CodeUtils.netCodeToMessage before the screen closes.
        facialAnalysisViewModel.beautyScoreV5Data().observe(this, jsonObject -> {
            try {
                if (jsonObject.getLong("code") == 23001) {
                    LiveEventBus.get("code23001").post("");
                    finish();
                } else {
                    if (jsonObject.getInteger("code") == 0) {
                        recordId = jsonObject.getJSONObject("data").getString("recordId");
                        isFinish = true;
                        SharedPreferencesUtils.setParam("beautyScore", jsonObject.getJSONObject("data").toJSONString());
                        handler.sendEmptyMessageDelayed(1, 1000);
                        LiveEventBus.get("newScore").postDelay("", 3000);
                        LiveEventBus.get("newScorev5").postDelay("", 3000);
                        StickyEventManager.postStickyOnce(new MessageEvent(3));
                    } else if (jsonObject.getInteger("code") == 106) {
                        CodeUtils.netCodeToMessage(jsonObject);
                        finish();
                    } else {
                        ToastUtils.showToast(jsonObject.getString("msg"));
                        isFail = true;
                        Message message = new Message();
                        message.what = 2;
                        message.obj = jsonObject.getString("msg");
                        handler.sendMessageDelayed(message, 500);
                    }
                }
            } catch (Exception e) {

            }
        });
        // Polls for the finished record. Code 0 with a non-empty recommendJsonUrl is treated like
        // a score success. An empty URL schedules another poll in 5 s. Other codes show a toast
        // without setting isFail, so the ticks keep running.
        facialAnalysisViewModel.recordDetailData().observe(this, jsonObject -> {
            try {
                if (jsonObject.getInteger("code") == 0) {
                    JSONObject beauty = jsonObject.getJSONObject("data");
                    recordId = beauty.getString("recordId");
                    if (!TextUtils.isEmpty(beauty.getString("recommendJsonUrl"))) {
                        isFinish = true;
                        SharedPreferencesUtils.setParam("beautyScore", jsonObject.getJSONObject("data").toJSONString());
                        handler.sendEmptyMessageDelayed(1, 1000);
                        LiveEventBus.get("newScore").postDelay("", 3000);
                    } else {
                        handler.sendEmptyMessageDelayed(3, 5000);
                    }
                } else if (jsonObject.getInteger("code") == 106) {
                    showLoginDialog();
                } else {
                    ToastUtils.showToast(jsonObject.getString("msg"));
                }
            } catch (Exception e) {

            }
        });
    }

    /**
     * Switches to the failed look. The fail drawable replaces the bar, the percentage label is
     * hidden, and ivFail is placed at the bar's current fraction, so progress 60 of 100 gives bias
     * 0.6. tv2 shows the message at 13sp in red, and the photo-again button replaces ivAnalysis.
     */
    private void showFail(String msg) {
        binding.progressHorizontal.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progressbar_fail)); // 更改图片
        binding.tvProgress.setVisibility(View.GONE);
        binding.ivFail.setVisibility(View.VISIBLE);

        float progress = (float) binding.progressHorizontal.getProgress() / binding.progressHorizontal.getMax();
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.constraintLayout);
        // 修改progressbar进度后使ivFail跟随进度变化
        constraintSet.setHorizontalBias(R.id.iv_fail, progress);
        constraintSet.applyTo(binding.constraintLayout);
        binding.tv2.setText(msg);
        binding.tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        binding.tv2.setTextColor(Color.parseColor("#FFFF4943"));
        binding.ivAnalysis.setVisibility(View.GONE);
        binding.ivAgainPhoto.setVisibility(View.VISIBLE);

    }
}

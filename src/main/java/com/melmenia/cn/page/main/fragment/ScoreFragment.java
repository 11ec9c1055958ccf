/*
 * Shows the user's latest facial-analysis record (photo, face score, sub-scores, similar animal)
 * above a two-column advice grid, and gates parts of it on login and VIP checks. At startup it
 * renders a cached "latestRecord" JSON from shared preferences, or asks the view model for the
 * record; the latestRecordData observer then calls changeUI and showRecord, and either downloads
 * the advice JSON or polls every five seconds until a recommendJsonUrl appears. load() runs on
 * resume and when the fragment is shown again, and picks between a blurred snapshot of the record
 * and the plain score. App-wide events (logout, account cancellation, new score, login) and a
 * sticky EventBus message reset or refresh the same views, so the fields isBlur, vipLoadFlag,
 * mObjectData and recordId are shared by all these paths.
 */
package com.melmenia.cn.page.main.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ray.common.widget.CornerTransform;
import com.melmenia.cn.App;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseFragment;
import com.melmenia.cn.databinding.FragmentScoreBinding;
import com.melmenia.cn.event.MessageEvent;
import com.melmenia.cn.event.StickyEventManager;
import com.melmenia.cn.page.facialanalysis.FacialAnalysisActivity;
import com.melmenia.cn.page.facialanalysis.adapter.ResultAdviceAdapter;
import com.melmenia.cn.page.main.adapter.MainAdviceAdapter;
import com.melmenia.cn.page.order.OrderActivity;
import com.melmenia.cn.page.records.AnalysisRecordsActivity;
import com.melmenia.cn.page.takephoto.TakePhotoNewActivity;
import com.melmenia.cn.widget.RatioImageView;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.FileUtil;
import com.melmenia.cn.utils.HandlerUtils;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.SystemUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.utils.http.CallBackUtil;
import com.melmenia.cn.utils.http.OkhttpUtil;
import com.melmenia.cn.view.BuyVipDialog2;
import com.melmenia.cn.view.BuyVipDialog3;
import com.melmenia.cn.view.SpacingItemDecoration;
import com.melmenia.cn.viewmodel.model.FacialAnalysisViewModel;

import java.io.File;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScoreFragment extends BaseFragment<FragmentScoreBinding> {
    private ResultAdviceAdapter resultAdviceAdapter;
    private FacialAnalysisViewModel facialAnalysisViewModel;
    /**
     * Last record passed to showRecord; load() reads faceScore from it when it takes either of its
     * VIP branches.
     */
    private JSONObject mObjectData;
    private MainAdviceAdapter mainAdviceAdapter;
    /**
     * Raw text of the downloaded advice file, parsed as a JSON array in downLoadFile.
     */
    private String advices;
    private RequestOptions options;
    /**
     * Set by showRecord; the score and photo click handlers open the detail page only while it is
     * non-empty.
     */
    private String recordId;
    //需要跳转到订单页面
    private boolean isGoToOrder = false;
    //高斯模糊
    private boolean isBlur = false;
    //是否加载过数据
    private boolean isLoadData = false;
    /**
     * Once true, showRecord stops re-rendering for users where checkNeverVip holds; only the
     * logout and cancelAccountData observers set it back to false.
     */
    private boolean vipLoadFlag = false;
    // 轮询间隔 5s
    private static final long POLL_INTERVAL = 5000;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so poll
     * runs and their view model calls happen on that thread.
     */
    private final Handler pollHandler = new Handler();
    /**
     * Non-null only while a poll chain is scheduled; stopPollingLatestRecord needs this reference
     * to remove the pending callback.
     */
    private Runnable pollRunnable;

    @Override
    protected void initView() {
        // Rounds all four corners with a 100dp radius; the options are kept in a field rather than
        // passed to the Glide calls in this class.
        CornerTransform transformation = new CornerTransform(
                requireContext(),
                SystemUtils.dp2px(requireContext(), 100)
        );
        transformation.setNeedCorner(true, true, true, true);
        options = new RequestOptions()
                .transform(transformation);

        // Both adapters must exist before vm() registers observers, because downLoadFile fills
        // mainAdviceAdapter and the logout reset clears resultAdviceAdapter.
        setRecycleView();
        setStaticRecycleView();
        facialAnalysisViewModel = new ViewModelProvider(this).get(FacialAnalysisViewModel.class);
        vm();
        // Cache path: a non-empty stored record is rendered at once with no network call, and
        // hasTestRecord is set app-wide before load() reads it.
        if (!TextUtils.isEmpty((String) SharedPreferencesUtils.getParam("latestRecord", ""))) {
            JSONObject json = JSONObject.parseObject((String) SharedPreferencesUtils.getParam("latestRecord", ""));
            if (json != null && json.size() > 0) {
                App.getInstance().hasTestRecord = true;
                //同步已有的结果
                showRecord(json);
                changeUI(true);
                // A recommendJsonUrl means the advice is ready; without one, the static
                // placeholder grid stays visible while polling waits for the URL.
                if (!TextUtils.isEmpty(json.getString("recommendJsonUrl"))) {
                    downLoadFile(json.getString("recommendJsonUrl"));
                    stopPollingLatestRecord();
                } else {// 建议生成未完成，开始轮询
                    startPollingLatestRecord();
                    binding.rvStaticAdvice.setVisibility(View.VISIBLE);
                    binding.rvAdvice.setVisibility(View.GONE);
                }
            } else {
                App.getInstance().hasTestRecord = false;
                changeUI(false);
            }
        } else {
            //更新数据
            if (CheckUserInfoUtils.isLogin()) {
                Log.e("------------", "我进来这里了");
                facialAnalysisViewModel.getLatestRecord();
                binding.rvStaticAdvice.setVisibility(View.VISIBLE);
                binding.rvAdvice.setVisibility(View.GONE);
            }
            App.getInstance().hasTestRecord = false;
            changeUI(false);
        }


        binding.rlLock.setOnClickListener(v -> {
            if (CheckUserInfoUtils.isLogin()) {
                startActivity(new Intent(requireActivity(), OrderActivity.class));
            } else {
                showLoginDialog();
            }
        });
        // isGoToOrder makes the loginSuccessData observer open OrderActivity once the login that
        // this tap started succeeds.
        binding.ivVip.setOnClickListener(v -> {
            if (!CheckUserInfoUtils.isLogin()) {
                showLoginDialog();
                isGoToOrder = true;
            } else {
                startActivity(new Intent(requireContext(), OrderActivity.class));
            }
        });

        binding.ivMine.setOnClickListener(v -> {
            if (!CheckUserInfoUtils.isLogin()) {
                showLoginDialog();
                isGoToOrder = true;
            } else {
                // For a logged-in user where checkNeverVip holds, the records entry leads to
                // ordering instead of the history list.
                if (CheckUserInfoUtils.checkNeverVip()) {
                    startActivity(new Intent(requireContext(), OrderActivity.class));
                } else
                    startActivity(new Intent(requireContext(), AnalysisRecordsActivity.class));
            }
        });
        // ORing in the flag keeps the existing paint flags and adds an underline.
        binding.tvTest.setPaintFlags(binding.tvTest.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.tvTest.setOnClickListener(v -> {
            goTest();
        });
        binding.rlRecordTitle.setOnClickListener(v -> {
            goTest();
        });
        binding.tvTestAgain.setOnClickListener(v -> {
            goTest();
        });
        binding.tvScore.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(recordId)) {
                Intent intent = new Intent(requireContext(), FacialAnalysisActivity.class);
                intent.putExtra("recordId", recordId);
                startActivity(intent);
            }
        });
        binding.ivPic.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(recordId)) {
                Intent intent = new Intent(requireContext(), FacialAnalysisActivity.class);
                intent.putExtra("recordId", recordId);
                startActivity(intent);
            }
        });
    }

    /**
     * The checks run in order and the first match wins. With no login the user gets the login
     * dialog. With checkNeverVip and a record present, BuyVipDialog2 appears. With
     * checkVipOutOfTime, BuyVipDialog3 appears. Otherwise the camera page opens. For example, a
     * never-VIP user with no record fails the first test because hasTestRecord is false and falls
     * through to the later checks.
     */
    private void goTest() {
        if (!CheckUserInfoUtils.isLogin()) {
            showLoginDialog();
        } else {
            if (CheckUserInfoUtils.checkNeverVip() && App.getInstance().hasTestRecord) {
                BuyVipDialog2 buyVipDialog2 = new BuyVipDialog2(requireActivity());
                buyVipDialog2.setOnClick(new BuyVipDialog2.OnClick() {
                    @Override
                    public void onConfirm() {
                        startActivity(new Intent(requireContext(), OrderActivity.class));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                buyVipDialog2.show();
            } else if (CheckUserInfoUtils.checkVipOutOfTime()) {
                BuyVipDialog3 buyVipDialog2 = new BuyVipDialog3(requireActivity());
                buyVipDialog2.setOnClick(new BuyVipDialog3.OnClick() {
                    @Override
                    public void onConfirm() {
                        startActivity(new Intent(requireContext(), OrderActivity.class));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                buyVipDialog2.show();
            } else {
                startActivity(new Intent(requireActivity(), TakePhotoNewActivity.class));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("----------", "onResume");
        load();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // With show/hide fragment transactions, onResume is not called again when a hidden
            // fragment reappears, so the lock and score state is refreshed here as well.
            load();
        }
    }

    /**
     * The first matching branch wins. If none matches, for example when there is no record, the
     * views keep whatever changeUI last set.
     */
    private void load() {
        if (CheckUserInfoUtils.isLogin() && CheckUserInfoUtils.checkNeverVip() && App.getInstance().hasTestRecord) {
            blur();
        } else if (CheckUserInfoUtils.checkVip() && App.getInstance().hasTestRecord) {
            binding.rlRecord.setVisibility(View.VISIBLE);
            binding.rlLock.setVisibility(View.GONE);
            binding.llLock.setVisibility(View.GONE);
            if (CheckUserInfoUtils.checkVip() || CheckUserInfoUtils.checkVipOutOfTime()) {
                // Reads faceScore from mObjectData, so a record must already have gone through
                // showRecord.
                binding.tvScore.setText("" + mObjectData.getIntValue("faceScore"));
            } else {
                binding.tvScore.setText("");
            }
        } else if (CheckUserInfoUtils.checkVipOutOfTime() && App.getInstance().hasTestRecord) {
            binding.rlRecord.setVisibility(View.VISIBLE);
            binding.rlLock.setVisibility(View.GONE);
            binding.llLock.setVisibility(View.GONE);
            if (CheckUserInfoUtils.checkVip() || CheckUserInfoUtils.checkVipOutOfTime()) {
                binding.tvScore.setText("" + mObjectData.getIntValue("faceScore"));
            } else {
                binding.tvScore.setText("");
            }
        }
    }

    /**
     * Shows the lock views and then, only once per blur cycle, replaces the record card with a
     * blurred snapshot of llRecord. isBlur blocks new snapshots and is set back to false only when
     * the latestRecordData observer starts polling, so a newer record gets snapshotted again.
     */
    private void blur() {
        binding.rlLock.setVisibility(View.VISIBLE);
        binding.llLock.setVisibility(View.VISIBLE);
        binding.rlRecord.setVisibility(View.VISIBLE);

        //处于高斯模糊状态，不做处理
        if (isBlur)
            return;
        // The overlay is hidden until the new blurred bitmap is ready to be set on it.
        binding.blurOverlay.setVisibility(View.INVISIBLE);
        // 确保 rl_record 已经布局完毕
        binding.rlRecord.post(() -> {
            int width = binding.llRecord.getWidth();
            int height = binding.llRecord.getHeight();

            if (width > 0 && height > 0) {
                // ARGB_8888 uses 4 bytes per pixel, so a 1000×600 card takes 2,400,000 bytes
                // before blurring.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                binding.llRecord.draw(canvas);

                // 进行高斯模糊处理
                Bitmap blurredBitmap = RatioImageView.blurBitmap(requireContext(), bitmap, 25);
                binding.blurOverlay.setImageBitmap(blurredBitmap);
                binding.blurOverlay.setAlpha(0.9f);
                binding.rlRecord.setVisibility(View.GONE);
                binding.blurOverlay.setVisibility(View.VISIBLE);
                isBlur = true;
            } else {
                Log.e("Blur", "View dimensions are invalid");
            }
        });
    }

    /**
     * Saves the advice file as advice.json in the app's external files directory. On success it
     * parses the file as a JSON array, gives both the list and the raw array to MainAdviceAdapter,
     * and swaps the static grid for the real one. A failure only logs, so the static grid stays
     * visible.
     */
    private void downLoadFile(String url) {
        OkhttpUtil.okHttpDownloadFile(url, new CallBackUtil.CallBackFile(App.getInstance().getExternalFilesDir(null).getAbsolutePath(), "advice.json") {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.e("MineActivity", "download fail");
            }

            @Override
            public void onResponse(File response) {
                if (response != null && response.exists()) {
                    advices = FileUtil.readFileToString(response.getAbsolutePath());
                    JSONArray array = JSON.parseArray(advices);
                    mainAdviceAdapter.setListAll(array.toJavaList(JSONObject.class));
                    mainAdviceAdapter.setJsonArray(array);

                    // 重新设置布局管理器并触发布局
                    binding.cvAdvice.post(() -> {
                        binding.rvAdvice.setLayoutManager(null);
                        binding.rvAdvice.setLayoutManager(new GridLayoutManager(requireContext(), 2));
                        binding.rvAdvice.getViewTreeObserver().dispatchOnGlobalLayout();
                    });
                    binding.rvStaticAdvice.setVisibility(View.GONE);
                    binding.rvAdvice.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onProgress(float progress, long total) {
            }
        });
    }

    /**
     * All observers use this fragment as lifecycle owner, so they stop delivering when it is
     * destroyed.
     */
    private void vm() {
        // Logout and account cancellation run the same reset: stop polling, show the empty state,
        // clear both load flags, blank the texts, paint the photo white and clear the static
        // advice list.
        LiveEventBus.get("logout").observe(this, o -> {
            stopPollingLatestRecord();
            changeUI(false);
            isLoadData = false;
            vipLoadFlag = false;
            binding.tvScore.setText("");
            binding.tvAnimal.setText("");
            binding.tvFeaturesScore.setText("");
            binding.tvTemperamentScore.setText("");
            binding.tvSkinScore.setText("");
            Glide.with(this).load(R.color.white).centerCrop().into(binding.ivPic);
            resultAdviceAdapter.clearAll();
        });

        LiveEventBus.get("cancelAccountData").observe(this, o -> {
            stopPollingLatestRecord();
            changeUI(false);
            isLoadData = false;
            vipLoadFlag = false;
            binding.tvScore.setText("");
            binding.tvAnimal.setText("");
            binding.tvFeaturesScore.setText("");
            binding.tvTemperamentScore.setText("");
            binding.tvSkinScore.setText("");
            Glide.with(this).load(R.color.white).centerCrop().into(binding.ivPic);
            resultAdviceAdapter.clearAll();
        });

        // The gender comes from preferences, defaulting to 2. Value 1 rebuilds the static grid and
        // removes the item at index 2, value 2 only rebuilds it, and any other value keeps the
        // current adapter. Either way the record is fetched again with the placeholder grid shown.
        LiveEventBus.get("newScore").observe(this, o -> {
            int gender = (int) SharedPreferencesUtils.getParam("gender", 2);
            if (gender == 1) {
                setStaticRecycleView();
                resultAdviceAdapter.remove(2);
                resultAdviceAdapter.notifyDataSetChanged();
            } else if (gender == 2) {
                setStaticRecycleView();
            }
            binding.cvAdvice.postDelayed(() -> {
                binding.cvAdvice.requestLayout();
            }, 200);
            facialAnalysisViewModel.getLatestRecord();
            binding.rvStaticAdvice.setVisibility(View.VISIBLE);
            binding.rvAdvice.setVisibility(View.GONE);
        });

        LiveEventBus.get("login").observe(this, o -> {
            Log.e("--------", "登录成功通知了");
            facialAnalysisViewModel.getLatestRecord();
            binding.rvStaticAdvice.setVisibility(View.VISIBLE);
            binding.rvAdvice.setVisibility(View.GONE);
        });

        // loginViewModel and loginDialog are not declared in this class. On code 0 the dialog
        // closes, the jwt is stored as "token", user info and the record are fetched, and a
        // pending isGoToOrder is used once. Any exception, such as a missing data object, is
        // caught and leaves the UI unchanged.
        loginViewModel.loginSuccessData().observe(this, object -> {
            try {
                if (object.getLong("code") == 0) {
                    if (loginDialog != null) {
                        loginDialog.dismiss();
                    }
                    SharedPreferencesUtils.setParam("token", object.getJSONObject("data").getString("jwt"));
                    loginViewModel.getUserInfo();
                    facialAnalysisViewModel.getLatestRecord();
                    binding.rvStaticAdvice.setVisibility(View.VISIBLE);
                    binding.rvAdvice.setVisibility(View.GONE);
                    if (isGoToOrder) {
                        isGoToOrder = false;
                        startActivity(new Intent(requireContext(), OrderActivity.class));
                    }
                }
            } catch (Exception e) {

            }
        });

        // Code 106 asks for login. Code 0 with a non-empty data object renders the record, and an
        // empty data object shows the empty state. Any other case, including code 0 while logged
        // out, toasts msg. An exception, such as a null code on unboxing, only dismisses loading.
        facialAnalysisViewModel.latestRecordData().observe(this, object -> {
            try {
                if (object.getInteger("code") == 106) {
                    //未登录
                    dismissLoading();
                    showLoginDialog();
                } else if (CheckUserInfoUtils.isLogin() && object.getInteger("code") == 0
                        && object.getJSONObject("data") != null) {
                    if (object.getJSONObject("data") != null && object.getJSONObject("data").size() > 0) {
                        App.getInstance().hasTestRecord = true;

                        changeUI(true);

                        // 建议生成渲染
                        if (!TextUtils.isEmpty(object.getJSONObject("data").getString("recommendJsonUrl"))) {
                            binding.cvAdvice.postDelayed(() -> {
                                // 重新布局以应用新的高度
                                binding.cvAdvice.requestLayout();
                            }, 200);
                            downLoadFile(object.getJSONObject("data").getString("recommendJsonUrl"));
                            stopPollingLatestRecord();
                        } else {// 建议生成未完成，开始轮询
                            // Each answer without a URL restarts the chain. If a poll fires at 5s,
                            // the runnable has already queued 10s; when the answer arrives at
                            // 5.3s, that entry is removed and 10.3s is queued, so only one chain
                            // runs.
                            startPollingLatestRecord();
                            isBlur = false;
                        }

                        // 数据渲染
                        showRecord(object.getJSONObject("data"));

                    } else {
                        App.getInstance().hasTestRecord = false;
                        changeUI(false);
                    }
                } else {
                    dismissLoading();
                    ToastUtils.showToast(object.getString("msg"));
                }
            } catch (Exception e) {
                dismissLoading();
            }

        });

        // On code 0 the data array is stored as a JSON string under "tips".
        facialAnalysisViewModel.getTipsData().observe(this, object -> {
            if (object.getInteger("code") == 0) {
                SharedPreferencesUtils.setParam("tips", object.getJSONArray("data").toJSONString());
            }
        });
    }

    /**
     * Each call makes a new ResultAdviceAdapter and replaces the field, so later clearAll and
     * remove calls act on the newest list. A tap on an item only shows a loading message for two
     * seconds and then dismisses it.
     */
    private void setStaticRecycleView() {
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);

        resultAdviceAdapter = new ResultAdviceAdapter(requireContext());
        binding.rvStaticAdvice.setLayoutManager(layoutManager);
        binding.rvStaticAdvice.addItemDecoration(new SpacingItemDecoration(6, 8));
        binding.rvStaticAdvice.setAdapter(resultAdviceAdapter);
        resultAdviceAdapter.setOnItemClickListener((position, value) -> {
            showLoading();
            if (loadingDialog != null) {
                loadingDialog.setTxtToast("请稍等,正在生成颜值提升方案");
            }
            HandlerUtils.postUiMessageDelayed(2000L,
                    () -> {
                        dismissLoading();
                    });
        });
        JSON.parseArray(FileUtil.readAssetsFile(requireContext(), "result_advice.json"));
    }

    private void setRecycleView() {
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvAdvice.setLayoutManager(layoutManager);
        mainAdviceAdapter = new MainAdviceAdapter(requireContext());
        binding.rvAdvice.addItemDecoration(new SpacingItemDecoration(6, 8));
        binding.rvAdvice.setAdapter(mainAdviceAdapter);
    }

    /**
     * mObjectData is stored before the early return, so load() sees the newest scores even when
     * the views are not redrawn. For example, a never-VIP user rendered from the cache sets
     * vipLoadFlag; a later poll answer returns here and leaves the views as they were.
     */
    private void showRecord(JSONObject object) {
        mObjectData = object;
        if (CheckUserInfoUtils.checkNeverVip()) {
            if (vipLoadFlag) {
                return;
            } else {
                vipLoadFlag = true;
            }
        }
        if (object != null) {
            recordId = object.getString("recordId");
            // The face score appears only under checkVip or checkVipOutOfTime. fastjson's
            // getIntValue gives 0 for a missing key, so the sub-scores show "0" instead of
            // failing.
            if (CheckUserInfoUtils.checkVip() || CheckUserInfoUtils.checkVipOutOfTime()) {
                binding.tvScore.setText("" + object.getIntValue("faceScore"));
            } else {
                binding.tvScore.setText("");
            }
            binding.tvAnimal.setText(object.getString("similarAnimal"));
            binding.tvFeaturesScore.setText("" + object.getIntValue("featuresScore"));
            binding.tvTemperamentScore.setText("" + object.getIntValue("temperamentScore"));
            binding.tvSkinScore.setText("" + object.getIntValue("skinScore"));
            Glide.with(this).load(object.getString("imageUrl"))
                    .centerCrop().into(binding.ivPic);
        }
    }

    /**
     * true shows the record card and hides the test title, and for VIP users hides the lock views
     * after one second. false hides the card and the locks and shows the title; neither branch
     * touches blurOverlay.
     */
    private void changeUI(boolean hasRecord) {
        if (hasRecord) {
            binding.rlRecord.setVisibility(View.VISIBLE);
            binding.rlRecordTitle.setVisibility(View.GONE);

            //测过一次且为vip
            if (CheckUserInfoUtils.checkVip()) {
                HandlerUtils.postUiMessageDelayed(1000L,
                        () -> {
                            binding.rlLock.setVisibility(View.GONE);
                            binding.llLock.setVisibility(View.GONE);
                        });
            }
        } else {
            binding.rlRecord.setVisibility(View.GONE);
            binding.rlRecordTitle.setVisibility(View.VISIBLE);
            binding.rlLock.setVisibility(View.GONE);

            binding.llLock.setVisibility(View.GONE);
        }
    }

    // 开启轮询新建议
    private void startPollingLatestRecord() {
        // Cancelling first keeps at most one poll chain pending, however often this is called.
        stopPollingLatestRecord();

        pollRunnable = new Runnable() {
            @Override
            public void run() {
                facialAnalysisViewModel.getLatestRecord();
                // The runnable queues itself again, so fetches repeat every five seconds until
                // stopped; the first fetch also waits one full interval.
                pollHandler.postDelayed(this, POLL_INTERVAL);
            }
        };

        pollHandler.postDelayed(pollRunnable, POLL_INTERVAL);
    }

    // 停止轮询
    private void stopPollingLatestRecord() {
        if (pollRunnable != null) {
            pollHandler.removeCallbacks(pollRunnable);
            pollRunnable = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Polling stops with the view, since each poll's answer is handled by observers that write
        // to binding.
        stopPollingLatestRecord();
    }

    /**
     * Sticky delivery on the main thread also hands over events posted before registration. Work
     * runs only when StickyEventManager.consumeIfNotYet returns true. Tag 1 fetches the record
     * again, tag 3 only logs, and any other tag is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCallMessage(MessageEvent view) {
        if (view.tag == 1) {
            if (StickyEventManager.consumeIfNotYet(view)) {
                Log.e("DELETE_ANALYSIS", "处理逻辑");
                facialAnalysisViewModel.getLatestRecord();
            } else {
                Log.e("DELETE_ANALYSIS", "已消费，忽略");
            }
        } else if (view.tag == 3) {
            if (StickyEventManager.consumeIfNotYet(view)) {
                Log.e("ADD_ANALYSIS", "处理逻辑");
            } else {
                Log.e("ADD_ANALYSIS", "已消费，忽略");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_score;
    }

    /**
     * onCallMessage receives events only while this fragment is registered with EventBus.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}

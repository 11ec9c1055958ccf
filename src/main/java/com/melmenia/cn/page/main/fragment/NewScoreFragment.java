/*
 * Shows the signed-in user's latest face-score record and the improvement advice grid, and keeps
 * both in step with login state, membership and server results. initView builds the two grids,
 * registers observers, then draws from the cached "latestRecord" JSON or asks the view model for
 * the latest record. Each record goes through showRecord, changeUI and load, which share
 * mObjectData, recordId and App.hasTestRecord to decide what is shown, blurred or locked. A record
 * with a recommendJsonUrl triggers downLoadFile, which swaps the static grid for the downloaded
 * advice. A record without one starts a 5-second poll of getLatestRecord until a later response
 * carries the URL. LiveEventBus keys and EventBus MessageEvent tags reset the screen or trigger a
 * refetch.
 */
package com.melmenia.cn.page.main.fragment;

import android.content.Intent;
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
import com.melmenia.cn.databinding.NewFragmentScoreBinding;
import com.melmenia.cn.event.MessageEvent;
import com.melmenia.cn.event.StickyEventManager;
import com.melmenia.cn.page.facialanalysis.FacialAnalysisActivity;
import com.melmenia.cn.page.facialanalysis.adapter.ResultAdviceAdapter;
import com.melmenia.cn.page.main.MainActivity;
import com.melmenia.cn.page.main.adapter.MainAdviceAdapter;
import com.melmenia.cn.page.order.OrderActivity;
import com.melmenia.cn.page.takephoto.TakePhotoNewActivity;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.FileUtil;
import com.melmenia.cn.utils.HandlerUtils;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.SystemUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.utils.http.CallBackUtil;
import com.melmenia.cn.utils.http.OkhttpUtil;
import com.melmenia.cn.view.BuyVipDialog;
import com.melmenia.cn.view.BuyVipDialog2;
import com.melmenia.cn.view.BuyVipDialog3;
import com.melmenia.cn.viewmodel.model.FacialAnalysisViewModel;

import java.io.File;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 */
public class NewScoreFragment extends BaseFragment<NewFragmentScoreBinding> {

    /**
     * Created in initView before observeViewModels runs; its latestRecordData observer is the main
     * path by which fetched records reach showRecord and the polling logic.
     */
    private FacialAnalysisViewModel facialAnalysisViewModel;

    /**
     * Adapter for the static advice grid; setStaticRecycleView replaces it with a new instance on
     * every call, so code holding the old instance would act on a detached adapter.
     */
    private ResultAdviceAdapter resultAdviceAdapter;

    /**
     * Adapter for the downloaded advice grid; created once in setRecycleView and filled only by
     * downLoadFile, and emptied by the logout and account-cancel observers.
     */
    private MainAdviceAdapter mainAdviceAdapter;

    /**
     * Taken from the record in showRecord; the score and picture taps open the analysis screen
     * only while it is non-empty.
     */
    private String recordId;
    /**
     * Created on first use in showBuyVipDialog and reused afterwards.
     */
    private BuyVipDialog buyVipDialog;
    /**
     * Last record passed to showRecord, possibly null; load reads its faceScore and downLoadFile
     * reads its imageUrl, bodyType and interfaceVersion.
     */
    private JSONObject mObjectData;
    private String isTempId;
    /**
     * Glide options with the rounded-corner transform built in initView.
     */
    private RequestOptions options;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * the fragment.
     */
    private final Handler pollHandler = new Handler();
    /**
     * Non-null only while a poll is scheduled; stopPollingLatestRecord uses it to cancel and then
     * clears it.
     */
    private Runnable pollRunnable;
    /**
     * Milliseconds, used both for the delay before the first poll and between later polls.
     */
    private static final long POLL_INTERVAL = 5000;

    /**
     * Set when the VIP or "mine" button is tapped while logged out; the login-success observer
     * consumes it once to open the order page.
     */
    private boolean isGoToOrder = false;
    private boolean isBlur = false;

    /**
     * Set by a MessageEvent with tag 5; onHiddenChanged consumes it to refetch the latest record
     * once when the fragment is next shown.
     */
    private boolean checkFaceScoreFalg = false;

    /**
     * Raw text of the downloaded advice.json, parsed as a JSON array in downLoadFile.
     */
    private String advices;

    public NewScoreFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_fragment_score;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Order matters here: both adapters must exist before observeViewModels and the cached-record
     * path, because downLoadFile and the logout observers call into them.
     */
    @Override
    protected void initView() {
        // Corner radius is 100 dp converted to pixels for the current screen density, applied to
        // all four corners by the next line.
        CornerTransform transformation = new CornerTransform(requireContext(), SystemUtils.dp2px(requireContext(), 100));
        transformation.setNeedCorner(true, true, true, true);
        options = new RequestOptions()
                // 设置圆角效果
                .transform(transformation);
        setRecycleView();
        setStaticRecycleView();

        // Scoped to this fragment, so the view model lives as long as the fragment and not the
        // activity.
        facialAnalysisViewModel = new ViewModelProvider(this).get(FacialAnalysisViewModel.class);
        //注册监听
        observeViewModels();

        // The cached record is a JSON string; the default "" stands for "no record saved".
        String recordCache = (String) SharedPreferencesUtils.getParam("latestRecord", "");
        // With no cache, hasTestRecord is set to false and the logged-out layout is drawn; a
        // logged-in user also gets a fetch whose response later redraws the screen.
        if (TextUtils.isEmpty(recordCache)) {
            if (CheckUserInfoUtils.isLogin()) {
                Log.e("------------", "我进来这里了");
                facialAnalysisViewModel.getLatestRecord();

                //静态内容
                ((NewFragmentScoreBinding) binding).rvStaticAdvice.setVisibility(View.VISIBLE);
                ((NewFragmentScoreBinding) binding).rvAdvice.setVisibility(View.GONE);
            }
            App.getInstance().hasTestRecord = false;
            changeUI(false);
        } else {
            // A null or empty parsed object is treated the same as having no cache.
            JSONObject objectData = JSONObject.parseObject(recordCache);
            if (objectData != null && objectData.size() > 0) {
                // load runs while hasTestRecord still holds its earlier value; onResume calls load
                // again afterwards with the flag set.
                load();
                App.getInstance().hasTestRecord = true;
                showRecord(objectData);
                changeUI(true);
                // A URL means advice is ready, so it is downloaded and polling is cancelled;
                // without one the static grid stays visible and polling waits for the server to
                // produce the URL.
                if (!TextUtils.isEmpty(objectData.getString("recommendJsonUrl"))) {
                    downLoadFile(objectData.getString("recommendJsonUrl"));
                    // 结束圖片的轮询
                    stopPollingLatestRecord();
                } else {
                    startPollingLatestRecord();
                    //静态内容
                    ((NewFragmentScoreBinding) binding).rvStaticAdvice.setVisibility(View.VISIBLE);
                    ((NewFragmentScoreBinding) binding).rvAdvice.setVisibility(View.GONE);
                }
            } else {
                App.getInstance().hasTestRecord = false;
                changeUI(false);
            }
        }

        ((NewFragmentScoreBinding) binding).llLock.setOnClickListener(v -> {
            // Unlike the VIP and "mine" taps, this path does not set isGoToOrder, so logging in
            // from here does not open the order page.
            if (CheckUserInfoUtils.isLogin()) {
                startActivity(new Intent(requireActivity(), OrderActivity.class));
            } else {
                showLoginDialog();
            }
        });
        ((NewFragmentScoreBinding) binding).ivVip.setOnClickListener(view -> {
            if (CheckUserInfoUtils.isLogin()) {
                startActivity(new Intent(requireContext(), OrderActivity.class));
            } else {
                showLoginDialog();
                isGoToOrder = true;
            }
        });
        ((NewFragmentScoreBinding) binding).ivMine.setOnClickListener(view -> {
            if (CheckUserInfoUtils.isLogin()) {
                // Users who have never been members go to the order page; anyone else is sent to
                // MainActivity's page at index 2.
                if (CheckUserInfoUtils.checkNeverVip()) {
                    startActivity(new Intent(requireContext(), OrderActivity.class));
                } else {
                    MainActivity.getInstance().goPager(2);
                }
            } else {
                showLoginDialog();
                isGoToOrder = true;
            }
        });
        ((NewFragmentScoreBinding) binding).tvTest.setPaintFlags(((NewFragmentScoreBinding) binding).tvTest.getPaintFlags()
                | Paint.UNDERLINE_TEXT_FLAG);
        ((NewFragmentScoreBinding) binding).tvTest.setOnClickListener(view -> {
            goTest();
        });
        ((NewFragmentScoreBinding) binding).rlRecordTitle.setOnClickListener(view -> {
            goTest();
        });
        ((NewFragmentScoreBinding) binding).tvTestAgain.setOnClickListener(view -> {
            goTest();
        });
        ((NewFragmentScoreBinding) binding).tvScore.setOnClickListener(view -> {
            // Ignored until a record has supplied recordId; the picture tap below uses the same
            // rule.
            if (!TextUtils.isEmpty(recordId)) {
                Intent intent = new Intent(requireContext(), FacialAnalysisActivity.class);
                intent.putExtra("recordId", recordId);
                startActivity(intent);
            }
        });
        ((NewFragmentScoreBinding) binding).ivPic.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(recordId)) {
                Intent intent = new Intent(requireContext(), FacialAnalysisActivity.class);
                intent.putExtra("recordId", recordId);
                startActivity(intent);
            }
        });
    }

    /**
     * Hides any loading dialog first so the two do not overlap; the click listener is set again on
     * every call, after show.
     */
    private void showBuyVipDialog() {
        dismissLoading();
        if (buyVipDialog == null) {
            buyVipDialog = new BuyVipDialog(getContext());
        }
        buyVipDialog.show();
        buyVipDialog.setOnClick(new BuyVipDialog.OnClick() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(getContext(), OrderActivity.class));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Gate for starting a new photo test: logged-out users get the login dialog, current members
     * go straight to the camera, expired members get BuyVipDialog3, and never-members depend on
     * their remaining free tests.
     */
    private void goTest() {
        if (CheckUserInfoUtils.isLogin()) {
            if (CheckUserInfoUtils.checkNeverVip()) {
                // A missing "remainNum" defaults to 1, so a user with no stored count may take one
                // test.
                int remainNum = (Integer) SharedPreferencesUtils.getParam("remainNum", 1);
                // Example: remainNum 0 with hasTestRecord true shows BuyVipDialog2; remainNum 0
                // with no record shows the shared BuyVipDialog instead.
                if (remainNum > 0) {
                    startActivity(new Intent(requireActivity(), TakePhotoNewActivity.class));
                } else {
                    if (App.getInstance().hasTestRecord) {
                        BuyVipDialog2 buyVipDialog = new BuyVipDialog2(requireActivity());
                        buyVipDialog.setOnClick(new BuyVipDialog2.OnClick() {
                            @Override
                            public void onConfirm() {
                                startActivity(new Intent(requireContext(), OrderActivity.class));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        buyVipDialog.show();
                    } else {
                        showBuyVipDialog();
                    }
                }
            } else if (CheckUserInfoUtils.checkVipOutOfTime()) {//会员到期了
                BuyVipDialog3 buyVipDialog = new BuyVipDialog3(requireActivity());
                buyVipDialog.setOnClick(new BuyVipDialog3.OnClick() {
                    @Override
                    public void onConfirm() {
                        startActivity(new Intent(requireContext(), OrderActivity.class));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                buyVipDialog.show();
            } else {
                startActivity(new Intent(requireActivity(), TakePhotoNewActivity.class));
            }
        } else {
            showLoginDialog();
        }
    }

    /**
     * Reapplies the membership-dependent layout each time the fragment resumes, since membership
     * may have changed on another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    /**
     * Runs when the host shows or hides the fragment; on show it performs the refetch deferred by
     * a tag-5 event, then reapplies the layout.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (checkFaceScoreFalg) {
                checkFaceScoreFalg = false;
                facialAnalysisViewModel.getLatestRecord();
            }
            load();
        }
    }

    /**
     * Picks one of three cases by membership: never-member, current member, or expired member,
     * each only when a test record exists; if none matches, the views keep their current state.
     */
    private void load() {
        if (CheckUserInfoUtils.isLogin() && CheckUserInfoUtils.checkNeverVip() && App.getInstance().hasTestRecord) {
            ((NewFragmentScoreBinding) binding).nestedRecord.setVisibility(View.VISIBLE);
            ((NewFragmentScoreBinding) binding).rlRecord.setVisibility(View.VISIBLE);
            // For never-members the audit switch decides between showing the score unlocked and
            // covering the record with the blur and lock views.
            boolean auditSwitch = (Boolean) SharedPreferencesUtils.getParam("auditSwitch", false);
            //如果审核开关是开启的
            if (auditSwitch) {
                ((NewFragmentScoreBinding) binding).blurView.setVisibility(View.GONE);
                ((NewFragmentScoreBinding) binding).llLock.setVisibility(View.GONE);
                //从核开关是开启的
                boolean auditSwitch1 = (Boolean) SharedPreferencesUtils.getParam("auditSwitch", false);
                if (auditSwitch1) {
                    // mObjectData is null until showRecord has run, in which case the score text
                    // is left as it is.
                    if (mObjectData != null) {
                        ((NewFragmentScoreBinding) binding).tvScore.setText("" + mObjectData.getIntValue("faceScore"));
                    }
                } else {
                    //非会员
                    if (CheckUserInfoUtils.checkVip() || CheckUserInfoUtils.checkVipOutOfTime()) {
                        if (mObjectData != null) {
                            ((NewFragmentScoreBinding) binding).tvScore.setText("" + mObjectData.getIntValue("faceScore"));
                        }
                    } else {
                        ((NewFragmentScoreBinding) binding).tvScore.setText("");
                    }
                }
            } else {
                ((NewFragmentScoreBinding) binding).blurView.setVisibility(View.VISIBLE);
                ((NewFragmentScoreBinding) binding).llLock.setVisibility(View.VISIBLE);
            }
        } else if (CheckUserInfoUtils.checkVip() && App.getInstance().hasTestRecord) {
            ((NewFragmentScoreBinding) binding).nestedRecord.setVisibility(View.VISIBLE);
            ((NewFragmentScoreBinding) binding).rlRecord.setVisibility(View.VISIBLE);
            ((NewFragmentScoreBinding) binding).blurView.setVisibility(View.GONE);
            ((NewFragmentScoreBinding) binding).llLock.setVisibility(View.GONE);
            // Current members never see the blur or lock; the score is shown when the audit switch
            // is on or when the membership check that selected this branch still holds.
            boolean auditSwitch = (Boolean) SharedPreferencesUtils.getParam("auditSwitch", false);
            //如果审核开关是开启的
            if (auditSwitch) {
                if (mObjectData != null) {
                    ((NewFragmentScoreBinding) binding).tvScore.setText("" + mObjectData.getIntValue("faceScore"));
                }
            } else {
                //非会员
                if (CheckUserInfoUtils.checkVip() || CheckUserInfoUtils.checkVipOutOfTime()) {
                    if (mObjectData != null) {
                        ((NewFragmentScoreBinding) binding).tvScore.setText("" + mObjectData.getIntValue("faceScore"));
                    }
                } else {
                    ((NewFragmentScoreBinding) binding).tvScore.setText("");
                }
            }
        } else if (CheckUserInfoUtils.checkVipOutOfTime() && App.getInstance().hasTestRecord) {
            ((NewFragmentScoreBinding) binding).nestedRecord.setVisibility(View.VISIBLE);
            ((NewFragmentScoreBinding) binding).rlRecord.setVisibility(View.VISIBLE);
            ((NewFragmentScoreBinding) binding).blurView.setVisibility(View.GONE);
            ((NewFragmentScoreBinding) binding).llLock.setVisibility(View.GONE);
            // Expired members get the same layout as current members: no blur or lock, and the
            // score shown under the same conditions.
            boolean auditSwitch = (Boolean) SharedPreferencesUtils.getParam("auditSwitch", false);
            //如果审核开关是开启的
            if (auditSwitch) {
                if (mObjectData != null) {
                    ((NewFragmentScoreBinding) binding).tvScore.setText("" + mObjectData.getIntValue("faceScore"));
                }
            } else {
                //非会员
                if (CheckUserInfoUtils.checkVip() || CheckUserInfoUtils.checkVipOutOfTime()) {
                    if (mObjectData != null) {
                        ((NewFragmentScoreBinding) binding).tvScore.setText("" + mObjectData.getIntValue("faceScore"));
                    }
                } else {
                    ((NewFragmentScoreBinding) binding).tvScore.setText("");
                }
            }
        }
    }

    /**
     * Downloads the advice JSON into the app's external files directory as advice.json,
     * overwriting any earlier copy; progress and failure are ignored, so a failed download leaves
     * the static grid showing.
     */
    private void downLoadFile(String recommendJsonUrl) {
        OkhttpUtil.okHttpDownloadFile(recommendJsonUrl, new CallBackUtil.CallBackFile(App.getInstance().getExternalFilesDir(null).getAbsolutePath(), "advice.json") {
            @Override
            public void onProgress(float progress, long total) {

            }

            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(File response) {
                // Only an existing file is read; otherwise nothing on screen changes.
                if (response != null && response.exists()) {
                    advices = FileUtil.readFileToString(response.getAbsolutePath());
                    JSONArray list = JSON.parseArray(advices);
                    // The full list is set only when the array has items, while the array itself,
                    // the URL and the record fields are always handed to the adapter.
                    if (list.size() > 0) {
                        mainAdviceAdapter.setListAll(list.toJavaList(JSONObject.class));
                    }
                    mainAdviceAdapter.setJsonArray(list);
                    mainAdviceAdapter.setRecommendJsonUrl(recommendJsonUrl);
                    // These record fields come from the last record shown; before any record they
                    // are not set.
                    if (mObjectData != null) {
                        mainAdviceAdapter.setImageUrl(mObjectData.getString("imageUrl"));
                        mainAdviceAdapter.setBodyType(mObjectData.getInteger("bodyType"));
                        mainAdviceAdapter.setInterfaceVersion(mObjectData.getInteger("interfaceVersion"));
                    }
                    ((NewFragmentScoreBinding) binding).cvAdvice.post(() -> {
                        ((NewFragmentScoreBinding) binding).rvAdvice.setLayoutManager(null);
                        ((NewFragmentScoreBinding) binding).rvAdvice.setLayoutManager(new GridLayoutManager(requireContext(), 2));
                        ((NewFragmentScoreBinding) binding).rvAdvice.getViewTreeObserver().dispatchOnGlobalLayout();
                    });

                    //静态内容
                    ((NewFragmentScoreBinding) binding).rvStaticAdvice.setVisibility(View.GONE);
                    ((NewFragmentScoreBinding) binding).rvAdvice.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Each observer is bound to this fragment's lifecycle; loginViewModel, loginDialog and
     * showLoginDialog are inherited, not declared here.
     */
    private void observeViewModels() {
        //发送验证码
        loginViewModel.smsSuccessData().observe(this, jsonObject -> {
            // Exceptions from refreshing the SMS code in the login dialog are swallowed.
            try {
                if (loginDialog != null) {
                    loginDialog.updateSmsCode();
                }
            } catch (Exception e) {

            }
        });

        // On logout the screen returns to its logged-out layout: scores cleared or zeroed, picture
        // replaced by the launcher icon, and both advice grids emptied.
        LiveEventBus.get("logout").observe(this, (o) -> {
            changeUI(false);
            ((NewFragmentScoreBinding) binding).tvScore.setText("");
            ((NewFragmentScoreBinding) binding).tvAnimal.setText("0");
            ((NewFragmentScoreBinding) binding).tvFeaturesScore.setText("0");
            ((NewFragmentScoreBinding) binding).tvTemperamentScore.setText("0");
            ((NewFragmentScoreBinding) binding).tvSkinScore.setText("0");
            // The launcher icon is loaded center-cropped as the placeholder picture.
            Glide.with(this).load(R.mipmap.ic_launcher).centerCrop().into(((NewFragmentScoreBinding) binding).ivPic);
            resultAdviceAdapter.clearAll();
            mainAdviceAdapter.clearAll();
        });
        // Account cancellation resets the screen exactly as logout does.
        LiveEventBus.get("cancelAccountData").observe(this, (o) -> {
            changeUI(false);
            ((NewFragmentScoreBinding) binding).tvScore.setText("");
            ((NewFragmentScoreBinding) binding).tvAnimal.setText("0");
            ((NewFragmentScoreBinding) binding).tvFeaturesScore.setText("0");
            ((NewFragmentScoreBinding) binding).tvTemperamentScore.setText("0");
            ((NewFragmentScoreBinding) binding).tvSkinScore.setText("0");
            Glide.with(this).load(R.mipmap.ic_launcher).centerCrop().into(((NewFragmentScoreBinding) binding).ivPic);
            resultAdviceAdapter.clearAll();
            mainAdviceAdapter.clearAll();
        });
        // After a new test, the static grid is rebuilt by gender; a missing "gender" defaults to
        // 2, and values other than 1 or 2 keep the existing adapter untouched.
        LiveEventBus.get("newScore").observe(this, (o) -> {
            Integer gender = (Integer) SharedPreferencesUtils.getParam("gender", 2);
            if (gender == 1) {
                //楚楚动人 相似动物 展示
                setStaticRecycleView();
                // For gender 1 the item at index 2 of the rebuilt static list is removed before
                // the grid is refreshed.
                resultAdviceAdapter.remove(2);
                resultAdviceAdapter.notifyDataSetChanged();
            } else if (gender == 2) {
                //楚楚动人 相似动物 展示
                setStaticRecycleView();
            }
            ((NewFragmentScoreBinding) binding).cvAdvice.postDelayed(() -> {
                ((NewFragmentScoreBinding) binding).cvAdvice.requestLayout();
            }, 200);

            // The new record is fetched while the static grid is shown, and the response decides
            // whether to download advice or start polling.
            facialAnalysisViewModel.getLatestRecord();

            //静态内容
            ((NewFragmentScoreBinding) binding).rvStaticAdvice.setVisibility(View.VISIBLE);
            ((NewFragmentScoreBinding) binding).rvAdvice.setVisibility(View.GONE);
            load();
        });

        // The layout switches to the logged-in form before any record arrives; the fetch below
        // then fills it in.
        LiveEventBus.get("login").observe(this, (o) -> {
            changeUI(true);
            Log.e("--------", "登录成功通知了");
            facialAnalysisViewModel.getLatestRecord();

            //静态内容
            ((NewFragmentScoreBinding) binding).rvStaticAdvice.setVisibility(View.VISIBLE);
            ((NewFragmentScoreBinding) binding).rvAdvice.setVisibility(View.GONE);
            load();
        });
        //登入
        loginViewModel.loginSuccessData().observe(this, jsonObject -> {
            try {
                if (jsonObject.getLong("code") == 0) {
                    if (loginDialog != null) {
                        loginDialog.dismiss();
                    }
                    //保存Token
                    SharedPreferencesUtils.setParam("token", jsonObject.getJSONObject("data").getString("jwt"));
                    loginViewModel.getUserInfo();

                    facialAnalysisViewModel.getLatestRecord();

                    //静态内容
                    ((NewFragmentScoreBinding) binding).rvStaticAdvice.setVisibility(View.VISIBLE);
                    ((NewFragmentScoreBinding) binding).rvAdvice.setVisibility(View.GONE);

                    // Opens the order page once if the login was started from the VIP or "mine"
                    // button, then clears the flag.
                    if (isGoToOrder) {
                        isGoToOrder = false;
                        startActivity(new Intent(requireContext(), OrderActivity.class));
                    }
                }
            } catch (Exception e) {

            }
        });

        //获取最新一条测试记录
        facialAnalysisViewModel.latestRecordData().observe(this, jsonObject -> {
            try {
                if (jsonObject.getInteger("code") == 106) {
                    dismissLoading();
                    showLoginDialog();
                } else if (CheckUserInfoUtils.isLogin() && jsonObject.getInteger("code") == 0
                        && jsonObject.getJSONObject("data") != null) {
                    // An empty data object means the user has no test yet, so hasTestRecord is
                    // cleared and the no-record layout is shown.
                    if (jsonObject.getJSONObject("data") != null && jsonObject.getJSONObject("data").size() > 0) {
                        App.getInstance().hasTestRecord = true;

                        changeUI(true);
                        showRecord(jsonObject.getJSONObject("data"));
                        JSONObject objectData = jsonObject.getJSONObject("data");

                        // Example: while the advice is still being generated, each 5-second poll
                        // returns code 0 with no URL and restarts the poll; the first response
                        // with a URL downloads the advice and stops the cycle.
                        if (!TextUtils.isEmpty(objectData.getString("recommendJsonUrl"))) {
                            ((NewFragmentScoreBinding) binding).cvAdvice.postDelayed(() -> {
                                ((NewFragmentScoreBinding) binding).cvAdvice.requestLayout();
                            }, 200);
                            downLoadFile(objectData.getString("recommendJsonUrl"));
                            // 结束圖片的轮询
                            stopPollingLatestRecord();
                        } else {
                            // Stops any running poll before scheduling, so repeated responses
                            // never stack up more than one poll chain.
                            startPollingLatestRecord();
                            isBlur = false;
                        }
                    } else {
                        App.getInstance().hasTestRecord = false;
                        changeUI(false);
                    }
                } else {
                    dismissLoading();
                    ToastUtils.showToast(jsonObject.getString("msg"));
                }
            } catch (Exception e) {
                // Any parse error or missing field in the response only hides the loading dialog.
                dismissLoading();
            }
        });
        //获取所有对应Tips
        facialAnalysisViewModel.getTipsData().observe(this, jsonObject -> {
            if (jsonObject.getInteger("code") == 0) {
                SharedPreferencesUtils.setParam("tips", jsonObject.getJSONArray("data").toJSONString());
            }
        });
    }

    /**
     * Builds a new two-column static advice grid with a new adapter; tapping any item shows a
     * loading dialog with a waiting message that is dismissed after 2000 ms.
     */
    private void setStaticRecycleView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        resultAdviceAdapter = new ResultAdviceAdapter(requireContext());
        ((NewFragmentScoreBinding) binding).rvStaticAdvice.setLayoutManager(gridLayoutManager);
        ((NewFragmentScoreBinding) binding).rvStaticAdvice.setAdapter(resultAdviceAdapter);
        resultAdviceAdapter.setOnItemClickListener((position, model) -> {
            showLoading();
            if (loadingDialog != null) {
                loadingDialog.setTxtToast("请稍等,正在生成颜值提升方案");
            }
            HandlerUtils.postUiMessageDelayed(2000, () -> {
                dismissLoading();
            });
        });
        JSONArray recommend = JSON.parseArray(FileUtil.readAssetsFile(requireContext(), "result_advice.json"));
    }


    /**
     * Two-column vertical grid whose adapter is later filled by downLoadFile.
     */
    private void setRecycleView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ((NewFragmentScoreBinding) binding).rvAdvice.setLayoutManager(gridLayoutManager);
        mainAdviceAdapter = new MainAdviceAdapter(requireContext());
        ((NewFragmentScoreBinding) binding).rvAdvice.setAdapter(mainAdviceAdapter);
    }

    /**
     * Stores the record even when it is null, so load sees null and leaves the score alone; a
     * non-null record fills the score, animal, sub-scores and picture.
     */
    private void showRecord(JSONObject objectData) {
        mObjectData = objectData;
        if (objectData != null) {
            recordId = objectData.getString("recordId");
            // The face score is shown when the audit switch is on or the user is a current or
            // expired member, and cleared otherwise; the other fields are always shown.
            boolean auditSwitch = (boolean) SharedPreferencesUtils.getParam("auditSwitch", false);
            //如果审核开关是开启的
            if (auditSwitch) {
                ((NewFragmentScoreBinding) binding).tvScore.setText("" + objectData.getIntValue("faceScore"));
            } else {
                if (CheckUserInfoUtils.checkVip() || CheckUserInfoUtils.checkVipOutOfTime()) {
                    ((NewFragmentScoreBinding) binding).tvScore.setText("" + objectData.getIntValue("faceScore"));
                } else {
                    ((NewFragmentScoreBinding) binding).tvScore.setText("");
                }
            }

            ((NewFragmentScoreBinding) binding).tvAnimal.setText(objectData.getString("similarAnimal"));
            ((NewFragmentScoreBinding) binding).tvFeaturesScore.setText("" + objectData.getIntValue("featuresScore"));
            ((NewFragmentScoreBinding) binding).tvTemperamentScore.setText("" + objectData.getIntValue("temperamentScore"));
            ((NewFragmentScoreBinding) binding).tvSkinScore.setText("" + objectData.getIntValue("skinScore"));
            // The picture is loaded from the record's imageUrl and center-cropped into ivPic.
            Glide.with(this).load(objectData.getString("imageUrl")).centerCrop().into(((NewFragmentScoreBinding) binding).ivPic);
        }
    }

    /**
     * true shows the record area and hides the "take a test" title; false hides the record and its
     * blur and lock and shows the title instead.
     */
    private void changeUI(boolean isLogin) {
        if (isLogin) {
            ((NewFragmentScoreBinding) binding).rlRecord.setVisibility(View.VISIBLE);
            ((NewFragmentScoreBinding) binding).nestedRecord.setVisibility(View.VISIBLE);
            ((NewFragmentScoreBinding) binding).rlRecordTitle.setVisibility(View.GONE);
            /* 如果是开启审核开关,则展示*/
            if ((Boolean) SharedPreferencesUtils.getParam("auditSwitch", false)) {
                ((NewFragmentScoreBinding) binding).blurView.setVisibility(View.GONE);
                ((NewFragmentScoreBinding) binding).llLock.setVisibility(View.GONE);
            } else if (CheckUserInfoUtils.checkVip()) {
                ((NewFragmentScoreBinding) binding).blurView.setVisibility(View.GONE);
                ((NewFragmentScoreBinding) binding).llLock.setVisibility(View.GONE);
            } else {
                ((NewFragmentScoreBinding) binding).blurView.setVisibility(View.VISIBLE);
                ((NewFragmentScoreBinding) binding).llLock.setVisibility(View.VISIBLE);
            }
        } else {
            ((NewFragmentScoreBinding) binding).rlRecord.setVisibility(View.GONE);
            ((NewFragmentScoreBinding) binding).nestedRecord.setVisibility(View.GONE);
            ((NewFragmentScoreBinding) binding).rlRecordTitle.setVisibility(View.VISIBLE);
            ((NewFragmentScoreBinding) binding).blurView.setVisibility(View.GONE);
            ((NewFragmentScoreBinding) binding).llLock.setVisibility(View.GONE);
        }
    }

    // 轮询方案
    private void startPollingLatestRecord() {
        // Cancelling first keeps at most one scheduled poll alive.
        stopPollingLatestRecord();

        // The runnable reschedules itself after each fetch, so polling continues until
        // stopPollingLatestRecord removes it.
        pollRunnable = new Runnable() {
            @Override
            public void run() {
                facialAnalysisViewModel.getLatestRecord();
                pollHandler.postDelayed(this, POLL_INTERVAL);
            }
        };

        pollHandler.postDelayed(pollRunnable, POLL_INTERVAL);
    }

    /**
     * Safe to call when nothing is scheduled; the null check makes it a no-op.
     */
    private void stopPollingLatestRecord() {
        if (pollRunnable != null) {
            pollHandler.removeCallbacks(pollRunnable);
            pollRunnable = null;
        }
    }

    /**
     * Stops polling when the view is destroyed, so no fetch is scheduled after the views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopPollingLatestRecord();
    }

    // 接收EventBus消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(MessageEvent event) {
        if (event.tag == 1) {
            Log.e("DELETE_ANALYSIS", "处理逻辑");
            facialAnalysisViewModel.getLatestRecord();
        } else if (event.tag == 5) {
            checkFaceScoreFalg = true;
        }
    }

    /**
     * Sticky subscriber: a tag-1 or tag-4 event is acted on only when
     * StickyEventManager.consumeIfNotYet returns true, otherwise it is logged and ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCallMessage(MessageEvent event) {
        if (event.tag == 1) {
            if (StickyEventManager.consumeIfNotYet(event)) {
                Log.e("DELETE_ANALYSIS", "处理逻辑");

                facialAnalysisViewModel.getLatestRecord();
            } else {
                Log.e("DELETE_ANALYSIS", "已消费，忽略");
            }
        } else if (event.tag == 4) {
            if (StickyEventManager.consumeIfNotYet(event)) {
                // Tag 4 carries the advice URL directly, so the advice is downloaded without
                // waiting for a record fetch.
                downLoadFile(event.recommendJsonUrl);
                Log.e("UPLOAD_RECOMMEND_SUCCESS", "处理逻辑");
            } else {
                Log.e("UPLOAD_RECOMMEND_SUCCESS", "已消费，忽略");
            }
        }
    }

    private void blur() {

    }
}

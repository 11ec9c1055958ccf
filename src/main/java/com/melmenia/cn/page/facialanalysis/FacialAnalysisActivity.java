/*
 * Shows one face-analysis result: scores, feature and skin lists, a face-proportion overlay and a
 * grid of improvement-advice entries, and lets the user save or share a screenshot of it. The data
 * comes either from the JSON cached in shared preferences under "beautyScore" (when no recordId
 * extra is given) or from viewModel.getRecordDetail, whose LiveData observer passes it to setData.
 * The advice grid is filled by downLoadFile from a recommendJsonUrl. While the record has no such
 * URL, the main-thread handler asks for the record again after 5 seconds, at most 11 times in
 * total as counted by requestTime. A sticky event with tag 4 can also supply the URL. isLoad stops
 * later poll responses from rendering again, while recordId and adviceArray are shared by the
 * polling, click and download paths.
 */
package com.melmenia.cn.page.facialanalysis;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ray.common.util.DensityUtil;
import com.ray.common.widget.CornerTransform;
import com.melmenia.cn.App;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.bean.FaceFusionImageUrlBean;
import com.melmenia.cn.databinding.ActivityFacialAnalysisBinding;
import com.melmenia.cn.event.MessageEvent;
import com.melmenia.cn.event.StickyEventManager;
import com.melmenia.cn.page.facialanalysis.adapter.FaceScoreAdapter;
import com.melmenia.cn.page.facialanalysis.adapter.FacialAnalysisAdapter;
import com.melmenia.cn.page.facialanalysis.adapter.FeatureAdapter;
import com.melmenia.cn.page.facialanalysis.adapter.ResultAdviceAdapter;
import com.melmenia.cn.page.facialanalysis.adapter.SkinDetailAdapter;
import com.melmenia.cn.page.facialanalysis.adapter.StarAdapter;
import com.melmenia.cn.page.main.AgainPhotoActivity;
import com.melmenia.cn.page.main.adapter.MainAdviceAdapter;
import com.melmenia.cn.page.order.OrderActivity;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.FileUtil;
import com.melmenia.cn.utils.HandlerUtils;
import com.melmenia.cn.utils.ScreenShotUtil;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.SystemUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.utils.http.CallBackUtil;
import com.melmenia.cn.utils.http.OkhttpUtil;
import com.melmenia.cn.view.BuyVipDialog;
import com.melmenia.cn.view.SpacingItemDecoration;
import com.melmenia.cn.viewmodel.model.FacialAnalysisViewModel;
import com.melmenia.cn.viewmodel.model.LoginViewModel;
import com.melmenia.cn.viewmodel.model.ResultWithAdvicesViewModel;
import com.youth.banner.util.LogUtils;

import github.nisrulz.screenshott.ScreenShott;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FacialAnalysisActivity extends BaseActivity {
    private String TAG = "FacialAnalysisActivity";

    /**
     * Data-binding root for activity_facial_analysis; every view access below goes through it, so
     * it must be set before setRecycleView or setData run.
     */
    private ActivityFacialAnalysisBinding binding;
    private FacialAnalysisViewModel viewModel;
    private FacialAnalysisViewModel facialAnalysisViewModel;
    private LoginViewModel loginViewModel;

    private FacialAnalysisAdapter mAdapter;

    private FeatureAdapter featureAdapter;
    private FaceScoreAdapter skinAdapter;
    private FaceScoreAdapter faceScoreAdapter;
    private ResultAdviceAdapter resultAdviceAdapter;
    private StarAdapter starAdapter;
    private SkinDetailAdapter skinDetailAdapter;

    private MainAdviceAdapter mainAdviceAdapter;


    //推荐建议
    private String advices;

    //推荐建议JSON 建议数组
    private JSONArray adviceArray;

    /**
     * Created on the first showBuyVipDialog call and reused afterwards.
     */
    private BuyVipDialog buyVipDialog;

    /**
     * Starts as the intent extra, then is overwritten from each record JSON in setData and the
     * detail observer; the polling handler re-requests with whatever value it holds at that
     * moment.
     */
    private String recordId;

    /**
     * Shared by every poll message; because it is never reset, the limit covers the activity's
     * whole lifetime rather than each polling chain.
     */
    private int requestTime = 0;

    private RequestOptions options;

    /**
     * bodyType, gender, interfaceVersion and imageUrl are copied from the record in setData and
     * later handed to mainAdviceAdapter in downLoadFile; if a download finishes before setData has
     * run, the adapter gets the defaults.
     */
    private int bodyType;

    private int gender;

    private int interfaceVersion;

    private String imageUrl;

    /**
     * Becomes true only at the end of a setData run that threw nothing, so a failed render is
     * tried again on the next poll response.
     */
    private boolean isLoad = false;

    private ResultWithAdvicesViewModel resultWithAdvicesViewModel;
    private boolean isTemp;

    private String recommendJsonUrl;

    /**
     * When the intent provides this list, setData shows it in place of the gender-based default
     * types.
     */
    private ArrayList<String> adviceTypeList; // 推荐建议类型集合

    /**
     * The default back handling runs first, then an empty payload is posted on the "Analysis"
     * LiveEventBus key so that listeners there learn the result page is being left; the back arrow
     * also comes through here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // 发送消息
        LiveEventBus.get("Analysis").post("");
    }

    /**
     * Adapters and the LiveData observers are set up before any data is loaded, because setData
     * writes straight into the adapters and the record path relies on the observer being attached
     * when getRecordDetail answers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_facial_analysis);
        this.viewModel = new ViewModelProvider(this).get(FacialAnalysisViewModel.class);
        this.loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        this.resultWithAdvicesViewModel = new ViewModelProvider(this).get(ResultWithAdvicesViewModel.class);

        recordId = getIntent().getStringExtra("recordId");
        adviceTypeList = getIntent().getStringArrayListExtra("adviceTypeList");
        isTemp = getIntent().getBooleanExtra("isTemp", false);


        // Rounded-corner transform with a 100 dp radius on all four corners, kept in options as a
        // Glide request option.
        CornerTransform cornerTransform = new CornerTransform(this, SystemUtils.dp2px(this,100));
        cornerTransform.setNeedCorner(true, true, true, true);
        options = new RequestOptions().transform(cornerTransform);
        init();
        setRecycleView();
        onClick();
        vm();


        // Both overlays start hidden; only the record path shows them, and the detail observer
        // hides them again once a response arrives.
        binding.blurView.setVisibility(View.GONE);
        binding.llLock.setVisibility(View.GONE);

        //是否有记录id
        if (TextUtils.isEmpty(recordId)) {
            // Cached path: setData takes recordId from this JSON, and the polling that setData may
            // start uses that id.
            setData(JSONObject.parseObject(SharedPreferencesUtils.getParam("beautyScore","").toString()));
        } else {
            // The blur and lock cover the page until the record detail comes back, whether it
            // succeeds or reports an errorMsg.
            binding.blurView.setVisibility(View.VISIBLE);
            binding.llLock.setVisibility(View.VISIBLE);
            // 通过recordId 查询
            viewModel.getRecordDetail(recordId);
        }
    }


    @SuppressLint("CheckResult")
    private void init() {
        // Plays the animated loading GIF in ivLoading.
        Glide.with(this).asGif().load(R.mipmap.ic_loading).into(binding.ivLoading);
    }


    /**
     * Builds the lists: two-column grids for features, face proportions and the skin summary, a
     * four-column grid for skin details and two three-column advice grids. rvPlan lists advice
     * type names until a download swaps in rvPlan2.
     */
    private void setRecycleView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvFeature.setLayoutManager(gridLayoutManager);
        featureAdapter = new FeatureAdapter(this);
        binding.rvFeature.addItemDecoration(new SpacingItemDecoration(6, 8));
        binding.rvFeature.setAdapter(featureAdapter);
        starAdapter = new StarAdapter(this);
        binding.rvStar.setAdapter(starAdapter);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 2);
        gridLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        binding.rvFaceLimit.setLayoutManager(gridLayoutManager1);
        faceScoreAdapter = new FaceScoreAdapter(this);
        binding.rvFaceLimit.addItemDecoration(new SpacingItemDecoration(6));
        binding.rvFaceLimit.setAdapter(faceScoreAdapter);


        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2);
        gridLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        binding.rvSkin1.setLayoutManager(gridLayoutManager2);
        skinAdapter = new FaceScoreAdapter(this);
        binding.rvSkin1.addItemDecoration(new SpacingItemDecoration(6));
        binding.rvSkin1.setAdapter(skinAdapter);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 4);
        gridLayoutManager3.setOrientation(RecyclerView.VERTICAL);
        binding.rvSkin2.setLayoutManager(gridLayoutManager3);
        skinDetailAdapter = new SkinDetailAdapter(this);
        binding.rvSkin2.setAdapter(skinDetailAdapter);


        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this, 3);
        resultAdviceAdapter = new ResultAdviceAdapter(this);
        binding.rvPlan.setLayoutManager(gridLayoutManager4);
        binding.rvPlan.addItemDecoration(new SpacingItemDecoration(6, 6));
        binding.rvPlan.setAdapter(resultAdviceAdapter);
        // adviceArray is filled only by a finished download; a tap on a position it covers does
        // nothing here, while any other tap shows the loading dialog with a "still generating"
        // text for 2 seconds.
        resultAdviceAdapter.setOnItemClickListener((position, item) -> {
            //判断是否有数据，没有则提示正在生成
            if (adviceArray != null && adviceArray.size() > position) {
            } else {
                showLoading();
                // loadingDialog is checked for null before its text is set, since showLoading may
                // not have produced one.
                if(loadingDialog!=null){
                    loadingDialog.setTxtToast("请稍等,正在生成颜值提升方案");
                }
                HandlerUtils.postUiMessageDelayed(2000,()->dismissLoading());
            }
        });


        GridLayoutManager gridLayoutManager5 = new GridLayoutManager(this, 3);
        mainAdviceAdapter = new MainAdviceAdapter(this);
        binding.rvPlan2.setLayoutManager(gridLayoutManager5);
        binding.rvPlan2.addItemDecoration(new SpacingItemDecoration(6, 6));
        binding.rvPlan2.setAdapter(mainAdviceAdapter);
    }

    /**
     * Checks the keywords in a fixed order and returns the first match, e.g. "护肤建议" gives 2 and
     * "妆容建议" gives 3; a name that matches none gives 0, and a null name throws.
     */
    private int getTypeByName(String name) {
        if (name.contains("发型")) {
            return 1;
        } else if (name.contains("护肤")) {
            return 2;
        } else if (name.contains("穿搭")) {
            return 5;
        } else if (name.contains("配饰")) {
            return 4;
        } else if (name.contains("健身")) {
            return 6;
        } else if (name.contains("妆容")) {
            return 3;
        }
        return 0;

    }

    private void onClick() {
        binding.imgBack.setOnClickListener(view -> {
            onBackPressed();
        });

        // llPlan and ivChain are hidden so the capture leaves them out; the scroll view is
        // captured with a footer added, the views are shown again, and the bitmap is saved.
        binding.llSave.setOnClickListener(view -> {
            // 隐藏一些view隐藏后截屏
            binding.llPlan.setVisibility(View.GONE);
            binding.ivChain.setVisibility(View.GONE);
            int marginDp = DensityUtil.dip2px(FacialAnalysisActivity.this,980);
            //判断是否两种推荐建议
            if(adviceArray == null || adviceArray.size() == 0){
                marginDp = DensityUtil.dip2px(FacialAnalysisActivity.this,940);
            }

            // 截图
            Bitmap bitmap = ScreenShotUtil.addFooterToScreenshot(
                    FacialAnalysisActivity.this,
                    ScreenShott.getInstance().getScrollViewScreenshot(binding.scrollView, binding.llPlan.getHeight()));


            // 恢复view
            binding.layoutBottom.setVisibility(View.VISIBLE);
            // Views are restored only after the bitmap exists, so the page looks unchanged to the
            // user; layoutBottom is also forced visible here.
            binding.llPlan.setVisibility(View.VISIBLE);
            binding.ivChain.setVisibility(View.VISIBLE);

            // 保存
            saveScreenshot(bitmap);
        });

        binding.llShare.setOnClickListener(view -> {
            // 隐藏一些view隐藏后截屏
            binding.llPlan.setVisibility(View.GONE);
            binding.ivChain.setVisibility(View.GONE);
            //判断是否两种推荐建议
            int marginDp = DensityUtil.dip2px(FacialAnalysisActivity.this,980);
            if(adviceArray == null || adviceArray.size() == 0){
                marginDp = DensityUtil.dip2px(FacialAnalysisActivity.this,940);
            }

            // Same capture as the save button, with llPlan's height passed to the scroll-view
            // screenshot call; the result goes to the system share sheet instead of the gallery.
            Bitmap bitmap = ScreenShotUtil.addFooterToScreenshot(
                    FacialAnalysisActivity.this,
                    ScreenShott.getInstance().getScrollViewScreenshot(binding.scrollView, binding.llPlan.getHeight()));


            // 恢复view
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.llPlan.setVisibility(View.VISIBLE);
            binding.ivChain.setVisibility(View.VISIBLE);

            // 分享
            // 直接分享
           shareImageUsingSystem(bitmap);

        });

    }


    // 直接分享
    private void shareImageUsingSystem(Bitmap bitmap) {
        // Writes the bitmap as a quality-100 JPEG to share_temp.jpg in the external cache, so each
        // share overwrites the last one. The file is exposed through FileProvider with the
        // authority packageName + ".fileprovider", which must match the provider declared in the
        // manifest.
        try {
            File imageFile = new File(getExternalCacheDir(), "share_temp.jpg");
            FileOutputStream out = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    this, getPackageName() + ".fileprovider", imageFile));
            // 设置文件类型
            shareIntent.setType(FileUtil.getMIMEType(imageFile.getAbsolutePath()));
            // setFlags replaces any earlier flags, so the read-permission grant has to be added
            // afterwards with addFlags; that grant is what lets the receiving app open the content
            // URI.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 添加新任务标志
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 添加读取权限标志
            // 启动分享Intent
            startActivity(Intent.createChooser(shareIntent, "分享"));
        } catch (Exception e) {
            // Any failure, such as an I/O error or a FileProvider authority that does not resolve,
            // ends as a toast carrying the exception message.
            ToastUtils.showToast("分享失败: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The listener is set again on every call; confirming opens OrderActivity and cancelling only
     * closes the dialog.
     */
    private void showBuyVipDialog() {
        if (buyVipDialog == null) {
            buyVipDialog = new BuyVipDialog(this);
        }
        buyVipDialog.show();
        buyVipDialog.setOnClick(new BuyVipDialog.OnClick() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(FacialAnalysisActivity.this, OrderActivity.class));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Attaches the three LiveData observers; exceptions inside them are swallowed, so a malformed
     * response leaves the page as it was.
     */
    private void vm() {
        loginViewModel.loginSuccessData().observe(this, (jsonObject) -> {
            try {
                Log.d(TAG, jsonObject.toString());
                // On code 0 the login dialog is closed, the returned jwt is stored as "token", and
                // user info is fetched, which the next observer stores.
                if (jsonObject.getLong("code") == 0) {
                    //登录成功
                    if (loginDialog != null) loginDialog.dismiss();
                    //存储token
                    SharedPreferencesUtils.setParam("token", jsonObject.getJSONObject("data").getString("jwt"));
                    loginViewModel.getUserInfo();
                }

            } catch (Exception e) {

            }
        });
        loginViewModel.userInfoData().observe(this, (jsonObject) -> {
            try {
                Log.d(TAG, jsonObject.toString());
                if (jsonObject.getLong("code") == 0) {
                    // The user's data object is stored as a JSON string under "userInfo".
                    SharedPreferencesUtils.setParam("userInfo", jsonObject.getJSONObject("data").toJSONString());
                }

            } catch (Exception e) {

            }
        });

        viewModel.recordDetailData().observe(this, (jsonObject) -> {
            try {
                if (jsonObject.getInteger("code") == 0) {
                    // An empty errorMsg marks a finished analysis; a non-empty one means analysis
                    // failed for this photo.
                    if (TextUtils.isEmpty(jsonObject.getJSONObject("data").getString("errorMsg"))) {
                        binding.blurView.setVisibility(View.GONE);
                        binding.llLock.setVisibility(View.GONE);
                        // Poll responses also land here; isLoad keeps them from redrawing the
                        // page, but recordId and the URL check still run each time.
                        if (!isLoad) setData(jsonObject.getJSONObject("data"));
                        recordId = jsonObject.getJSONObject("data").getString("recordId");

                        //判断是否存在json地址
                        if (TextUtils.isEmpty(jsonObject.getJSONObject("data").getString("recommendJsonUrl"))) {
                            // No advice URL yet, so a poll is scheduled in 5 seconds; note that
                            // setData may already have queued one for the same response.
                            handler.sendEmptyMessageDelayed(1, 5000);
                        } else {
                            //先获取json地址
                            downLoadFile(jsonObject.getJSONObject("data").getString("recommendJsonUrl"));
                        }

                    } else {
                        //出错
                        binding.blurView.setVisibility(View.GONE);
                        binding.llLock.setVisibility(View.GONE);

                        //跳转去生成页面
                        Intent intent = new Intent(this, AgainPhotoActivity.class);
                        intent.putExtra("resultUrl", jsonObject.getJSONObject("data").getString("imageUrl"));
                        intent.putExtra("recordId", jsonObject.getJSONObject("data").getString("recordId"));
                        startActivity(intent);
                        finish();

                    }
                } else if (jsonObject.getInteger("code") == 106) {
                    showLoginDialog();
                } else {
                    ToastUtils.showToast(jsonObject.getString("msg"));
                }

                // The loading dialog closes a second after any handled response, whichever branch
                // ran.
                HandlerUtils.postUiMessageDelayed(1000,()->dismissLoading());
            } catch (Exception e) {

            }
        });
    }

    /**
     * Everything runs in one try block, so the first missing or malformed field stops all later
     * steps, including setting isLoad, and the error is only logged.
     */
    private void setData(JSONObject data) {
        try {
            recordId = data.getString("recordId");
            binding.tvScore.setText("" + data.getIntValue("faceScore"));
            binding.tvFeaturesScore.setText("" + data.getIntValue("featuresScore"));
            binding.tvTemperamentScore.setText("" + data.getIntValue("temperamentScore"));
            binding.tvSkinScore.setText("" + data.getIntValue("skinScore"));
            binding.tvAnimal.setText(data.getString("similarAnimal"));


            //判断是否购买过vip
            if (CheckUserInfoUtils.checkNeverVip()) {
                binding.tvBeautyStyle.setText("**");
                binding.tvBeautyColor.setText("**");
            } else {
                if (data.getString("beautyStyle") != null) {
                    binding.tvBeautyStyle.setText((String) data.getString("beautyStyle"));
                } else {
                    binding.tvBeautyStyle.setText("--");

                }
                if (data.getString("beautyColor") != null) {
                    binding.tvBeautyColor.setText((String) data.getString("beautyColor"));
                } else {
                    binding.tvBeautyColor.setText("--");
                }
            }
            // A null or 0.0 percentage shows the "--" placeholder; otherwise the double is printed
            // as-is, e.g. 85.5 becomes "85.5%" inside the sentence.
            if (data.getDouble("faceScoreBeyondPercentage") == null || data.getDouble("faceScoreBeyondPercentage") == 0.0) {
                binding.tvFaceScoreBeyondPercentage.setText("超过全国--的人");
            } else {
                binding.tvFaceScoreBeyondPercentage.setText("超过全国" + data.getDouble("faceScoreBeyondPercentage") + "%的人");
            }


            /** 提升方案类*/
            //用户信息
            imageUrl = data.getString("imageUrl");
            // getInteger returns a boxed value, so a missing bodyType or interfaceVersion throws
            // when unboxed into the int field and ends setData early.
            bodyType = data.getInteger("bodyType");
            interfaceVersion = data.getInteger("interfaceVersion");
            Glide.with(this).load(data.getString("imageUrl")).into(binding.ivPic);


            JSONArray faceFeatureList = data.getJSONArray("faceFeatureList");
            featureAdapter.setListAll(faceFeatureList.toJavaList(JSONObject.class));

            JSONArray starSimilarityList = data.getJSONArray("starSimilarityList");
            starAdapter.setListAll(starSimilarityList.toJavaList(JSONObject.class));

            JSONArray faceProportionList = data.getJSONArray("faceProportionList");
            faceScoreAdapter.setListAll(faceProportionList.toJavaList(JSONObject.class));


            // The first two skin entries feed the two-column summary and the rest the detail grid,
            // e.g. 6 entries split into 2 and 4; with fewer than two entries subList throws and
            // the catch ends setData.
            List<JSONObject> skinList = data.getJSONArray("skinList").toJavaList(JSONObject.class);
            skinAdapter.setListAll(skinList.subList(0, 2));
            skinDetailAdapter.setListAll(skinList.subList(2, skinList.size()));

            String adviceJson = FileUtil.readAssetsFile(this,"result_advice.json");
            JSONArray deviceArray = JSON.parseArray(adviceJson);

            gender = data.getIntValue("gender");
            // Default types depend on gender: gender 1 gets five types without makeup, any other
            // value six with makeup.
            if(adviceTypeList != null){
                resultAdviceAdapter.setListAll(adviceTypeList);
            } else {
                if(gender == 1){
                    ArrayList<String> typeList = new ArrayList<>();
                    typeList.add("发型建议");
                    typeList.add("穿搭建议");
                    typeList.add("配饰建议");
                    typeList.add("护肤建议");
                    typeList.add("健身建议");
                    resultAdviceAdapter.setListAll(typeList);
                } else {
                    ArrayList<String> typeList = new ArrayList<>();
                    typeList.add("发型建议");
                    typeList.add("穿搭建议");
                    typeList.add("配饰建议");
                    typeList.add("妆容建议");
                    typeList.add("护肤建议");
                    typeList.add("健身建议");
                    resultAdviceAdapter.setListAll(typeList);
                }
            }


            // With a URL the advice file is downloaded now; without one, polling starts so that a
            // later record response can bring it.
            if (!TextUtils.isEmpty(data.getString("recommendJsonUrl"))) {
                //先获取json地址
                downLoadFile(data.getString("recommendJsonUrl"));
            } else {
                handler.sendEmptyMessageDelayed(1, 5000);
            }

            /** 设置面部比例图 */
            binding.faceProportion.setFaceImage(data.getString("imageUrl"));
            // 设置位置
            JSONObject coordinates =  data.getJSONObject("faceCoordinates");
            // The box is stretched upward from the face top to the forehead point while its bottom
            // stays fixed, e.g. top 200, height 300, forehead y 120 gives height 300 + 200 − 120 =
            // 380, starting at y 120, so it still ends at 500.
            if(coordinates.getJSONObject("foreheadTop") != null){
                int foreheadTopY = coordinates.getJSONObject("foreheadTop").getIntValue("y");
                int top = coordinates.getIntValue("top");
                int height = coordinates.getIntValue("height") + top - foreheadTopY;
                binding.faceProportion.setFacePosition(
                coordinates.getIntValue("left"),
                foreheadTopY,
                coordinates.getIntValue("width"),
                height);

                // 设置比例
                String partsRatio = data.getString("partsRatio");
                // partsRatio is expected as three colon-separated numbers such as "1:1.2:0.9";
                // fewer parts or a non-number throws and the catch ends setData.
                String[] parts = partsRatio.split(":");
                binding.faceProportion.setFaceRatios(
                        Float.parseFloat(parts[0]),
                        Float.parseFloat(parts[1]),
                        Float.parseFloat(parts[2])
                );
            }


            // Reached only when every step above succeeded, which stops later poll responses from
            // rendering again.
            isLoad = true;
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void saveScreenshot(Bitmap bitmap) {
        try {
            // The current time in milliseconds gives each save its own file name in the Pictures
            // folder; the toast appears only if the save call did not throw.
            String fileName = System.currentTimeMillis() + ".jpg";
            ScreenShott.getInstance().saveScreenshotToPicturesFolder(this, bitmap, fileName);
            ToastUtils.showToast("图片保存成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /** 文件下载相关 */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        // Each what == 1 message counts one poll attempt; attempts 1 to 11 re-request the record,
        // and the 12th clears any pending poll messages instead.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                requestTime++;
                // removeMessages also drops duplicate poll messages queued by setData and the
                // observer for the same response.
                if (requestTime >= 12) {
                    handler.removeMessages(1);
                } else {
                    viewModel.getRecordDetail(recordId);
                }
            }
        }
    };


    /**
     * Saves the advice JSON as result_advice.json in the app's external files directory, replacing
     * any earlier copy, then fills the second advice grid from it.
     */
    private void downLoadFile(String url) {
        OkhttpUtil.okHttpDownloadFile(url, new CallBackUtil.CallBackFile(App.getInstance().getExternalFilesDir(null).getAbsolutePath(), "result_advice.json") {


            @Override
            public void onFailure(Call call, Exception e) {
                // A failed download is only logged; rvPlan stays visible with the type names, and
                // taps keep showing the "still generating" hint.
                Log.e("MineActivity", "download fail");
            }

            @Override
            public void onResponse(File response) {
                // The parsed array is stored in adviceArray, which marks advice as ready for the
                // rvPlan click check and the screenshot margin check.
                if (response != null && response.exists()) {
                    // 拿到文件，解析
                    advices = FileUtil.readFileToString(response.getAbsolutePath());

                    // 解析为 JSONArray
                     adviceArray = JSON.parseArray(advices);

                    List<FaceFusionImageUrlBean> list =
                            adviceArray.toJavaList(FaceFusionImageUrlBean.class);

                    // Switching grids here replaces the placeholder type names with the real
                    // advice entries.
                    binding.rvPlan.setVisibility(View.GONE);
                    binding.rvPlan2.setVisibility(View.VISIBLE);
                    mainAdviceAdapter.setFaceFusionImageUrlBeanList(list);
                    // These values come from the last setData run, and the adapter receives them
                    // together with the same array as beans, as JSONObjects and raw.
                    mainAdviceAdapter.setImageUrl(imageUrl);
                    mainAdviceAdapter.setRecommendJsonUrl(url);
                    mainAdviceAdapter.setBodyType(bodyType);
                    mainAdviceAdapter.setGender(gender);
                    mainAdviceAdapter.setInterfaceVersion(interfaceVersion);
                    mainAdviceAdapter.setListAll(adviceArray.toJavaList(JSONObject.class));
                    mainAdviceAdapter.setJsonArray(adviceArray);

                }
            }

            @Override
            public void onProgress(float progress, long total) {
            }
        });
    }

    /**
     * Being sticky, this still receives a tag-4 event posted before the activity registered; the
     * download starts only when StickyEventManager.consumeIfNotYet reports the event as not yet
     * consumed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCallMessage(MessageEvent event) {
        // 推荐建议生成成功
        if( event.tag == 4){
             if(StickyEventManager.consumeIfNotYet(event)) {
                 //处理逻辑
                 downLoadFile(event.recommendJsonUrl);
                 Log.e("UPLOAD_RECOMMEND_SUCCESS", "处理逻辑");
             } else {
                 Log.e("UPLOAD_RECOMMEND_SUCCESS", "已消费，忽略");
             }
        }


    }

    /**
     * Answers true so this activity is registered on the event bus, which onCallMessage needs in
     * order to receive events.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

}

/*
 * Renders one analysis result page from a JSON object: the analysis text, a single image or a
 * banner of images, advice cards, and numbered tips. Which layout branch runs depends on
 * interfaceVersion and on the subtitle string that type and mGenderType select. On the "推荐穿搭" and
 * "推荐发型" banners, a tap starts a face-fusion job through FaceFusionViewModel. The job is polled
 * every 5 seconds until it ends, and its result URL is written into analysisBean, bannerInfos and
 * recommendBeans. The updated recommendBeans are then uploaded as JSON and a sticky event is
 * posted. On the "推荐妆容" page, cards embed video iframes in WebViews that are paused and resumed on
 * scrolling and on page visibility.
 */
package com.melmenia.cn.page.advice.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.LinearInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.GsonBuilder;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ray.common.util.DensityUtil;
import com.ray.common.widget.CornerTransform;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.yalantis.ucrop.util.ScreenUtils;
import com.melmenia.cn.R;
import com.melmenia.cn.adapter.CommonRcvAdapter;
import com.melmenia.cn.base.BaseFragment;
import com.melmenia.cn.bean.AnalysisBean;
import com.melmenia.cn.bean.BannerInfo;
import com.melmenia.cn.bean.BeautyMasterConfigBean;
import com.melmenia.cn.bean.FaceFusionBean;
import com.melmenia.cn.databinding.FragmentAdviceBinding;
import com.melmenia.cn.dialog.base.CommonDialog;
import com.melmenia.cn.event.MessageEvent;
import com.melmenia.cn.event.StickyEventManager;
import com.melmenia.cn.page.advice.adapter.ImageAdapter;
import com.melmenia.cn.page.advice.adapter.MakeupPartsAdapter;
import com.melmenia.cn.page.advice.adapter.MakeupTagsAdapter;
import com.melmenia.cn.page.order.OrderActivity;
import com.melmenia.cn.utils.BitmapUtils;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.JsonUtil;
import com.melmenia.cn.utils.SystemUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.utils.cosxml.CosXmlUploadUtils;
import com.melmenia.cn.view.BuyVipDialog4;
import com.melmenia.cn.viewmodel.model.FaceFusionViewModel;
import com.melmenia.cn.viewmodel.model.FacialAnalysisViewModel;
import com.melmenia.cn.viewmodel.model.UploadViewModel;
import com.melmenia.cn.widget.DebounceClickUtil;
import com.youth.banner.listener.OnPageChangeListener;

import github.nisrulz.screenshott.ScreenShott;

import java.util.ArrayList;
import java.util.List;

/**
 * getNewInstance fills the fields that initView and setData read. An instance made with the bare
 * constructor therefore has a null jsonObject and analysisBean, and setData shows nothing for it.
 */
public class AdviceFragment extends BaseFragment<FragmentAdviceBinding> {

    /**
     * Created in initView. Only its body-type config request and observer are used here, and only
     * on the "推荐穿搭" page.
     */
    private FacialAnalysisViewModel facialAnalysisViewModel;

    /**
     * Supplies the upload key that lets the rewritten recommendation JSON be stored again after a
     * face-fusion result arrives.
     */
    private UploadViewModel viewModel;
    /**
     * These views belong to the banner page that started the current face-fusion run. They are
     * captured at tap time so that startScanAnimation and stopScanAnimation act on that page and
     * not on whichever page is showing later. They stay null until the first tap.
     */
    private RoundedImageView ivContent;
    private TextView tvTitle;
    private TextView tvSubmit;
    private RelativeLayout scanContainer;
    private View scanLine;

    /**
     * Passed to getUploadKeyByUrl after a fusion result, and carried as the payload of the sticky
     * MessageEvent once the upload succeeds.
     */
    private String recommendJsonUrl;
    /**
     * Parsed once in getNewInstance into recommendBeans. It is not read again in this class.
     */
    private String recommendJsonStr;
    /**
     * Chooses the titles and subtitles. Values 2 to 6 have their own entries, and any other value
     * falls to the default case of each switch.
     */
    private int type;
    /**
     * Parsed copy of jsonObject that supplies images, advices and makeUpAdvices. Face-fusion
     * results are written into its images in place, so later banner rebuilds show them.
     */
    private AnalysisBean analysisBean;
    /**
     * Raw form of the same data. The advices and tips arrays are read from it directly rather than
     * from analysisBean.
     */
    private JSONObject jsonObject;
    /**
     * One entry per image in analysisBean.images, in the same order, so mIndex addresses both
     * lists. It is rebuilt only when getBanner or getBannerDataView is called with resume false.
     */
    List<BannerInfo> bannerInfos = new ArrayList<>();


    private LinearLayout ll_loading;

    /**
     * Sends the start request and the polling requests, and delivers both responses to the
     * observers registered in observeViewModels.
     */
    private FaceFusionViewModel faceFusionViewModel;
    private String userFaceUrl;
    /**
     * Gate for a single fusion job. It is set true when a job starts and false on completion, on
     * any failure code, or on an exception in the start observer. While it is true, new starts
     * only toast. While it is false, late poll responses are ignored.
     */
    private boolean faceFusionLoad = false;
    /**
     * Index of the image being fused. It addresses analysisBean.images, bannerInfos, and the
     * images and advices of the matching recommendBeans section. It is -1 until the first start.
     */
    private int mIndex = -1;

    /**
     * The full list of recommendation sections shared by the result pages. It is serialized with
     * Gson and uploaded after each successful fusion, so its images carry the new
     * faceFusionImageUrl.
     */
    private ArrayList<AnalysisBean> recommendBeans = new ArrayList<>();

    /**
     * Static, so it is shared by every AdviceFragment instance. Opening a result dialog on any
     * page dismisses the one opened from any other page.
     */
    public static CommonDialog showDataDialog;

    /**
     * Set when the result dialog's image finishes loading. The save button watermarks this bitmap,
     * so it is null until the first load completes.
     */
    private Bitmap resultBitmap;

    /**
     * Non-null only while a scan sweep is running. stopScanAnimation cancels it and clears it, so
     * a second stop does nothing to the animation.
     */
    private ObjectAnimator animator;

    /**
     * When true, getSubTitle2ByType uses the first switch, which includes "推荐妆容" for type 3. It
     * also selects the female body-type image instead of the male one.
     */
    private boolean mGenderType;

    /**
     * Index this fragment is expected to hold in the host pager with id mine_vp. An outfit result
     * dialog opens only when the pager's current item equals this value.
     */
    private int mPosition;
    /**
     * Compared for equality with each body-type config value to choose which image to show.
     */
    private int bodyType;

    /**
     * Holds the makeup card adapter so it lives as long as the fragment. It is built only on the
     * version 4 and 5 "推荐妆容" page.
     */
    private CommonRcvAdapter<AnalysisBean.MakeUpAdvicesData> adviceMakeUpAdapter;

    /**
     * Fullscreen video state. It is set together in onShowCustomView and cleared in
     * onHideCustomView, and a non-null customView means a fullscreen view is currently attached to
     * the window.
     */
    private FrameLayout fullScreenContainer;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private int originalSystemUiVisibility;
    /**
     * Last WebViews bound at adapter positions 0, 1 and 2. setUserVisibleHint pauses and resumes
     * them. A recycled item bound at the same position replaces the stored reference.
     */
    private WebView mWebViewItem1;
    private WebView mWebViewItem2;
    private WebView mWebViewItem3;

    /**
     * Only 3, 4 and 5 lead to content in setData. Any other value leaves the page unfilled.
     */
    private int interfaceVersion;


    /**
     * jsonObject must be non-null because toString is called on it. The cast needs stringToList to
     * return an ArrayList, since the field is typed that way. All arguments are stored on the
     * instance before any view exists, and initView reads them later.
     */
    public static AdviceFragment getNewInstance(JSONObject jsonObject, int type,
                                                String userFaceUrl,
                                                String recommendJsonUrl,
                                                String recommendJsonStr,
                                                boolean genderType,
                                                int position,
                                                int bodyType,
                                                int interfaceVersion) {
        AdviceFragment adviceFragment = new AdviceFragment();
        adviceFragment.jsonObject = jsonObject;
        adviceFragment.analysisBean = JsonUtil.stringToObject(jsonObject.toString(), AnalysisBean.class);
        adviceFragment.type = type;
        adviceFragment.userFaceUrl = userFaceUrl;
        adviceFragment.recommendJsonUrl = recommendJsonUrl;
        adviceFragment.recommendJsonStr = recommendJsonStr;
        adviceFragment.recommendBeans = (ArrayList<AnalysisBean>) JsonUtil.stringToList(recommendJsonStr, AnalysisBean.class);
        adviceFragment.mGenderType = genderType;
        adviceFragment.mPosition = position;
        adviceFragment.bodyType = bodyType;
        adviceFragment.interfaceVersion = interfaceVersion;
        return adviceFragment;
    }
    /**
     * Looks up the pager by id in the activity returned by getLifecycleActivity. It returns -1
     * when that layout has no such view, which never equals a real page index.
     */
    private int getCurrentViewPagerPosition() {
        // 获取对应ViewPager的实例
        ViewPager viewPager = getLifecycleActivity().findViewById(R.id.mine_vp);
        if (viewPager != null) {
            return viewPager.getCurrentItem();
        }
        return -1;
    }
    /**
     * Its result decides whether a fusion result dialog is shown. Outfit pages compare it with
     * mPosition and hairstyle pages compare it with 0.
     */
    private int checkCurrentPosition() {
        int position = getCurrentViewPagerPosition();
        Log.e("Fragment", "当前ViewPager位置: " + position);
        return position;
    }


    /**
     * The view models must exist before observeViewModels, and the observers are attached before
     * the config request is sent and before setData. setData builds banners whose taps can fire
     * face-fusion requests.
     */
    @Override
    protected void initView(){

        faceFusionViewModel = new ViewModelProvider(this).get(FaceFusionViewModel.class);
        facialAnalysisViewModel = new ViewModelProvider(this).get(FacialAnalysisViewModel.class);
        viewModel = new ViewModelProvider(this).get(UploadViewModel.class);

        // Both titles come from type, and the second also depends on mGenderType. For example,
        // type 5 gives "体型分析" and "推荐穿搭".
        binding.tvTitle1.setText(getSubTitle1ByType());
        binding.tvTitle2.setText(getSubTitle2ByType());

        CornerTransform transformation = new CornerTransform(requireContext(), SystemUtils.dp2px(requireContext(), 14));
        transformation.setNeedCorner(true, true, true, true);

        observeViewModels();
        // Only the outfit page asks for the body-type config. Every other page hides the body-type
        // image immediately.
        if (getSubTitle2ByType().equals("推荐穿搭")) {
            facialAnalysisViewModel.beautyMasterConfig();
        } else {
            binding.ivBodyType.setVisibility(View.GONE);
        }

        setData();


    }

    /**
     * Registers four observers tied to this fragment's lifecycle: body-type config, fusion start,
     * fusion result polling and upload key. The last three form a chain: start, then poll until
     * done, then upload the rewritten recommendation list.
     */
    private void observeViewModels(){
        // Shows the image of the first config whose value equals bodyType, choosing the female or
        // male URL from mGenderType. If no config matches or the code is not 0, the image keeps
        // its layout visibility. Any parse or null error is caught and ignored.
        facialAnalysisViewModel.beautyMasterConfigData().observe(this, json -> {
            try {
                BeautyMasterConfigBean beautyMasterConfigBean =JsonUtil.stringToObject(json.toString(), BeautyMasterConfigBean.class);
                if (beautyMasterConfigBean.code == 0) {

                    for (int i = 0; i < beautyMasterConfigBean.data.bodyTypeConfigs.size(); i++) {
                        if (beautyMasterConfigBean.data.bodyTypeConfigs.get(i).value == bodyType) {
                            binding.ivBodyType.setVisibility(View.VISIBLE);
                            if (mGenderType) {
                                Glide.with(getContext()).load(beautyMasterConfigBean.data.bodyTypeConfigs.get(i).femaleSelectedImageUrlV2).into(binding.ivBodyType);
                            } else {
                                Glide.with(getContext()).load( beautyMasterConfigBean.data.bodyTypeConfigs.get(i).maleSelectedImageUrlV2).into(binding.ivBodyType);
                            }
                            break;
                        }
                    }
                }
            } catch (Exception e) {

            }
        });

        // Response to the start request. Code 0 starts polling with the returned recordId. Code
        // 23001 opens the VIP purchase dialog, and any other code shows its msg. Every non-zero
        // path and the catch clear faceFusionLoad, hide loading and stop the scan sweep on the UI
        // thread.
        faceFusionViewModel.getFaceFusionData().observe(this, json -> {
            try {
                FaceFusionBean faceFusionBean = JsonUtil.stringToObject(
                        json.toString(), FaceFusionBean.class);
                if (faceFusionBean.code == 0) {
                    faceFusionViewModel.getFaceFusionResult(faceFusionBean.data.recordId + "");
                } else if (faceFusionBean.code == 23001) {
                    faceFusionLoad = false;
                    showBuyVipDialog();
                    dismissLoading();
                    PictureThreadUtils.runOnUiThread(this::stopScanAnimation);
                }else{
                    faceFusionLoad = false;
                    ToastUtils.showToast(faceFusionBean.msg);
                    dismissLoading();
                    PictureThreadUtils.runOnUiThread(this::stopScanAnimation);
                }
            } catch (Exception e) {
                faceFusionLoad = false;
                ToastUtils.showToast(e.getMessage());
                dismissLoading();
                PictureThreadUtils.runOnUiThread(this::stopScanAnimation);
            }
        });

        // Response to each poll. Status 4 stores the result, status 5 ends the job with its status
        // text, and any other status schedules another poll. A non-zero code ends the job with its
        // msg.
        faceFusionViewModel.getFaceFusionResultData().observe(this, json -> {
            try {
                FaceFusionBean getBean = JsonUtil.stringToObject(json.toString(), FaceFusionBean.class);
                // Drops responses that arrive after the job already ended, such as a poll
                // scheduled 5 seconds before a failure cleared the flag.
                if (!faceFusionLoad) {
                    return;
                }
                if (getBean.code == 0) {
                    if (getBean.data.taskStatus == 4) {
                        faceFusionLoad = false;
                        if (getSubTitle2ByType().equals("推荐穿搭") || getSubTitle2ByType().equals("推荐发型")) {
                            PictureThreadUtils.runOnUiThread(this::stopScanAnimation);
                            // The same result URL is written at mIndex into analysisBean.images
                            // and bannerInfos, and below into the matching recommendBeans section.
                            // The banner, preview and uploaded JSON then all agree.
                            analysisBean.images.get(mIndex).faceFusionImageUrl=getBean.data.result;
                            bannerInfos.get(mIndex).setFaceFusionImageUrl(getBean.data.result);
                            String title="";
                            if (getSubTitle2ByType().equals("推荐穿搭")) {
                                // Only the first section whose adviceType is "穿搭建议" is updated.
                                // Its advice at mIndex supplies the dialog title, so that section
                                // must have at least mIndex+1 images and advices.
                                for (int i=0;i<recommendBeans.size();i++){
                                    if(recommendBeans.get(i).adviceType.equals("穿搭建议")){
                                        recommendBeans.get(i).images.get(mIndex).faceFusionImageUrl=getBean.data.result;
                                        title=recommendBeans.get(i).advices.get(mIndex).adviceTitle;
                                        break;
                                    }
                                }
                                // The dialog opens only if this page is the one in view. The
                                // upload below runs either way, so the stored JSON is updated even
                                // when the result arrived in the background.
                                if(checkCurrentPosition()==mPosition){
                                    showLoading();
                                    showFaceSuccessDialog(getBean.data.result,title);
                                }
                                viewModel.getUploadKeyByUrl(recommendJsonUrl);
                            } else {
                                // Same update for the hairstyle page. The section is found by
                                // adviceType "发型建议", and the visibility check compares the pager
                                // position with 0 rather than with mPosition.
                                for (int i=0;i<recommendBeans.size();i++){
                                    if(recommendBeans.get(i).adviceType.equals("发型建议")){
                                        recommendBeans.get(i).images.get(mIndex).faceFusionImageUrl=getBean.data.result;
                                        title=recommendBeans.get(i).advices.get(mIndex).adviceTitle;
                                        break;
                                    }
                                }
                                if(checkCurrentPosition()==0){
                                    showLoading();
                                    showFaceSuccessDialog(getBean.data.result,title);
                                }
                                viewModel.getUploadKeyByUrl(recommendJsonUrl);
                            }
                            // After 500 ms the banner is rebuilt with resume true. That keeps
                            // bannerInfos, which already hold the new URL, and gives a new
                            // ImageAdapter the updated analysisBean.images.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getBanner(true);
                                }
                            },500);

                        }
                    } else if (getBean.data.taskStatus == 5) {
                        faceFusionLoad = false;
                        if (getSubTitle2ByType().equals("推荐穿搭") || getSubTitle2ByType().equals("推荐发型")) {
                            PictureThreadUtils.runOnUiThread(this::stopScanAnimation);
                        }
                        dismissLoading();
                        ToastUtils.showToast(getBean.data.taskStatusStr);

                    } else {
                        if (getSubTitle2ByType().equals("推荐穿搭") || getSubTitle2ByType().equals("推荐发型")) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    faceFusionViewModel.getFaceFusionResult(getBean.data.recordId + "");
                                }
                            }, 5000);
                        }
                    }
                } else {
                    faceFusionLoad = false;
                    ToastUtils.showToast(getBean.msg);
                    dismissLoading();
                    if (getSubTitle2ByType().equals("推荐穿搭") || getSubTitle2ByType().equals("推荐发型")) {
                        PictureThreadUtils.runOnUiThread(this::stopScanAnimation);
                    }
                }
            } catch (Exception e) {
                ToastUtils.showToast(e.getMessage());
                dismissLoading();
            }
        });

        // Runs after a successful fusion. It turns the upload key into a rewrite of the
        // recommendation JSON file, and loading is hidden on every exit path.
        viewModel.getUploadKeyByUrlData().observe(this,  json -> {
            try {
                // A missing code makes getLong return null, and unboxing it throws. That lands in
                // the catch below, which shows the exception message.
                long code = json.getLong("code").longValue();
                if (code != 0L) {
                    String msg = json.getString("msg");
                    ToastUtils.showToast(msg);
                    dismissLoading();
                    return;
                }

                JSONObject data = json.getJSONObject("data");
                String jsonString = new GsonBuilder()
                        .disableHtmlEscaping()
                        .create()
                        .toJson(recommendBeans);
                // Hands the serialized list and the key data to updateJsonFile. On success a
                // sticky MessageEvent with code 4 and recommendJsonUrl is posted, so a subscriber
                // that registers later still receives it once.
                CosXmlUploadUtils.updateJsonFile(getContext(), jsonString, data,
                        new CosXmlUploadUtils.CosXmlUploadResult() {
                            @Override
                            public void onUploadSuccess(String url) {
                                dismissLoading();
                                Log.e("--------","JSON文件更新成功，访问地址: " + url);
                                StickyEventManager.postStickyOnce(new MessageEvent(4,recommendJsonUrl));

                            }

                            @Override
                            public void onUploadFail() {
                                Log.e("--------","JSON文件更新失败");
                                dismissLoading();
                            }
                        });
            } catch (Exception e) {
                ToastUtils.showToast(e.getMessage());
                dismissLoading();
            }
        });
    }

    /**
     * Fills the page from jsonObject and analysisBean. Version 3 and versions 4 and 5 share the
     * image and banner logic, but differ in how the single image is rounded, whether the makeup
     * cards exist, and whether the tips box is hidden when empty.
     */
    private void setData() {
        Log.e("--------","type="+type);
        if(interfaceVersion==3){
            if (jsonObject != null) {
                binding.tvAnalyse.setText(analysisBean.analysis);
                // A single image is shown at full width with its height derived from the aspect
                // ratio. A 1000x500 bitmap in a 600 px wide view gives a ratio of 2.0 and a height
                // of 300 px.
                if (analysisBean.images!= null&&analysisBean.images.size() == 1) {
                    binding.ivPic.setVisibility(View.VISIBLE);
                    Glide.with(this).asBitmap()
                            .load(analysisBean.images.get(0).imageUrl)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    float aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();

                                    int layoutHeight = (int) (binding.ivPic.getWidth() / aspectRatio);

                                    // If ivPic has not been measured yet, its width is 0 and so is
                                    // the height. The fallback uses screen width minus 44dp: on a
                                    // 1080 px screen at density 3, that is (1080 - 132) / 2.0 =
                                    // 474 px.
                                    if (layoutHeight == 0) {
                                        layoutHeight = (int) ((ScreenUtils.getScreenWidth(requireContext()) - SystemUtils.dp2px(requireContext(), 44)) / aspectRatio);
                                    }
                                    binding.ivPic.getLayoutParams().height = layoutHeight;

                                    binding.llPic.setPadding(0, 0, 0, 0);

                                    // The container is screen width minus 40dp wide and 4dp taller
                                    // than the image. This replaces its earlier params and clears
                                    // its padding.
                                    LinearLayout.LayoutParams layoutParams =new LinearLayout.LayoutParams
                                            (ScreenUtils.getScreenWidth(requireContext()) - SystemUtils.dp2px(requireContext(), 40),
                                                    layoutHeight+DensityUtil.dip2px(requireContext(),4));
                                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                                    binding.llPic.setLayoutParams(layoutParams);

                                    // Version 3 rounds the corners with a 13dp
                                    // RoundedBitmapDrawable after loading. Versions 4 and 5 get
                                    // the same radius from Glide's RoundedCorners transform and
                                    // set the bitmap directly.
                                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                                    drawable.setCornerRadius(SystemUtils.dp2px(requireContext(), 13));
                                    binding.ivPic.setImageDrawable(drawable);


                                    // The layout params were changed after layout had run, so both
                                    // views are asked to measure and lay out again.
                                    binding.ivPic.requestLayout();
                                    binding.ivPic.postInvalidate();
                                    binding.llPic.requestLayout();



                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });

                } else if (analysisBean.images != null&&analysisBean.images.size() >= 3) {
                    if (getSubTitle2ByType().equals("推荐穿搭") || getSubTitle2ByType().equals("推荐发型")) {
                        binding.xbannerRl.setVisibility(View.GONE);
                        binding.xbanner.setVisibility(View.GONE);
                        binding.banner1.setVisibility(View.VISIBLE);
                        getBanner(false);
                    } else {
                        binding.xbannerRl.setVisibility(View.VISIBLE);
                        binding.xbanner.setVisibility(View.VISIBLE);
                        binding.banner1.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                SystemUtils.dp2px(requireContext(), 200));

                        // setMargins takes pixels, so the side margins are 50 px whatever the
                        // screen density.
                        layoutParams.setMargins(50, 0, 50, 0);
                        binding.xbanner.setLayoutParams(layoutParams);
                        getBannerDataView(false);

                    }
                }
                // The outfit page fills up to three fixed scene cards from analysisBean.advices
                // and ignores any beyond the third. Other pages fill three title and reason pairs
                // from the raw array. With fewer than three entries, the first out-of-range read
                // throws and the catch stops filling, leaving the cards already set.
                JSONArray advices = jsonObject.getJSONArray("advices");
                if (advices != null && advices.size() > 0) {
                    try {
                        if (getSubTitle2ByType().equals("推荐穿搭")) {
                            binding.llAdvices.setVisibility(View.GONE);
                            binding.llDressingStyle.setVisibility(View.VISIBLE);
                            for (int i = 0; i < analysisBean.advices.size(); i++) {
                                AnalysisBean.AdvicesData advicesData = analysisBean.advices.get(i);
                                if (i == 0) {
                                    binding.tvSceneItem1.setText(advicesData.scene);
                                    binding.tvAdviceTitleItem1.setText(advicesData.adviceTitle);
                                    binding.tvAdviceItem1.setText(advicesData.advice);
                                    binding.tvReasonItem1.setText(advicesData.reason);
                                } else if (i == 1) {
                                    binding.tvSceneItem2.setText(advicesData.scene);
                                    binding.tvAdviceTitleItem2.setText(advicesData.adviceTitle);
                                    binding.tvAdviceItem2.setText(advicesData.advice);
                                    binding.tvReasonItem2.setText(advicesData.reason);
                                } else if (i == 2) {
                                    binding.tvSceneItem3.setText(advicesData.scene);
                                    binding.tvAdviceTitleItem3.setText(advicesData.adviceTitle);
                                    binding.tvAdviceItem3.setText(advicesData.advice);
                                    binding.tvReasonItem3.setText(advicesData.reason);
                                }
                            }
                        } else {
                            binding.llAdvices.setVisibility(View.VISIBLE);
                            binding.llDressingStyle.setVisibility(View.GONE);
                            binding.tvAdviceTitle1.setText(advices.getJSONObject(0).getString("adviceTitle"));
                            binding.tvAdvice1.setText(advices.getJSONObject(0).getString("reason"));
                            binding.tvAdviceTitle2.setText(advices.getJSONObject(1).getString("adviceTitle"));
                            binding.tvAdvice2.setText(advices.getJSONObject(1).getString("reason"));
                            binding.tvAdviceTitle3.setText(advices.getJSONObject(2).getString("adviceTitle"));
                            binding.tvAdvice3.setText(advices.getJSONObject(2).getString("reason"));
                        }
                    } catch (Exception ignored) {
                    }
                }
                // Tips are numbered from 1 and separated by newlines, so ["a","b"] becomes "1.a"
                // and "2.b" on two lines. In version 3 the tips container visibility is left as
                // laid out.
                JSONArray tips = jsonObject.getJSONArray("tips");
                if (tips != null && tips.size() > 0) {
                    List<String> tipList = tips.toJavaList(String.class);
                    StringBuilder sb = new StringBuilder();
                    for(int i = 0; i < tipList.size(); i++) {
                        sb.append((i + 1)+"."+tipList.get(i));
                        if(i < tipList.size() - 1) {
                            sb.append("\n"); // 如果需要换行显示
                        }
                    }
                    binding.tvTips.setText(sb.toString());
                }





            }
        }else if(interfaceVersion==4||interfaceVersion==5){

            if (jsonObject != null) {
                binding.tvAnalyse.setText(analysisBean.analysis);
                if (analysisBean.images!= null&&analysisBean.images.size() == 1) {
                    binding.ivPic.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .asBitmap()
                            .load(analysisBean.images.get(0).imageUrl)
                            .transform(new RoundedCorners(SystemUtils.dp2px(requireContext(), 13)))
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    float aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();

                                    int layoutHeight = (int) (binding.ivPic.getWidth() / aspectRatio);

                                    if (layoutHeight == 0) {
                                        layoutHeight = (int) ((ScreenUtils.getScreenWidth(requireContext()) - SystemUtils.dp2px(requireContext(), 44)) / aspectRatio);
                                    }
                                    binding.ivPic.getLayoutParams().height = layoutHeight;

                                    binding.llPic.setPadding(0, 0, 0, 0);

                                    LinearLayout.LayoutParams layoutParams =new LinearLayout.LayoutParams
                                            (ScreenUtils.getScreenWidth(requireContext()) -  SystemUtils.dp2px(requireContext(), 40),
                                                    layoutHeight+DensityUtil.dip2px(requireContext(),4));
                                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                                    binding.llPic.setLayoutParams(layoutParams);
                                    binding.ivPic.setImageBitmap(bitmap);


                                    binding.ivPic.requestLayout();
                                    binding.ivPic.postInvalidate();
                                    binding.llPic.requestLayout();


                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });

                } else if (analysisBean.images != null&&analysisBean.images.size() >= 3) {
                    if (getSubTitle2ByType().equals("推荐穿搭") || getSubTitle2ByType().equals("推荐发型")) {
                        binding.xbannerRl.setVisibility(View.GONE);
                        binding.xbanner.setVisibility(View.GONE);
                        binding.banner1.setVisibility(View.VISIBLE);
                        getBanner(false);
                    } else {
                        binding.xbannerRl.setVisibility(View.VISIBLE);
                        binding.xbanner.setVisibility(View.VISIBLE);
                        binding.banner1.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                SystemUtils.dp2px(requireContext(), 200));

                        layoutParams.setMargins(50, 0, 50, 0);
                        binding.xbanner.setLayoutParams(layoutParams);
                        getBannerDataView(false);

                    }
                }
                // Reached only when mGenderType is true and type is 3, since the other switch has
                // no "推荐妆容". The other pages' advice boxes are replaced by a list of makeup cards.
                if("推荐妆容".equals(getSubTitle2ByType())){
                    // Binds each makeup advice as a card with a title, description, a horizontal
                    // tag list and an embedded video. Position decides which optional sections
                    // appear.
                    adviceMakeUpAdapter=new CommonRcvAdapter<AnalysisBean.MakeUpAdvicesData>(R.layout.item_advice_makeup_rcv_view,analysisBean.makeUpAdvices) {
                        @SuppressLint("SetJavaScriptEnabled")
                        @Override
                        protected void initView(View itemView, AnalysisBean.MakeUpAdvicesData bean, int position) {
                            LinearLayout llMore = itemView.findViewById(R.id.item_ll_more);
                            TextView tvMakeupTitle = itemView.findViewById(R.id.item_tv_makeup_title);
                            TextView tvDescription = itemView.findViewById(R.id.item_tv_description);
                            RecyclerView tagsRcvView=itemView.findViewById(R.id.item_tags_rcv_view);
                            tagsRcvView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
                            MakeupTagsAdapter makeupTagsAdapter=new MakeupTagsAdapter(bean.tags);
                            tagsRcvView.setAdapter(makeupTagsAdapter);
                            LinearLayout llMakeupParts=itemView.findViewById(R.id.item_ll_makeup_parts);
                            LinearLayout llPerfume=itemView.findViewById(R.id.item_ll_perfume);
                            RoundedImageView ivPerfume=itemView.findViewById(R.id.item_iv_perfume);
                            TextView tvPerfumeName=itemView.findViewById(R.id.item_tv_perfume_name);
                            TextView tvPerfumeDescription=itemView.findViewById(R.id.item_tv_perfume_description);
                            WebView mWebView = itemView.findViewById(R.id.webView);
                            tvMakeupTitle.setText(bean.makeupTitle);
                            tvDescription.setText(bean.desc);

                            // The "more" row shows only on the second card. Makeup parts and
                            // perfume show only on the first, so bean.perfume must be non-null for
                            // position 0.
                            if(position==1){
                                llMore.setVisibility(View.VISIBLE);
                            }else{
                                llMore.setVisibility(View.GONE);
                            }

                            if (position==0){
                                llMakeupParts.setVisibility(View.VISIBLE);
                                llPerfume.setVisibility(View.VISIBLE);
                                RecyclerView makeupPartsRcvView=itemView.findViewById(R.id.item_makeup_parts_rcv_view);
                                makeupPartsRcvView.setLayoutManager(new LinearLayoutManager(getContext()));
                                MakeupPartsAdapter makeupAdapter=new MakeupPartsAdapter(bean.makeupParts);
                                makeupPartsRcvView.setAdapter(makeupAdapter);
                                Glide.with(getContext()).load(bean.perfume.imageUrl).into(ivPerfume);
                                tvPerfumeName.setText(bean.perfume.perfumeName);
                                tvPerfumeDescription.setText(bean.perfume.desc);
                            }else{
                                llMakeupParts.setVisibility(View.GONE);
                                llPerfume.setVisibility(View.GONE);
                            }

                            // Each bind loads that card's iframe page again. The view is stored by
                            // position so setUserVisibleHint can reach cards that are not in a
                            // scroll callback.
                            setWebViewSetting(mWebView, bean.videoIframe);
                            if (position == 0) {
                                mWebViewItem1 = mWebView;
                            } else if (position == 1) {
                                mWebViewItem2 = mWebView;
                            } else if (position == 2) {
                                mWebViewItem3 = mWebView;
                            }
                        }
                    };
                    binding.adviceMakeupRcvView.setVisibility(View.VISIBLE);
                    binding.adviceMakeupRcvView.setLayoutManager(new LinearLayoutManager(getContext()));
                    binding.adviceMakeupRcvView.setAdapter(adviceMakeUpAdapter);
                    binding.llAdvices.setVisibility(View.GONE);

                    // While the list moves, every attached card's WebView is paused, and they are
                    // resumed when scrolling settles. Video and timers therefore do not run during
                    // flings.
                    binding.adviceMakeupRcvView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                resumeAllWebViews(recyclerView);
                            } else {
                                pauseAllWebViews(recyclerView);
                            }
                        }
                    });
                }else{
                    binding.adviceMakeupRcvView.setVisibility(View.GONE);
                    JSONArray advices = jsonObject.getJSONArray("advices");
                    if (advices != null && advices.size() > 0) {
                        try {
                            if (getSubTitle2ByType().equals("推荐穿搭")) {
                                binding.llAdvices.setVisibility(View.GONE);
                                binding.llDressingStyle.setVisibility(View.VISIBLE);
                                for (int i = 0; i < analysisBean.advices.size(); i++) {
                                    AnalysisBean.AdvicesData advicesData = analysisBean.advices.get(i);
                                    if (i == 0) {
                                        binding.tvSceneItem1.setText(advicesData.scene);
                                        binding.tvAdviceTitleItem1.setText(advicesData.adviceTitle);
                                        binding.tvAdviceItem1.setText(advicesData.advice);
                                        binding.tvReasonItem1.setText(advicesData.reason);
                                    } else if (i == 1) {
                                        binding.tvSceneItem2.setText(advicesData.scene);
                                        binding.tvAdviceTitleItem2.setText(advicesData.adviceTitle);
                                        binding.tvAdviceItem2.setText(advicesData.advice);
                                        binding.tvReasonItem2.setText(advicesData.reason);
                                    } else if (i == 2) {
                                        binding.tvSceneItem3.setText(advicesData.scene);
                                        binding.tvAdviceTitleItem3.setText(advicesData.adviceTitle);
                                        binding.tvAdviceItem3.setText(advicesData.advice);
                                        binding.tvReasonItem3.setText(advicesData.reason);
                                    }
                                }
                            } else {
                                binding.llAdvices.setVisibility(View.VISIBLE);
                                binding.llDressingStyle.setVisibility(View.GONE);
                                binding.tvAdviceTitle1.setText(advices.getJSONObject(0).getString("adviceTitle"));
                                binding.tvAdvice1.setText(advices.getJSONObject(0).getString("reason"));
                                binding.tvAdviceTitle2.setText(advices.getJSONObject(1).getString("adviceTitle"));
                                binding.tvAdvice2.setText(advices.getJSONObject(1).getString("reason"));
                                binding.tvAdviceTitle3.setText(advices.getJSONObject(2).getString("adviceTitle"));
                                binding.tvAdvice3.setText(advices.getJSONObject(2).getString("reason"));
                            }
                        } catch (Exception ignored) {
                        }
                    }else{
                        binding.llAdvices.setVisibility(View.GONE);
                    }
                }

                // Same numbering as version 3, but the tips container is shown only when there is
                // at least one tip.
                JSONArray tips = jsonObject.getJSONArray("tips");
                if (tips != null && tips.size() > 0) {
                    List<String> tipList = tips.toJavaList(String.class);
                    StringBuilder sb = new StringBuilder();

                    for(int i = 0; i < tipList.size(); i++) {
                        sb.append((i + 1)+"."+tipList.get(i));
                        if(i < tipList.size() - 1) {
                            sb.append("\n"); // 如果需要换行显示
                        }
                    }
                    binding.tvTips.setText(sb.toString());
                    binding.tipsRlContent.setVisibility(View.VISIBLE);
                }else{
                    binding.tipsRlContent.setVisibility(View.GONE);
                }

            }
        }
    }
    /**
     * Walks only the children currently attached to the list, so recycled or detached cards are
     * not touched. pauseTimers acts on every WebView in the process, so calling it once per child
     * repeats the same global pause.
     */
    private void pauseAllWebViews(RecyclerView recyclerView) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            WebView webView = child.findViewById(R.id.webView);
            if (webView != null) {
                webView.onPause();
                webView.pauseTimers(); // 暂停全局WebView活动
            }
        }
    }

    /**
     * Mirror of pauseAllWebViews for the same attached children. resumeTimers also lifts the
     * process-wide pause set by pauseWebViewVideo.
     */
    private void resumeAllWebViews(RecyclerView recyclerView) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            WebView webView = child.findViewById(R.id.webView);
            if (webView != null) {
                webView.onResume();
                webView.resumeTimers(); // 恢复全局WebView活动
            }
        }
    }


    /**
     * Prepares a card's WebView to play an embedded video and to go fullscreen in the host window.
     * It then loads a small HTML page that wraps the given iframe address.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setWebViewSetting(WebView mWebView, String videoIframe) {


        // 基础设置
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true); // 启用 DOM 存储
        // Playback needs a user tap, so binding a card never starts sound on its own.
        webSettings.setMediaPlaybackRequiresUserGesture(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 默认缓存模式

        // 硬件加速设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        mWebView.setBackgroundColor(Color.BLACK);
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // WebViewClient基础实现
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                view.setBackgroundColor(Color.BLACK);
            }
        });

        // Handles the player's fullscreen requests by moving the player view into a black
        // container over the whole window, then restoring the window when fullscreen ends.
        mWebView.setWebChromeClient(new WebChromeClient() {
            // 处理全屏进入事件
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Only one fullscreen view is allowed at a time. A second request is refused by
                // telling its callback that the view is already hidden.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }

                customView = view;
                customViewCallback = callback;

                // 获取当前窗口的根视图
                FrameLayout decor = (FrameLayout) requireActivity().getWindow().getDecorView();
                // The current flags are saved before being changed, so onHideCustomView can
                // restore exactly what was there before.
                originalSystemUiVisibility = decor.getSystemUiVisibility();

                // 创建全屏容器
                fullScreenContainer = new FrameLayout(requireContext());
                fullScreenContainer.setBackgroundColor(Color.BLACK);
                fullScreenContainer.addView(view);

                // 添加全屏容器到窗口，覆盖方式
                decor.addView(fullScreenContainer, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));

                // 设置系统UI可见性（隐藏导航栏和状态栏）
                decor.setSystemUiVisibility(originalSystemUiVisibility
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // 隐藏状态栏
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏导航栏
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // 沉浸式粘性模式
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

                mWebView.setVisibility(View.INVISIBLE); // 隐藏原始WebView
            }

            // 处理全屏退出事件
            @Override
            public void onHideCustomView() {
                // Ignores a hide call when nothing is in fullscreen, which also covers a hide
                // arriving after the view was already removed.
                if (customView == null) {
                    return;
                }

                FrameLayout decor = (FrameLayout) requireActivity().getWindow().getDecorView();
                decor.removeView(fullScreenContainer);
                fullScreenContainer = null;
                customView = null;

                mWebView.setVisibility(View.VISIBLE); // 显示原始WebView
                decor.setSystemUiVisibility(originalSystemUiVisibility); // 恢复原始UI属性

                // The stored callback is told last, after the container is removed and the flags
                // are restored, so the player only continues once the page layout is back.
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                }
            }
        });
        // 以iframe嵌入视频，参数：autoplay=0(不自动播放), poster=1(封面), playsinline=0(普通模式)
        mWebView.loadDataWithBaseURL("https://www.bilibili.com", "<html>\n" +
                "<head>\n" +
                "<meta name='viewport' content='width=device-width, initial-scale=1.0'>\n" +
                "<style>\n" +
                "body { margin:0; padding:0; background:black; }\n" +
                ".video-container { position:relative; width:100%; height:100%; }\n" +
                ".loading { position:absolute; top:0; left:0; right:0; bottom:0; display:flex; align-items:center; justify-content:center; color:white; font-size:14px; background:black; z-index:2; }\n" +
                "iframe { width:100%; height:100%; border:none; position:absolute; top:0; left:0; }\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>\n" +
                "<div class='video-container'>\n" +
                "<div class='loading' id='loading'>加载中...</div>\n" +
                "<iframe src='" + TextUtils.htmlEncode(String.valueOf(videoIframe)) + "&autoplay=0&poster=1&playsinline=0' scrolling='no' frameborder='no' allowfullscreen onload=\"document.getElementById('loading').style.display='none';\"></iframe>\n" +
                "</div>\n" +
                "</body>\n" +
                "</html>", "text/html", "UTF-8", null);

    }

    /**
     * Sets up banner1 with an ImageAdapter over analysisBean.images. resume false first rebuilds
     * bannerInfos from the images, while resume true keeps them, as after a fusion result. A new
     * adapter and a new page listener are installed on each call.
     */
    private void getBanner(boolean resume) {
        if (!resume) {
            bannerInfos.clear();
            for (int i = 0; i < analysisBean.images.size(); i++) {
                bannerInfos.add(new BannerInfo(analysisBean.images.get(i).imageUrl, analysisBean.images.get(i).name,analysisBean.images.get(i).faceFusionImageUrl,analysisBean.images.get(i).scene,analysisBean.images.get(i).name));
            }
        }

        ImageAdapter imageAdapter = new ImageAdapter(analysisBean.images, getSubTitle2ByType());
        binding.banner1.setAdapter(imageAdapter);
        // The gallery effect shows parts of the neighbouring pages. Pages advance every 3000 ms,
        // with a 1000 ms slide.
        binding.banner1.setBannerGalleryEffect(70, 10);
        binding.banner1.setLoopTime(3000);
        binding.banner1.setScrollTime(1000);
        binding.banner1.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                imageAdapter.updateCurrentRealPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Item taps open the result dialog, preferring the fused image URL and falling back to the
        // original. Submit taps start a fusion job.
        imageAdapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void click(int position, AnalysisBean.ImagesData advicData) {
                // No dialog opens while a job is running, so the dialog cannot show a half-updated
                // image list.
                if(faceFusionLoad){
                    Toaster.show("正在制作中,请稍后");
                }else{
                    if(TextUtils.isEmpty(advicData.faceFusionImageUrl)){
                        showFaceSuccessDialog(advicData.imageUrl,advicData.name);
                    }else{
                        showFaceSuccessDialog(advicData.faceFusionImageUrl,advicData.name);
                    }
                }
            }

            @Override
            public void submit(int position, View view, AnalysisBean.ImagesData advicData) {
                // Non-VIP users get the purchase dialog and no request is sent. For VIP users the
                // tapped page's views are captured first, because startScanAnimation needs them.
                if (CheckUserInfoUtils.checkVip()) {
                    ivContent = view.findViewById(R.id.iv_1);
                    tvTitle = view.findViewById(R.id.tv_1);
                    tvSubmit = view.findViewById(R.id.tv_Operation);
                    scanContainer = view.findViewById(R.id.scanContainer);
                    scanLine = view.findViewById(R.id.scan_line);
                    ll_loading=view.findViewById(R.id.ll_loading);
                    if (faceFusionLoad) {
                        Toaster.show("正在制作中,请稍后");
                    } else {
                        // mIndex becomes the first image with the same name as the tapped one. If
                        // no name matches, mIndex keeps its previous value, which is -1 before any
                        // job.
                        for(int i=0;i<analysisBean.images.size();i++){
                            if(analysisBean.images.get(i).name.equals(advicData.name)){
                                mIndex=i;
                                break;
                            }
                        }
                        faceFusionLoad = true;
                        faceFusionViewModel.getFaceFusion(userFaceUrl, advicData.imageUrl);
                        startScanAnimation();
                    }
                } else {
                    showBuyVipDialog();
                }
            }
        });
    }

    /**
     * Builds xbanner for the pages that do not use banner1. Its item layout, captions and
     * operation button depend on the subtitle, and a tap opens a full-screen preview of all
     * images.
     */
    private void getBannerDataView(boolean resume) {
        if (!resume) {
            bannerInfos.clear();
            for (int i = 0; i < analysisBean.images.size(); i++) {
                bannerInfos.add(new BannerInfo(analysisBean.images.get(i).imageUrl, analysisBean.images.get(i).name,analysisBean.images.get(i).faceFusionImageUrl,analysisBean.images.get(i).scene,analysisBean.images.get(i).name));
            }
        }
        if (getSubTitle2ByType().equals("推荐穿搭") || getSubTitle2ByType().equals("推荐发型")) {
            binding.xbanner.setBannerData(R.layout.item_banner_hair_style, bannerInfos);
        } else {
            binding.xbanner.setBannerData(R.layout.item_banner, bannerInfos);
        }

        binding.xbanner.setPageTransformer(Transformer.Scale);

        binding.xbanner.setViewPagerMargin(5);

        // Called for each banner page. The fused image is shown when present, otherwise the
        // original.
        binding.xbanner.loadImage((banner, model, view, position) -> {
            BannerInfo bannerInfo = (BannerInfo) model;
            TextView textView = view.findViewById(R.id.tv_1);
            RoundedImageView imageView = view.findViewById(R.id.iv_1);

            if(TextUtils.isEmpty(bannerInfo.getFaceFusionImageUrl())){
                Glide.with(requireContext()).load(bannerInfo.getImageUrl()).into(imageView);
            }else{
                Glide.with(requireContext()).load(bannerInfo.getFaceFusionImageUrl()).into(imageView);
            }
            if (getSubTitle2ByType().equals("推荐穿搭") || getSubTitle2ByType().equals("推荐发型")) {
                TextView tvScene = view.findViewById(R.id.tv_scene);
                TextView tvOperation = view.findViewById(R.id.tv_Operation);
                ImageView ivLoading = view.findViewById(R.id.ll_loading_iv);
                // The operation button shows only on the page that is current when this page is
                // bound.
                if (position == binding.xbanner.getBannerCurrentItem()) {
                    tvOperation.setVisibility(View.VISIBLE);
                } else {
                    tvOperation.setVisibility(View.GONE);
                }
                Glide.with(getContext()).asGif().load(R.mipmap.icon_in_production).into(ivLoading);

                if (getSubTitle2ByType().equals("推荐穿搭")) {
                    tvOperation.setText("一键试穿");
                    textView.setVisibility(View.GONE);
                    tvScene.setVisibility(View.VISIBLE);
                    tvScene.setText(bannerInfo.getScene());
                    // Outfit pages take the scene background from the page position, and only
                    // positions 0 to 2 get one.
                    if (position == 0) {
                        tvScene.setBackgroundResource(R.mipmap.icon_dressing_style_item4);
                    } else if (position == 1) {
                        tvScene.setBackgroundResource(R.mipmap.icon_dressing_style_item5);
                    } else if (position == 2) {
                        tvScene.setBackgroundResource(R.mipmap.icon_dressing_style_item7);
                    }
                } else {
                    tvScene.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(bannerInfo.getXBannerTitle());
                }

                // A tap here sets mIndex straight from the page position and starts the job with
                // that page's original image URL. It shares the faceFusionLoad gate with banner1.
                tvOperation.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ivContent = view.findViewById(R.id.iv_1);
                        tvTitle = view.findViewById(R.id.tv_1);
                        tvSubmit = view.findViewById(R.id.tv_Operation);
                        scanContainer = view.findViewById(R.id.scanContainer);
                        scanLine = view.findViewById(R.id.scan_line);
                        ll_loading=view.findViewById(R.id.ll_loading);

                        mIndex=position;
                        if (faceFusionLoad) {
                            Toaster.show("正在制作中,请稍后");
                        } else {
                            faceFusionLoad = true;
                            faceFusionViewModel.getFaceFusion(userFaceUrl, bannerInfo.getImageUrl());
                            startScanAnimation();
                        }
                    }
                });
            } else {
                textView.setText(bannerInfo.getXBannerTitle());
            }
        });


        // The preview list is built once when this method runs, preferring fused URLs. A fusion
        // result that arrives later is not in it until this method runs again. An image with a
        // null URL adds an empty entry so indexes still match pages.
        List<ImageInfo> imageInfos = new ArrayList<>();
        for(int i=0;i< analysisBean.images.size();i++){
            ImageInfo imageInfo=new ImageInfo();
            if(TextUtils.isEmpty(analysisBean.images.get(i).faceFusionImageUrl)){
                if ( analysisBean.images.get(i).imageUrl != null) {
                    imageInfo.setOriginUrl(analysisBean.images.get(i).imageUrl);
                    imageInfo.setThumbnailUrl(analysisBean.images.get(i).imageUrl);
                }
            }else{
                imageInfo.setOriginUrl(analysisBean.images.get(i).faceFusionImageUrl);
                imageInfo.setThumbnailUrl(analysisBean.images.get(i).faceFusionImageUrl);
            }

            imageInfos.add(imageInfo);
        }

        // Opens the preview at the tapped page, with tap-to-close and a close button.
        binding.xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // 使用ImagePreview查看图片
                ImagePreview.getInstance()
                        .setContext(requireActivity())
                        .setImageInfoList(imageInfos)
                        .setEnableClickClose(true)
                        .setShowCloseButton(true)
                        .setShowDownButton(false) // 关闭下载按钮
                        .setIndex(position)
                        .start();
            }
        });
    }

    /*
    开启扫描动画
     */
    private void startScanAnimation() {
        // Needs the page views captured by a submit or operation tap, since it dereferences them.
        // It freezes both banners so the page under the sweep cannot change, and dims the image to
        // 30% opacity.
        binding.banner1.setUserInputEnabled(false);
        binding.banner1.isAutoLoop(false);
        binding.xbanner.setAutoPlayAble(false);
        binding.xbannerView.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.GONE);
        scanLine.setVisibility(View.VISIBLE);
        ll_loading.setVisibility(View.VISIBLE);
        ivContent.setAlpha(0.3f);

        // Posted so scanContainer has been laid out before its height is read. With a height of
        // 600 px, the line sweeps from -40 to 600 every 1.5 s and restarts forever at a constant
        // speed.
        scanLine.post(() -> {
            float distance = scanContainer.getHeight();
            animator = ObjectAnimator.ofFloat(scanLine, "translationY", -40f, distance);
            animator.setDuration(1500);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setRepeatMode(ObjectAnimator.RESTART);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        });
    }

    /*
    停止扫描动画
     */
    private void stopScanAnimation() {
        // Undoes startScanAnimation on the same captured views. The observers call it through
        // runOnUiThread because it touches views.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        // tv_1 is made visible again only on the "推荐发型" page. Other pages leave it hidden.
        if(getSubTitle2ByType().equals("推荐发型")){
            tvTitle.setVisibility(View.VISIBLE);
        }
        tvSubmit.setVisibility(View.VISIBLE);
        scanLine.setVisibility(View.GONE);
        ll_loading.setVisibility(View.GONE);
        ivContent.setAlpha(1f);

        // Re-enables swiping and restarts banner1's loop and xbanner autoplay, which were switched
        // off while the job ran.
        binding.banner1.setUserInputEnabled(true);
        binding.banner1.isAutoLoop(true);
        binding.banner1.start();
        binding.xbanner.setAutoPlayAble(true);
        binding.xbannerView.setVisibility(View.GONE);

    }

    /**
     * Shows an image with a title in a centered dialog sized to 95% of the screen width and 80% of
     * its height, so 1080x2400 gives 1026x1920. Any dialog already open from any instance is
     * dismissed first.
     */
    private void showFaceSuccessDialog(String imgUrl,String title) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_face_fusion_success_layout, null);
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        int height = getContext().getResources().getDisplayMetrics().heightPixels;
        if (showDataDialog != null) {
            showDataDialog.dismiss();
        }
        showDataDialog = new CommonDialog.Builder(getContext())
                .setContentView(view)
                .setWidthAndHeight((int) (width * 0.95), (int) (height * 0.8))
                .show();
        showDataDialog.getWindow().setGravity(Gravity.CENTER);
        showDataDialog.show();
        final RoundedImageView imageView = view.findViewById(R.id.item_iv_content);
        TextView tvTitle = view.findViewById(R.id.item_tv_title);
        TextView tvSave = view.findViewById(R.id.item_tv_save);
        ImageView closeView = view.findViewById(R.id.item_iv_close);
        tvTitle.setText(title);
        // Loads the image asynchronously into resultBitmap. Until this completes, the dialog shows
        // no image and the save button has nothing to save.
        Glide.with(requireContext()).asBitmap().load(imgUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                resultBitmap = resource;
                imageView.setImageBitmap(resultBitmap);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showDataDialog != null) {
                    showDataDialog.dismiss();
                }
            }
        });
        // The save tap is debounced, so quick repeated taps do not save several copies. The bitmap
        // is watermarked by BitmapUtils before saving.
        DebounceClickUtil.setSingleClickListener(tvSave, new OnClickListener() {
            @Override
            public void onClick(View v) {
                saveScreenshot(BitmapUtils.bitmapWatermark(resultBitmap, true));
            }
        });
    }

    /*
    保存结果图片
     */
    private void saveScreenshot(Bitmap bitmap) {
        // The file name is the current time in milliseconds plus ".jpg", so saves made at
        // different times do not clash. The success toast appears only if no exception was thrown,
        // and a failure only prints its stack trace.
        try {
            ScreenShott.getInstance()
                    .saveScreenshotToPicturesFolder(getContext(), bitmap, System.currentTimeMillis() + ".jpg");
            ToastUtils.showToast("图片保存成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Confirm opens OrderActivity, and cancel only closes the dialog.
     */
    private void showBuyVipDialog() {
        BuyVipDialog4 buyVipDialog4 = new BuyVipDialog4(requireActivity());
        buyVipDialog4.setOnClick(new BuyVipDialog4.OnClick() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(requireContext(), OrderActivity.class));
            }

            @Override
            public void onCancel() {

            }
        });
        buyVipDialog4.show();
    }

    /**
     * Called by a pager when this page gains or loses visibility. Only the makeup page reacts, by
     * resuming or pausing its stored WebViews.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("---------","setUserVisibleHint = "+isVisibleToUser);
        if("推荐妆容".equals(getSubTitle2ByType())){
            if (isVisibleToUser) {
                // Fragment可见
                resumeWebViewVideo();
            } else {
                // Fragment不可见
                pauseWebViewVideo();
            }
        }
    }
    /**
     * Each resume is posted to the WebView's own queue, so it runs on the UI thread after work
     * already waiting there. resumeTimers is process-wide.
     */
    private void resumeWebViewVideo() {
        if (mWebViewItem1 != null) {
            mWebViewItem1.post(() -> {
                mWebViewItem1.onResume();
                mWebViewItem1.resumeTimers();
            });
        }
        if (mWebViewItem2 != null) {
            mWebViewItem2.post(() -> {
                mWebViewItem2.onResume();
                mWebViewItem2.resumeTimers();
            });
        }
        if (mWebViewItem3 != null) {
            mWebViewItem3.post(() -> {
                mWebViewItem3.onResume();
                mWebViewItem3.resumeTimers();
            });
        }
    }

    /**
     * Same posting as resumeWebViewVideo. pauseTimers also stops timers in any other WebView in
     * the process until resumeTimers is called.
     */
    private void pauseWebViewVideo() {
        if (mWebViewItem1 != null) {
            mWebViewItem1.post(() -> {
                mWebViewItem1.onPause();
                mWebViewItem1.pauseTimers();
            });
        }
        if (mWebViewItem2 != null) {
            mWebViewItem2.post(() -> {
                mWebViewItem2.onPause();
                mWebViewItem2.pauseTimers();
            });
        }
        if (mWebViewItem3 != null) {
            mWebViewItem3.post(() -> {
                mWebViewItem3.onPause();
                mWebViewItem3.pauseTimers();
            });
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advice;
    }

    /**
     * Maps type to a category name. Values outside 2 to 6 fall to "发型".
     */
    private String getTitleByType() {
        switch (type) {
            case 2:
                return "护肤";
            case 3:
                return "妆容";
            case 4:
                return "配饰";
            case 5:
                return "穿搭";
            case 6:
                return "健身";
            default:
                return "发型";
        }
    }

    /**
     * Types 3, 4 and 6 share "风格分析". Values outside 2 to 6 give "脸型分析".
     */
    private String getSubTitle1ByType() {
        switch (type) {
            case 2:
                return "肤质分析";
            case 3:
            case 4:
            case 6:
                return "风格分析";
            case 5:
                return "体型分析";
            default:
                return "脸型分析";
        }
    }

    /**
     * The returned string is compared all through this class to choose layouts and behaviour, so
     * it acts as the page kind. With mGenderType false there is no case 3, so type 3 gives "推荐发型"
     * and the page behaves as the hairstyle page.
     */
    private String getSubTitle2ByType() {
        if(mGenderType){
            switch (type) {
                case 2:
                    return "护肤建议";
                case 3:
                    return "推荐妆容";
                case 4:
                    return "推荐配饰";
                case 5:
                    return "推荐穿搭";
                case 6:
                    return "健身建议";
                default:
                    return "推荐发型";
            }
        }else{
            switch (type) {
                case 2:
                    return "护肤建议";
                case 4:
                    return "推荐配饰";
                case 5:
                    return "推荐穿搭";
                case 6:
                    return "健身建议";
                default:
                    return "推荐发型";
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}

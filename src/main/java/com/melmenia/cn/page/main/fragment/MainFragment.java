/*
 * Runs the home screen, which shows either a first-use panel or a swipeable banner of the user's
 * beauty-score records, plus two rows of feature tiles that scroll sideways on their own. initView
 * creates the view models, builds the tile rows, registers observers through vm() and, when logged
 * in, requests the record list; each reply is appended to list and getBanner rebinds the XBanner.
 * Each banner page downloads its recommendation JSON into the app's external files folder and
 * feeds it to a per-page MainFragmentAdapter. While record 0 has no recommendJsonUrl, a 5-second
 * poll asks for the latest record; once a VIP's record has a URL, the list is cleared and fetched
 * again. LiveEventBus events for login, logout, deletion, a new score and payment also clear and
 * refetch or reset the panels, and onDestroyView stops the poll and scroll handlers.
 */
package com.melmenia.cn.page.main.fragment;

import android.content.Intent;
import android.graphics.BlurMaskFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ray.common.util.DensityUtil;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.melmenia.cn.App;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseFragment;
import com.melmenia.cn.bean.BannerInfo;
import com.melmenia.cn.bean.FaceFusionImageUrlBean;
import com.melmenia.cn.databinding.FragmentMainBinding;
import com.melmenia.cn.listener.NoDoubleClickListener;
import com.melmenia.cn.page.advice.AdviceActivity;
import com.melmenia.cn.page.facialanalysis.FacialAnalysisActivity;
import com.melmenia.cn.page.main.MainActivity;
import com.melmenia.cn.page.main.adapter.MainFragmentAdapter;
import com.melmenia.cn.page.mine.MineActivity;
import com.melmenia.cn.page.order.OrderActivity;
import com.melmenia.cn.page.takephoto.TakePhotoNewActivity;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.FileUtil;
import com.melmenia.cn.utils.HandlerUtils;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.utils.http.CallBackUtil;
import com.melmenia.cn.utils.http.OkhttpUtil;
import com.melmenia.cn.view.BuyVipDialog;
import com.melmenia.cn.view.BuyVipDialog2;
import com.melmenia.cn.view.BuyVipDialog3;
import com.melmenia.cn.viewmodel.model.AnalysisRecordViewModel;
import com.melmenia.cn.viewmodel.model.FacialAnalysisViewModel;
import com.melmenia.cn.viewmodel.model.LoginViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * binding, loginViewModel, loginDialog, loadingDialog, showLoading, dismissLoading and
 * showLoginDialog are not declared in this class, so they come from BaseFragment.
 */
public class MainFragment extends BaseFragment<FragmentMainBinding> {

    private AnalysisRecordViewModel analysisRecordViewModel;
    private FacialAnalysisViewModel facialAnalysisViewModel;
    /**
     * func1 and icon1 are parallel arrays: initScroll pairs func1[i] with icon1[i] for i below
     * func1.length, so icon1 needs at least as many entries as func1.
     */
    private final String[] func1 = {"发 型 改 善", "穿搭风格建议", "明星脸匹配", "面部特征分析", "颜 值 分 析", "皮肤状态分析"};
    /**
     * The same six labels as func1 in another order, paired index by index with icon2, so the
     * second row shows a different sequence than the first.
     */
    private final String[] func2 = {"皮肤状态分析", "发 型 改 善", "颜 值 分 析", "穿搭风格建议", "面部特征分析", "明星脸匹配"};
    private final int[] icon1 = {R.mipmap.ic_func_6, R.mipmap.ic_func_7, R.mipmap.ic_func_2,
            R.mipmap.ic_func_5, R.mipmap.ic_func_3, R.mipmap.ic_func_4};
    private final int[] icon2 = {R.mipmap.ic_func_4, R.mipmap.ic_func_6, R.mipmap.ic_func_3,
            R.mipmap.ic_func_7, R.mipmap.ic_func_5, R.mipmap.ic_func_2};

    /**
     * Kept as fields so onDestroyView can remove them from their handlers; each start call
     * replaces the stored runnable.
     */
    private Runnable scrollRunnable, scrollRunnable2;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, and
     * every scroll tick runs on that thread.
     */
    private final Handler scrollHandler = new Handler();
    private final Handler scrollHandler2 = new Handler();

    /**
     * Horizontal offset in pixels inside the row's current first tile; after a tile is recycled it
     * drops back by one tile width, so it stays below itemWidth.
     */
    private int scrollDistance = 0, scrollDistance2 = 0;
    /**
     * Tile width plus its 10dp right margin, measured 500 ms after the rows are built; it stays 0
     * until then.
     */
    private int itemWidth = 0, itemWidth2 = 0;


    /**
     * Built again on every getBanner call, so each rebind installs a fresh loadBanner closure.
     */
    private XBanner.XBannerAdapter xBannerAdapter;

    /**
     * Set when the record or VIP button finds the user logged out; the login-success observer
     * reads it, clears it and opens OrderActivity.
     */
    private boolean isGoToOrder = false;

    /**
     * Records shown in the banner. The list observer appends to it, so every refetch path clears
     * it first to avoid duplicate pages. Element 0 is the record whose missing recommendJsonUrl
     * starts polling and whose recordId the PAYSTATUS event opens.
     */
    private List<BannerInfo> list = new ArrayList<>();
    /**
     * Holds the array parsed by whichever banner page's download finished last; it is shared by
     * all pages and read by the click handlers and setAdvive.
     */
    private JSONArray jsonArray;
    /**
     * Created the first time it is needed and reused after that.
     */
    private BuyVipDialog buyVipDialog;
    /**
     * Index of the last selected banner page, restored at the end of getBanner so a refetch keeps
     * the user on the same page.
     */
    private int lastPosition = 0;
    /**
     * Starts true and becomes false after a PAYSTATUS event, after which a temporary first record
     * no longer turns the test button into the unlock label.
     */
    private boolean isNewScore = true;

    /**
     * Milliseconds between latest-record requests; the first request also waits this long after
     * polling starts.
     */
    private static final long POLL_INTERVAL = 5000;
    private final Handler pollHandler = new Handler();
    private Runnable pollRunnable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initView() {
        // loginViewModel must be assigned before vm() registers observers on it.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        analysisRecordViewModel = new ViewModelProvider(this).get(AnalysisRecordViewModel.class);
        facialAnalysisViewModel = new ViewModelProvider(this).get(FacialAnalysisViewModel.class);

        // vm() registers the record-list observer before the fetch below, so its reply is handled
        // by the observer.
        initScroll();
        vm();

        binding.rlTest.setOnClickListener(view -> goTest());

        // The login check only picks the starting panels; the list observer sets them again once
        // the reply arrives, and an empty reply shows the first-use panel.
        if (CheckUserInfoUtils.isLogin()) {
            binding.fiestView.setVisibility(View.GONE);
            binding.xbanner.setVisibility(View.VISIBLE);
            binding.ivRecord.setVisibility(View.VISIBLE);
            analysisRecordViewModel.getBeautyScoreRecordList1(1);
        } else {
            binding.fiestView.setVisibility(View.VISIBLE);
            binding.xbanner.setVisibility(View.GONE);
            binding.ivRecord.setVisibility(View.GONE);
        }

        // When logged in, this asks MainActivity to switch its pager to page 2; when logged out it
        // prompts login and marks that an order page should follow.
        binding.ivRecord.setOnClickListener(view -> {
            if (!CheckUserInfoUtils.isLogin()) {
                showLoginDialog();
                isGoToOrder = true;
                return;
            }
            MainActivity.getInstance().goPager(2);
        });

        binding.ivMine.setOnClickListener(view -> startActivity(new Intent(requireContext(), MineActivity.class)));

        binding.ivVip.setOnClickListener(view -> {
            if (!CheckUserInfoUtils.isLogin()) {
                showLoginDialog();
                isGoToOrder = true;
                return;
            }
            startActivity(new Intent(requireContext(), OrderActivity.class));
        });

        // Resets the button text and panels to the logged-out state; list is left alone, and the
        // LOGIN handler clears it before refetching.
        LiveEventBus.get("LOGOUT").observe(this, value -> {
            binding.tvTest.setText("开始测颜");
            binding.fiestView.setVisibility(View.VISIBLE);
            binding.xbanner.setVisibility(View.GONE);
            binding.ivRecord.setVisibility(View.GONE);
        });

        // Clears first because the list observer appends, so a refetch on top of old entries would
        // duplicate pages.
        LiveEventBus.get("LOGIN").observe(this, value -> {
            list.clear();
            analysisRecordViewModel.getBeautyScoreRecordList1(1);
        });

        // A deleted record has to leave the banner, so the list is rebuilt from a fresh fetch.
        LiveEventBus.get("DELETE_ANALYSIS").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                list.clear();
                analysisRecordViewModel.getBeautyScoreRecordList1(1);
            }
        });

        // The adapter is notified at once so the banner drops stale pages before the fetch
        // returns; getViewPager() can return null, so it is checked first.
        LiveEventBus.get("newScorev5").observe(this, value -> {
            list.clear();
            if (binding.xbanner.getViewPager() != null) {
                binding.xbanner.getViewPager().getAdapter().notifyDataSetChanged();
            }
            analysisRecordViewModel.getBeautyScoreRecordList1(1);
        });

        // The record id is read before list.clear(), since clearing first would leave nothing at
        // index 0. isNewScore is then set false so the unlock label is not shown again, and the
        // list is refetched.
        LiveEventBus.get("PAYSTATUS").observe(this, value -> {
            Intent intent = new Intent(getContext(), FacialAnalysisActivity.class);
            intent.putExtra("recordId", list.get(0).getRecordId());
            startActivity(intent);
            list.clear();
            if (binding.xbanner.getViewPager() != null) {
                binding.xbanner.getViewPager().getAdapter().notifyDataSetChanged();
            }
            isNewScore = false;
            binding.tvTest.setText("开始测颜");
            analysisRecordViewModel.getBeautyScoreRecordList1(1);
        });

        binding.xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected position is kept; getBanner reads it to restore the page after
                // rebinding.
                lastPosition = position;
                Log.d("onPageSelected", "position:" + lastPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Binds the whole list to the banner with the item_yance layout, a scale transformer and a
     * 5-pixel page margin. It then installs an adapter whose loadBanner fills each page view, and
     * restores lastPosition.
     */
    private void getBanner(List<BannerInfo> list1) {
        binding.xbanner.setData(R.layout.item_yance, list1, null);
        binding.xbanner.setPageTransformer(Transformer.Scale);
        binding.xbanner.setViewPagerMargin(5);
        //加载广告图片
        xBannerAdapter = new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                BannerInfo bannerInfo = (BannerInfo) model;

                TextView tvFaceScore = view.findViewById(R.id.tv_faceScore);
                TextView tvFaceScoreBeyondPercentage = view.findViewById(R.id.tv_faceScoreBeyondPercentage);
                TextView tvSimilarAnimal = view.findViewById(R.id.tv_similarAnimal);
                TextView tvBeautyStyle = view.findViewById(R.id.tv_beautyStyle);
                LinearLayout llyLoading = view.findViewById(R.id.lly_loading);
                LinearLayout llyFx = view.findViewById(R.id.lly_fx);
                LinearLayout llyCd = view.findViewById(R.id.lly_cd);
                LinearLayout llyPs = view.findViewById(R.id.lly_ps);
                LinearLayout llyZr = view.findViewById(R.id.lly_zr);
                LinearLayout llyHf = view.findViewById(R.id.lly_hf);
                LinearLayout llyJs = view.findViewById(R.id.lly_js);

                ImageView ivLoading1 = view.findViewById(R.id.iv_loading1);
                ImageView ivLoading2 = view.findViewById(R.id.iv_loading2);
                ImageView ivLoading3 = view.findViewById(R.id.iv_loading3);
                ImageView ivLoading4 = view.findViewById(R.id.iv_loading4);
                ImageView ivLoading5 = view.findViewById(R.id.iv_loading5);
                ImageView ivLoading6 = view.findViewById(R.id.iv_loading6);

                TextView tvBeautyColor = view.findViewById(R.id.tv_beautyColor);
                TextView lyLoading = view.findViewById(R.id.tv_look);
                LinearLayout llyRoot = view.findViewById(R.id.lly_root);

                RoundedImageView ivFace = view.findViewById(R.id.iv_1);
                RecyclerView rvPlan = view.findViewById(R.id.rv_plan2);
                // A new adapter per page bind, so each page's plan list holds only the data from
                // its own download.
                MainFragmentAdapter mainAdviceAdapter = new MainFragmentAdapter(getContext());
                rvPlan.setAdapter(mainAdviceAdapter);
                Glide.with(requireContext()).load(bannerInfo.getImageUrl()).into(ivFace);
                // A null field shows "--". For users who were never VIP, a 13-pixel normal blur is
                // set on the text paint, so the text is drawn but cannot be read.
                if (bannerInfo.getSimilarAnimal() != null) {
                    //模糊
                    if (CheckUserInfoUtils.checkNeverVip()) {
                        BlurMaskFilter filter = new BlurMaskFilter(13, BlurMaskFilter.Blur.NORMAL);
                        tvSimilarAnimal.getPaint().setMaskFilter(filter);
                    }
                    tvSimilarAnimal.setText(bannerInfo.getSimilarAnimal());
                } else {
                    tvSimilarAnimal.setText("--");
                }

                if (bannerInfo.getBeautyStyle() != null) {
                    //模糊
                    if (CheckUserInfoUtils.checkNeverVip()) {
                        BlurMaskFilter filter = new BlurMaskFilter(13, BlurMaskFilter.Blur.NORMAL);
                        tvBeautyStyle.getPaint().setMaskFilter(filter);
                    }
                    tvBeautyStyle.setText(bannerInfo.getBeautyStyle());
                } else {
                    tvBeautyStyle.setText("--");
                }

                if (bannerInfo.getBeautyColor() != null) {
                    //模糊
                    if (CheckUserInfoUtils.checkNeverVip()) {
                        BlurMaskFilter filter = new BlurMaskFilter(13, BlurMaskFilter.Blur.NORMAL);
                        tvBeautyColor.getPaint().setMaskFilter(filter);
                    }
                    tvBeautyColor.setText(bannerInfo.getBeautyColor());
                } else {
                    tvBeautyColor.setText("--");
                }

                tvFaceScore.setText(String.valueOf(bannerInfo.getFaceScore()));
                // A zero percentage counts as unknown and shows dashes; a value such as 85 is
                // shown as the number followed by a percent sign inside the sentence.
                if (bannerInfo.getFaceScoreBeyondPercentage() == 0) {
                    tvFaceScoreBeyondPercentage.setText("超过全国--的人");
                } else {
                    tvFaceScoreBeyondPercentage.setText("超过全国" + bannerInfo.getFaceScoreBeyondPercentage() + "%的人");
                }

                //加载GIF图
                if (CheckUserInfoUtils.checkVip()) {
                    Glide.with(getContext()).asGif().load(R.mipmap.report_loading)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(false)
                            .decode(GifDrawable.class) // 需要设置这个类型
                            .into(ivLoading1);//要设置的View
                    Glide.with(getContext()).asGif().load(R.mipmap.report_loading)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(false)
                            .decode(GifDrawable.class) // 需要设置这个类型
                            .into(ivLoading2);//要设置的View
                    Glide.with(getContext()).asGif().load(R.mipmap.report_loading)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(false)
                            .decode(GifDrawable.class) // 需要设置这个类型
                            .into(ivLoading3);//要设置的View
                    Glide.with(getContext()).asGif().load(R.mipmap.report_loading)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(false)
                            .decode(GifDrawable.class) // 需要设置这个类型
                            .into(ivLoading4);//要设置的View
                    Glide.with(getContext()).asGif().load(R.mipmap.report_loading)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(false)
                            .decode(GifDrawable.class) // 需要设置这个类型
                            .into(ivLoading5);//要设置的View
                    Glide.with(getContext()).asGif().load(R.mipmap.report_loading)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(false)
                            .decode(GifDrawable.class) // 需要设置这个类型
                            .into(ivLoading6);//要设置的View
                }

                //仅女士展示妆容
                if (bannerInfo.getGender() == 2) {
                    llyZr.setVisibility(View.VISIBLE);
                } else {
                    llyZr.setVisibility(View.GONE);
                }

                // With no recommendation URL yet, the loading tiles stay visible and the plan list
                // stays hidden; the poll started in vm() later triggers a refetch that fills the
                // URL.
                if (TextUtils.isEmpty(bannerInfo.getRecommendJsonUrl())) {
                    llyLoading.setVisibility(View.VISIBLE);
                    rvPlan.setVisibility(View.GONE);
                    // For temporary records the placeholder icons depend on gender. The male
                    // branch sets five images and leaves ivLoading4 unchanged, since the tile
                    // holding it is hidden for that gender.
                    if (bannerInfo.isTemp()) {
                        //isTemp true ->女士 || 男士
                        if (bannerInfo.getGender() == 2) {
                            //女士
                            ivLoading1.setImageResource(R.mipmap.ic_girldefect_fx);
                            ivLoading2.setImageResource(R.mipmap.ic_girldefect_cd);
                            ivLoading3.setImageResource(R.mipmap.ic_girldefect_ps);
                            ivLoading4.setImageResource(R.mipmap.ic_girldefect_zr);
                            ivLoading5.setImageResource(R.mipmap.ic_girldefect_hf);
                            ivLoading6.setImageResource(R.mipmap.ic_girldefect_js);
                        } else {
                            //男士
                            ivLoading1.setImageResource(R.mipmap.ic_boydefect_fx);
                            ivLoading2.setImageResource(R.mipmap.ic_boydefect_cd);
                            ivLoading3.setImageResource(R.mipmap.ic_boydefect_ps);
                            ivLoading5.setImageResource(R.mipmap.ic_boydefect_hf);
                            ivLoading6.setImageResource(R.mipmap.ic_boydefect_js);
                        }
                    }
                } else {
                    // The file name gets the current time in milliseconds, so repeated binds write
                    // separate files instead of overwriting one.
                    String recommendJsonUrl = bannerInfo.getRecommendJsonUrl();
                    name = "result_advice" + System.currentTimeMillis() + ".json";
                    OkhttpUtil.okHttpDownloadFile(recommendJsonUrl, new CallBackUtil.CallBackFile(App.getInstance().getExternalFilesDir(null).getAbsolutePath(), name) {
                        @Override
                        public void onFailure(Call call, Exception e) {
                            // A failed download is only logged, so that page keeps showing its
                            // loading tiles.
                            Log.e("MineActivity", "download fail");
                        }

                        @Override
                        public void onProgress(float progress, long total) {

                        }

                        @Override
                        public void onResponse(File response) {
                            // The JSON is parsed before the views change, so a read or parse error
                            // caught below leaves the loading tiles visible. On success the shared
                            // jsonArray is replaced, the plan list is shown, and the adapter gets
                            // both typed FaceFusionImageUrlBean items and the raw JSONObject list.
                            try {
                                if (response != null && response.exists()) {
                                    String json = FileUtil.readFileToString(response.getAbsolutePath());
                                    jsonArray = JSONArray.parseArray(json);
                                    llyLoading.setVisibility(View.GONE);
                                    rvPlan.setVisibility(View.VISIBLE);
                                    List<FaceFusionImageUrlBean> faceFusionImageUrlBeanList = jsonArray.toJavaList(FaceFusionImageUrlBean.class);
                                    mainAdviceAdapter.setFaceFusionImageUrlBeanList(faceFusionImageUrlBeanList);
                                    mainAdviceAdapter.setImageUrl(bannerInfo.getImageUrl());
                                    mainAdviceAdapter.setRecommendJsonUrl(recommendJsonUrl);
                                    mainAdviceAdapter.setBodyType(bannerInfo.getBodyType());
                                    mainAdviceAdapter.setGender(bannerInfo.getGender());
                                    mainAdviceAdapter.setInterfaceVersion(bannerInfo.getInterfaceVersion());
                                    mainAdviceAdapter.setListAll(jsonArray.toJavaList(JSONObject.class));
                                    mainAdviceAdapter.setJsonArray(jsonArray);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                // Never-VIP users get the buy dialog. Anyone else opens FacialAnalysisActivity for
                // this page's record, plus the adviceType of every element of the shared jsonArray
                // when it has been parsed.
                lyLoading.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (CheckUserInfoUtils.checkNeverVip()) {
                            showBuyVipDialog();
                        } else {
                            ArrayList<String> stringList1 = new ArrayList<>();
                            if (jsonArray != null) {
                                // JSONArray iterates plain Objects, so it is cast through a raw
                                // Iterable; an element that is not a JSONObject would throw
                                // ClassCastException here.
                                for (JSONObject object : (Iterable<JSONObject>) (Iterable) jsonArray) {
                                    stringList1.add(object.getString("adviceType"));
                                }
                            }
                            Intent intent = new Intent(getContext(), FacialAnalysisActivity.class);
                            intent.putExtra("recordId", bannerInfo.getRecordId());
                            if (jsonArray != null) {
                                intent.putStringArrayListExtra("adviceTypeList", stringList1);
                            }
                            startActivity(intent);
                        }
                    }
                });

                // The whole page root behaves the same as the tv_look view above.
                llyRoot.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (CheckUserInfoUtils.checkNeverVip()) {
                            showBuyVipDialog();
                        } else {
                            ArrayList<String> stringList1 = new ArrayList<>();
                            if (jsonArray != null) {
                                for (JSONObject object : (Iterable<JSONObject>) (Iterable) jsonArray) {
                                    stringList1.add(object.getString("adviceType"));
                                }
                            }
                            Intent intent = new Intent(getContext(), FacialAnalysisActivity.class);
                            intent.putExtra("recordId", bannerInfo.getRecordId());
                            if (jsonArray != null) {
                                intent.putStringArrayListExtra("adviceTypeList", stringList1);
                            }
                            startActivity(intent);
                        }
                    }
                });

                // All six advice tiles behave alike: VIP users see a short loading dialog, and
                // anyone else is sent to OrderActivity.
                llyFx.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (CheckUserInfoUtils.checkVip()) {
                            setShowLoading();
                        } else {
                            startActivity(new Intent(requireContext(), OrderActivity.class));
                        }
                    }
                });
                llyCd.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (CheckUserInfoUtils.checkVip()) {
                            setShowLoading();
                        } else {
                            startActivity(new Intent(requireContext(), OrderActivity.class));
                        }
                    }
                });
                llyPs.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (CheckUserInfoUtils.checkVip()) {
                            setShowLoading();
                        } else {
                            startActivity(new Intent(requireContext(), OrderActivity.class));
                        }
                    }
                });
                llyZr.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (CheckUserInfoUtils.checkVip()) {
                            setShowLoading();
                        } else {
                            startActivity(new Intent(requireContext(), OrderActivity.class));
                        }
                    }
                });
                llyHf.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (CheckUserInfoUtils.checkVip()) {
                            setShowLoading();
                        } else {
                            startActivity(new Intent(requireContext(), OrderActivity.class));
                        }
                    }
                });
                llyJs.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (CheckUserInfoUtils.checkVip()) {
                            setShowLoading();
                        } else {
                            startActivity(new Intent(requireContext(), OrderActivity.class));
                        }
                    }
                });

            }

            // Packs the shared jsonArray as a JSON string together with this record's image URL,
            // recommendation URL, body type and interface version into an AdviceActivity intent;
            // jsonArray must be non-null, or toJSONString throws.
            private void setAdvive(BannerInfo bannerInfo, int type) {
                Intent intent = new Intent(getContext(), AdviceActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("jsonArray", jsonArray.toJSONString());
                intent.putExtra("userFaceUrl", bannerInfo.getImageUrl());
                intent.putExtra("recommendJsonUrl", bannerInfo.getRecommendJsonUrl());
                intent.putExtra("bodyType", bannerInfo.getBodyType());
                intent.putExtra("interfaceVersion", bannerInfo.getInterfaceVersion());
                startActivity(intent);
            }

            // Reassigned on every page bind to the most recent download file name.
            private String name;
        };
        // setBannerCurrentItem comes after loadImage so the restored page is drawn with the new
        // adapter.
        binding.xbanner.loadImage(xBannerAdapter);
        binding.xbanner.setBannerCurrentItem(lastPosition);
    }

    /**
     * Maps an advice name to a type code by substring checks in a fixed order, so the first
     * keyword found wins: a name holding both the hairstyle and outfit keywords returns 1, not 5.
     * A name with no keyword returns 0, and a null name throws.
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

    /**
     * Only shows the loading dialog with its message and dismisses it 1500 ms later; nothing else
     * runs in between.
     */
    private void setShowLoading() {
        showLoading();
        if (loadingDialog != null) loadingDialog.setTxtToast("请稍等,正在生成颜值提升方案");
        HandlerUtils.postUiMessageDelayed(1500, () -> dismissLoading());
    }

    private void vm() {
        analysisRecordViewModel.beautyScoreRecordListData().observe(this, json -> {
            try {
                // A missing or empty "data" array shows the first-use panel. Otherwise the records
                // are appended, not swapped in, and the banner is rebuilt from the whole list.
                JSONArray objects = json.getJSONArray("data");
                if (objects != null && objects.size() > 0) {
                    list.addAll(objects.toJavaList(BannerInfo.class));
                    getBanner(list);
                    binding.fiestView.setVisibility(View.GONE);
                    binding.xbanner.setVisibility(View.VISIBLE);
                    binding.ivRecord.setVisibility(View.VISIBLE);

                    // Polling starts only when the first record has no recommendation URL yet.
                    if (TextUtils.isEmpty(list.get(0).getRecommendJsonUrl())) {
                        startPollingLatestRecord();
                    }
                    // The unlock label shows only for never-VIP users whose first record is
                    // temporary while isNewScore is still true; every other case shows the start
                    // label.
                    if (CheckUserInfoUtils.checkNeverVip()) {
                        if (list.get(0).isTemp() && isNewScore) {
                            binding.tvTest.setText("解锁报告");
                        } else {
                            binding.tvTest.setText("开始测颜");
                        }
                    } else {
                        binding.tvTest.setText("开始测颜");
                    }
                } else {
                    binding.fiestView.setVisibility(View.VISIBLE);
                    binding.xbanner.setVisibility(View.GONE);
                    binding.ivRecord.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        loginViewModel.smsSuccessData().observe(this, json -> {
            try {
                // Tells the open login dialog that the SMS code request succeeded.
                if (loginDialog != null) loginDialog.updateSmsCode();
            } catch (Exception ignored) {
            }
        });

        loginViewModel.loginSuccessData().observe(this, json -> {
            try {
                // Only code 0 counts as success: the dialog closes, the jwt from data is saved
                // under "token", and a pending order redirect is carried out once.
                if (json.getLong("code") == 0) {
                    if (loginDialog != null) loginDialog.dismiss();
                    SharedPreferencesUtils.setParam("token", json.getJSONObject("data").getString("jwt"));
                    if (isGoToOrder) {
                        isGoToOrder = false;
                        startActivity(new Intent(requireContext(), OrderActivity.class));
                    }
                }
            } catch (Exception ignored) {
            }
        });

        facialAnalysisViewModel.latestRecordData().observe(this, response -> {
            try {
                // Code 106 stops polling, closes the loading dialog and clears the saved token.
                if (response.getInteger("code") == 106) {
                    stopPollingLatestRecord();
                    dismissLoading();
                    SharedPreferencesUtils.setParam("token", "");

                } else if (CheckUserInfoUtils.isLogin() && response.getInteger("code") == 0 && response.getJSONObject("data") != null) {
                    // Only VIP users act on the data. A recommendation URL stops polling and
                    // triggers a clean refetch; without one, polling restarts with a full 5-second
                    // wait. For non-VIP users nothing is done, and the self-rescheduling poll
                    // keeps running.
                    if (response.getJSONObject("data") != null && response.getJSONObject("data").size() > 0) {
                        JSONObject jsonObject = response.getJSONObject("data");
                        if (CheckUserInfoUtils.checkVip()) {
                            if (!TextUtils.isEmpty(jsonObject.getString("recommendJsonUrl"))) {
                                stopPollingLatestRecord();
                                list.clear();
                                analysisRecordViewModel.getBeautyScoreRecordList1(1);
                            } else {
                                startPollingLatestRecord();
                            }
                        }
                    }
                } else {
                    // Any other reply, including code 0 while logged out or with null data, closes
                    // the loading dialog and shows the server's msg.
                    dismissLoading();
                    ToastUtils.showToast(response.getString("msg"));
                }
            } catch (Exception e) {
                // A missing code unboxes to null and throws, which lands here and only closes the
                // loading dialog.
                dismissLoading();
            }
        });

    }

    /**
     * Closes any loading dialog first so the two don't overlap; the dialog is reused and its click
     * listener is set again on every call.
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
     * Logged-out users get the login dialog, without the order redirect flag. Never-VIP users go
     * to the camera while the "RemainNum" preference is true (the default). Otherwise they see
     * BuyVipDialog2 if App reports a test record, or else the plain buy dialog. Past VIPs whose
     * membership check reports expiry see BuyVipDialog3, and current VIPs go straight to the
     * camera.
     */
    private void goTest() {
        if (!CheckUserInfoUtils.isLogin()) {
            showLoginDialog();
        } else {
            if (CheckUserInfoUtils.checkNeverVip()) {
                boolean isNewLogin = (boolean) SharedPreferencesUtils.getParam("RemainNum", true);
                if (isNewLogin) {
                    startActivity(new Intent(requireActivity(), TakePhotoNewActivity.class));
                } else {
                    if (App.getInstance().hasTestRecord) {
                        BuyVipDialog2 dialog2 = new BuyVipDialog2(requireActivity());
                        dialog2.setOnClick(new BuyVipDialog2.OnClick() {
                            @Override
                            public void onConfirm() {
                                startActivity(new Intent(requireContext(), OrderActivity.class));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        dialog2.show();
                    } else {
                        showBuyVipDialog();
                    }
                }
            } else {
                if (CheckUserInfoUtils.checkVipOutOfTime()) {
                    BuyVipDialog3 buyVipDialog3 = new BuyVipDialog3(requireActivity());
                    buyVipDialog3.setOnClick(new BuyVipDialog3.OnClick() {
                        @Override
                        public void onConfirm() {
                            startActivity(new Intent(requireContext(), OrderActivity.class));
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    buyVipDialog3.show();
                } else {
                    startActivity(new Intent(requireActivity(), TakePhotoNewActivity.class));
                }
            }
        }
    }

    private void initScroll() {
        // Clearing both rows first keeps a repeated call from adding tiles twice.
        binding.ll1.removeAllViews();
        binding.ll2.removeAllViews();
        for (int i = 0; i < func1.length; i++) {
            String name = func1[i];
            int iconResId = icon1[i];
            View itemView = createItemView(name, iconResId);
            addItemView(itemView, binding.ll1);
        }

        // A 50dp blank spacer leads the second row so its tiles start offset from the first row;
        // startSmoothScroll2 removes it after it scrolls out of view.
        View firstItem = new View(requireContext());
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(DensityUtil.dip2px(requireContext(), 50), ViewGroup.LayoutParams.MATCH_PARENT);
        firstItem.setLayoutParams(params);
        binding.ll2.addView(firstItem);

        for (int i = 0; i < func2.length; i++) {
            String name = func2[i];
            int iconResId = icon2[i];
            View itemView = createItemView(name, iconResId);
            addItemView(itemView, binding.ll2);
        }

        // Widths are read 500 ms later because views have width 0 until laid out. For example, a
        // 100-pixel tile at density 3 gives 100 + 30 = 130 pixels per step.
        binding.ll1.postDelayed(() -> {
            if (binding.ll1.getChildCount() > 0) {
                itemWidth = binding.ll1.getChildAt(0).getWidth() + DensityUtil.dip2px(requireContext(), 10);
                startSmoothScroll(binding.hs1, itemWidth, binding.ll1);
            }
        }, 500);

        binding.ll2.postDelayed(() -> {
            // Child 1 is measured because child 0 is the spacer.
            if (binding.ll2.getChildCount() > 1) {
                itemWidth2 = binding.ll2.getChildAt(1).getWidth() + DensityUtil.dip2px(requireContext(), 10);
                startSmoothScroll2(binding.hs2, itemWidth2, binding.ll2);
            }
        }, 500);
    }

    /**
     * Every 32 ms the row moves 2 pixels, about 62 pixels per second. With itemWidth 130, the 65th
     * tick reaches 130: the first tile moves to the end and the offset drops to 0, so the visible
     * content does not jump and the row loops without end.
     */
    private void startSmoothScroll(HorizontalScrollView hs, int itemWidth, LinearLayout ll) {
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                int scrollSpeed = 2;
                scrollDistance += scrollSpeed;
                hs.scrollTo(scrollDistance, 0);

                if (scrollDistance >= itemWidth) {
                    recycleFirstItem(ll);
                    scrollDistance -= itemWidth;
                    hs.scrollTo(scrollDistance, 0);
                }
                scrollHandler.postDelayed(this, 32);
            }
        };
        scrollHandler.post(scrollRunnable);
    }

    /**
     * Works like startSmoothScroll, but first drops the spacer once the offset reaches 50dp. It
     * subtracts 50dp so the view does not jump, and isFirst keeps that step to a single run.
     */
    private void startSmoothScroll2(HorizontalScrollView hs, int itemWidth, LinearLayout ll) {
        scrollRunnable2 = new Runnable() {
            boolean isFirst = true;

            @Override
            public void run() {
                int scrollSpeed = 2;
                scrollDistance2 += scrollSpeed;
                hs.scrollTo(scrollDistance2, 0);

                if (scrollDistance2 >= DensityUtil.dip2px(requireContext(), 50) && isFirst) {
                    if (ll.getChildCount() > 0) {
                        View firstItem = ll.getChildAt(0);
                        ll.removeView(firstItem);
                        isFirst = false;
                    }
                    scrollDistance2 -= DensityUtil.dip2px(requireContext(), 50);
                    hs.scrollTo(scrollDistance2, 0);
                }

                if (scrollDistance2 >= itemWidth) {
                    recycleFirstItem(ll);
                    scrollDistance2 -= itemWidth;
                    hs.scrollTo(scrollDistance2, 0);
                }
                scrollHandler2.postDelayed(this, 32);
            }
        };
        scrollHandler2.post(scrollRunnable2);
    }

    /**
     * Moving the first child to the end lets a fixed set of tiles loop forever; an empty row is
     * left alone.
     */
    private void recycleFirstItem(LinearLayout ll) {
        if (ll.getChildCount() > 0) {
            View firstItem = ll.getChildAt(0);
            ll.removeView(firstItem);
            ll.addView(firstItem);
        }
    }

    /**
     * Inflating with a null parent leaves the root without layout params, so new WRAP_CONTENT
     * margin params are made. The 10dp right margin matches the 10dp added to itemWidth in
     * initScroll.
     */
    private View createItemView(String name, int iconResId) {
        View itemView = View.inflate(requireContext(), R.layout.item_funcs, null);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        if (layoutParams == null) {
            // 创建一个新的布局参数对象
            layoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
        // 设置右边的边距为10dp
        layoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        // 将修改后的布局参数设置回item_funcs.xml根布局
        itemView.setLayoutParams(layoutParams);
        ((TextView) itemView.findViewById(R.id.tv_1)).setText(name);
        ((ImageView) itemView.findViewById(R.id.iv_1)).setImageResource(iconResId);
        return itemView;
    }

    private void addItemView(View itemView, LinearLayout ll) {
        ll.addView(itemView);
    }

    /**
     * Stopping first ensures only one self-rescheduling chain exists. The first request waits
     * POLL_INTERVAL, and each run posts the next until stopPollingLatestRecord is called.
     */
    private void startPollingLatestRecord() {
        stopPollingLatestRecord();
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
     * Setting the field to null makes repeated stop calls harmless and marks that no poll is
     * active.
     */
    private void stopPollingLatestRecord() {
        if (pollRunnable != null) {
            pollHandler.removeCallbacks(pollRunnable);
            pollRunnable = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending poll and scroll runnables are removed so they don't keep running and touching
        // binding after the view is gone.
        stopPollingLatestRecord();
        scrollHandler.removeCallbacks(scrollRunnable);
        scrollHandler2.removeCallbacks(scrollRunnable2);
    }
}

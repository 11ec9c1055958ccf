/*
 * Shows one day's horoscope reading: a date title, a sign icon, an overall score with a star
 * rating, four category bars, lucky items and tips, and a list of five written readings. A view
 * model supplies three JSON streams: the profile, a sample reading and the personal reading. The
 * observers in initVm turn each stream into view state. Logged-out users and users whose profile
 * is empty get the sample reading; everyone else gets the reading for the date held in
 * generateDate. Event-bus messages for login, logout, profile edits, payment and date picks
 * restart this flow, and layout callbacks size the lock overlays to fit the sections they cover.
 */
package com.melmenia.cn.page.dailyhoroscope.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseFragment;
import com.melmenia.cn.bean.BobyBean;
import com.melmenia.cn.bean.DailyFortuneBean;
import com.melmenia.cn.bean.ItemDailyBean;
import com.melmenia.cn.databinding.FragmentDaliyHoroscopeBinding;
import com.melmenia.cn.page.advice.adapter.FragmentPagerAdapter;
import com.melmenia.cn.page.dailyhoroscope.activity.EditDataActivity;
import com.melmenia.cn.page.dailyhoroscope.adapter.ItemDaliAdapter;
import com.melmenia.cn.page.dailyhoroscope.viewmodel.DailyHoroscopeModel;
import com.melmenia.cn.page.order.OrderActivity;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.CodeUtils;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements OnGlobalLayoutListener so that one callback, onGlobalLayout, can be attached to
 * several views and re-run the overlay sizing in initData each time one of them is laid out.
 */
public class DailyHoroscopeFragment extends BaseFragment<FragmentDaliyHoroscopeBinding> implements ViewTreeObserver.OnGlobalLayoutListener {


    /**
     * Built in initView before any observer is attached or request is made; every fetch in this
     * class goes through it.
     */
    private DailyHoroscopeModel viewModel;
    /**
     * Date of the requested reading as a zero-padded year/month/day string, slash-separated, set
     * only by updateDateTitle and passed to every getDailyFortune call.
     */
    private String generateDate;
    /**
     * The three date pages in the order they were added to the pager, so index i here matches
     * pager position i; getFragment clears and refills the list.
     */
    private final List<ItemDailyHoroscopeFragment> fragments = new ArrayList<>();
    /**
     * Last position reported by onPageScrolled, or -1 before any scroll callback; the date-select
     * handler skips resetting this page and resets the others.
     */
    private int selectedPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daliy_horoscope;
    }

    @Override
    protected void initView() {
        // Scoped to this fragment, so the same view model is returned for as long as the fragment
        // lives.
        viewModel = new ViewModelProvider(this).get(DailyHoroscopeModel.class);
        // Sets up the pager first so that fragments is filled before any date-select event can
        // walk it.
        getFragment();
        // Must run before the fetches below, because the profile observer passes generateDate
        // straight to getDailyFortune and would otherwise send null.
        updateDateTitle(new Date());

        initOnClick();
        initLiveEvent();
        initVm();
        // Logged-in users start with the profile fetch; its observer then decides between the
        // sample and personal reading. Logged-out users go straight to the sample reading and see
        // the sample banner.
        if (CheckUserInfoUtils.isLogin()) {
            viewModel.getBodyInfo();
        } else {
            viewModel.getDailyFortuneExample();
            binding.topBottom.setVisibility(View.VISIBLE);
            binding.tv1.setText("当前为示例数据");
            binding.tv2.setVisibility(View.VISIBLE);
            binding.tvTest.setText("查看我的运势");
        }

        // Loading starts hidden; it is shown only when a personal reading is requested, and the
        // GIF is preloaded here so it is ready by then.
        binding.llLoading.setVisibility(View.GONE);
        Glide.with(this)
                .asGif()
                .load(R.mipmap.ic_loading)
                .into(binding.ivLoading);
    }

    /**
     * Rebuilds the three-page date pager from scratch each time it is called, from initView and on
     * logout, replacing the adapter and any page state.
     */
    private void getFragment() {
        fragments.clear();
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this);

        ItemDailyHoroscopeFragment fragment1 = new ItemDailyHoroscopeFragment();
        // The type argument, 0, 1 or 2, matches each page's position in the pager and in
        // fragments.
        fragment1.setArguments("type", 0);
        adapter.addFragment(fragment1);
        ItemDailyHoroscopeFragment fragment2 = new ItemDailyHoroscopeFragment();
        fragment2.setArguments("type", 1);
        adapter.addFragment(fragment2);
        ItemDailyHoroscopeFragment fragment3 = new ItemDailyHoroscopeFragment();
        fragment3.setArguments("type", 2);
        adapter.addFragment(fragment3);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        binding.viewPager.setAdapter(adapter);

        // 默认显示 Item 1 (index 1)
        binding.viewPager.setCurrentItem(1, false);
        // A limit equal to the page count keeps all three pages alive off screen, so
        // resetSelection in the date handler always reaches a created fragment.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled reports the page at the left edge of the visible area, so during
                // a drag this can be the page being left rather than the one arriving; it settles
                // on the shown page when scrolling stops.
                selectedPosition = position;
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initVm() {
        // Profile result: the data object is cached as a JSON string under Userdata, where later
        // handlers check it against "{}" and "" to decide whether the user has a profile.
        viewModel.getBodyInfoData().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject object) {
                JSONObject data = object.getJSONObject("data");
                SharedPreferencesUtils.setParam("Userdata", data.toJSONString());
                // An empty data object means no profile yet, so the sample reading is shown with
                // the complete-your-profile banner and button text.
                if (data.size() == 0) {
                    viewModel.getDailyFortuneExample();
                    binding.topBottom.setVisibility(View.VISIBLE);
                    binding.tv1.setText("请先完善个人资料");
                    binding.tv2.setVisibility(View.GONE);
                    binding.tvTest.setText("完善资料");
                } else {
                    binding.topBottom.setVisibility(View.GONE);
                    BobyBean bobyBean = data.toJavaObject(BobyBean.class);
                    //获取日运势
                    viewModel.getDailyFortune(generateDate);
                    binding.data.setVisibility(View.GONE);
                    binding.llyError.setVisibility(View.GONE);
                    binding.llLoading.setVisibility(View.VISIBLE);
                }
            }
        });

        // Sample reading result. It fills the same views as the personal reading, but builds the
        // list adapter with true and never shows the lock overlays.
        viewModel.getDailyFortuneExampleData().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject object) {
                int code = object.getIntValue("code");
                if (code == 0) {
                    JSONObject data = object.getJSONObject("data");
                    // An empty data object with code 0 leaves the screen as it was.
                    if (data.size() != 0) {
                        DailyFortuneBean bean = data.toJavaObject(DailyFortuneBean.class);
                        binding.ivXz.setImageResource(constellation(bean.getConstellation()));
                        binding.tvScore.setText(bean.getOverallScore() + "");
                        // Maps the 0 to 100 score to 1 to 5 stars in steps of 20, with each upper
                        // bound inclusive: 73 falls in (60, 80] and gives 4 stars, while 20 gives
                        // 1. A score of 0 or less, or above 100, leaves the rating unchanged.
                        if (0 < bean.getOverallScore() && bean.getOverallScore() <= 20) {
                            binding.ratingBar.setRating(1);
                        } else if (20 < bean.getOverallScore() && bean.getOverallScore() <= 40) {
                            binding.ratingBar.setRating(2);
                        } else if (40 < bean.getOverallScore() && bean.getOverallScore() <= 60) {
                            binding.ratingBar.setRating(3);
                        } else if (60 < bean.getOverallScore() && bean.getOverallScore() <= 80) {
                            binding.ratingBar.setRating(4);
                        } else if (80 < bean.getOverallScore() && bean.getOverallScore() <= 100) {
                            binding.ratingBar.setRating(5);
                        }
                        // The four score getters return boxed numbers; intValue drops any fraction
                        // before the value is set as bar progress.
                        binding.pgbarCareerScore.setProgress(bean.getCareerScore().intValue());
                        binding.pgbarLoveScore.setProgress(bean.getLoveScore().intValue());
                        binding.pgbarWealthScore.setProgress(bean.getWealthScore().intValue());
                        binding.pgbarHealthScore.setProgress(bean.getHealthScore().intValue());
                        binding.tvFood.setText(bean.getLuckyFood());
                        binding.tvPlace.setText(bean.getLuckyPlace());
                        binding.tvNumber.setText(String.valueOf(bean.getLuckyNumber()));
                        binding.tvGoods.setText(bean.getLuckyObject());
                        // Needs at least three lucky tips, since get(2) throws on a shorter list.
                        binding.tvPrompt1.setText(bean.getLuckyTips().get(0));
                        binding.tvPrompt2.setText(bean.getLuckyTips().get(1));
                        binding.tvPrompt3.setText(bean.getLuckyTips().get(2));
                        // Shows the first two entries joined by a space when there are two or
                        // more, otherwise the single first entry; an empty list makes get(0)
                        // throw.
                        if (bean.getCanDo().size() > 1) {
                            binding.tvCanDo.setText(bean.getCanDo().get(0) + " " + bean.getCanDo().get(1));
                        } else {
                            binding.tvCanDo.setText(bean.getCanDo().get(0));
                        }
                        if (bean.getCantDo().size() > 1) {
                            binding.tvCantDo.setText(bean.getCantDo().get(0) + " " + bean.getCantDo().get(1));
                        } else {
                            binding.tvCantDo.setText(bean.getCantDo().get(0));
                        }

                        ItemDaliAdapter adapter = new ItemDaliAdapter(getContext(), true);
                        binding.recycleView.setAdapter(adapter);
                        List<ItemDailyBean> list = new ArrayList<>();
                        // Always five rows in this fixed order: overall, love, wealth, career,
                        // health.
                        list.add(new ItemDailyBean("整体运势", bean.getOverallInterpretation()));
                        list.add(new ItemDailyBean("爱情", bean.getLoveInterpretation()));
                        list.add(new ItemDailyBean("财富", bean.getWealthInterpretation()));
                        list.add(new ItemDailyBean("事业", bean.getCareerInterpretation()));
                        list.add(new ItemDailyBean("健康", bean.getHealthInterpretation()));
                        adapter.setListAll(list);
                        // Chooses panels and banner from login state and the cached profile:
                        // logged in with a profile, logged in with an empty profile (shows the
                        // complete-profile prompt), or logged out (shows the sample banner).
                        if (CheckUserInfoUtils.isLogin()) {
                            String userdata = (String) SharedPreferencesUtils.getParam("Userdata", "");
                            // Compares only against "{}"; an empty cached string, where no profile
                            // was ever fetched, takes this first branch.
                            if (!userdata.equals("{}")) {
                                binding.llyError.setVisibility(View.VISIBLE);
                                binding.data.setVisibility(View.VISIBLE);
                                binding.llLoading.setVisibility(View.GONE);
                                binding.topBottom.setVisibility(View.GONE);
                            } else {
                                binding.llyError.setVisibility(View.GONE);
                                binding.data.setVisibility(View.VISIBLE);
                                binding.llLoading.setVisibility(View.GONE);
                                binding.topBottom.setVisibility(View.VISIBLE);
                                binding.tv1.setText("请先完善个人资料");
                                binding.tv2.setVisibility(View.GONE);
                                binding.tvTest.setText("完善资料");
                            }
                        } else {
                            binding.llyError.setVisibility(View.GONE);
                            binding.topBottom.setVisibility(View.VISIBLE);
                            binding.tv1.setText("当前为示例数据");
                            binding.tv2.setVisibility(View.VISIBLE);
                            binding.tvTest.setText("查看我的运势");
                        }
                    }
                } else {
                    // Any non-zero code is turned into a toast message and leaves the views
                    // untouched.
                    ToastUtils.showToast(CodeUtils.netCodeToMessage(object));
                }
            }
        });
        // Personal reading result; it fills the same views as the sample observer, then adds the
        // membership lock and the overlay-sizing pass.
        viewModel.getDailyFortuneData().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject object) {
                int code = object.getIntValue("code");
                if (code == 0) {
                    JSONObject data = object.getJSONObject("data");
                    if (data.size() != 0) {
                        DailyFortuneBean bean = data.toJavaObject(DailyFortuneBean.class);
                        binding.ivXz.setImageResource(constellation(bean.getConstellation()));
                        binding.tvScore.setText(bean.getOverallScore() + "");
                        if (0 < bean.getOverallScore() && bean.getOverallScore() <= 20) {
                            binding.ratingBar.setRating(1);
                        } else if (20 < bean.getOverallScore() && bean.getOverallScore() <= 40) {
                            binding.ratingBar.setRating(2);
                        } else if (40 < bean.getOverallScore() && bean.getOverallScore() <= 60) {
                            binding.ratingBar.setRating(3);
                        } else if (60 < bean.getOverallScore() && bean.getOverallScore() <= 80) {
                            binding.ratingBar.setRating(4);
                        } else if (80 < bean.getOverallScore() && bean.getOverallScore() <= 100) {
                            binding.ratingBar.setRating(5);
                        }
                        binding.pgbarCareerScore.setProgress(bean.getCareerScore().intValue());
                        binding.pgbarLoveScore.setProgress(bean.getLoveScore().intValue());
                        binding.pgbarWealthScore.setProgress(bean.getWealthScore().intValue());
                        binding.pgbarHealthScore.setProgress(bean.getHealthScore().intValue());
                        binding.tvFood.setText(bean.getLuckyFood());
                        binding.tvPlace.setText(bean.getLuckyPlace());
                        binding.tvNumber.setText(String.valueOf(bean.getLuckyNumber()));
                        binding.tvGoods.setText(bean.getLuckyObject());
                        binding.tvPrompt1.setText(bean.getLuckyTips().get(0));
                        binding.tvPrompt2.setText(bean.getLuckyTips().get(1));
                        binding.tvPrompt3.setText(bean.getLuckyTips().get(2));
                        if (bean.getCanDo().size() > 1) {
                            binding.tvCanDo.setText(bean.getCanDo().get(0) + " " + bean.getCanDo().get(1));
                        } else {
                            binding.tvCanDo.setText(bean.getCanDo().get(0));
                        }
                        if (bean.getCantDo().size() > 1) {
                            binding.tvCantDo.setText(bean.getCantDo().get(0) + " " + bean.getCantDo().get(1));
                        } else {
                            binding.tvCantDo.setText(bean.getCantDo().get(0));
                        }

                        ItemDaliAdapter adapter = new ItemDaliAdapter(getContext(), false);
                        binding.recycleView.setAdapter(adapter);
                        List<ItemDailyBean> list = new ArrayList<>();
                        list.add(new ItemDailyBean("整体运势", bean.getOverallInterpretation()));
                        list.add(new ItemDailyBean("爱情", bean.getLoveInterpretation()));
                        list.add(new ItemDailyBean("财富", bean.getWealthInterpretation()));
                        list.add(new ItemDailyBean("事业", bean.getCareerInterpretation()));
                        list.add(new ItemDailyBean("健康", bean.getHealthInterpretation()));
                        adapter.setListAll(list);

                        // Users for whom checkNeverVip is true get the lock panel and blur layer
                        // over two sections; everyone else has both pairs hidden.
                        if (CheckUserInfoUtils.checkNeverVip()) {
                            binding.rlLock.setVisibility(View.VISIBLE);
                            binding.blurView.setVisibility(View.VISIBLE);
                            binding.rlPromptlock.setVisibility(View.VISIBLE);
                            binding.promptblurView.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlLock.setVisibility(View.GONE);
                            binding.blurView.setVisibility(View.GONE);
                            binding.rlPromptlock.setVisibility(View.GONE);
                            binding.promptblurView.setVisibility(View.GONE);
                        }

                        // Each registration makes onGlobalLayout run initData whenever that view
                        // is laid out, so overlays and underline views pick up sizes that exist
                        // only after the new text is measured.
                        binding.myXy.getViewTreeObserver().addOnGlobalLayoutListener(DailyHoroscopeFragment.this);
                        binding.llyprompt.getViewTreeObserver().addOnGlobalLayoutListener(DailyHoroscopeFragment.this);
                        binding.tvFood.getViewTreeObserver().addOnGlobalLayoutListener(DailyHoroscopeFragment.this);
                        binding.tvGoods.getViewTreeObserver().addOnGlobalLayoutListener(DailyHoroscopeFragment.this);
                        binding.tvNumber.getViewTreeObserver().addOnGlobalLayoutListener(DailyHoroscopeFragment.this);
                        binding.tvPlace.getViewTreeObserver().addOnGlobalLayoutListener(DailyHoroscopeFragment.this);
                        // After 1500 ms the same six registrations are removed, so sizing follows
                        // layout passes only for that window after each load.
                        binding.tvScore.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.myXy.getViewTreeObserver().removeOnGlobalLayoutListener(DailyHoroscopeFragment.this);
                                binding.llyprompt.getViewTreeObserver().removeOnGlobalLayoutListener(DailyHoroscopeFragment.this);
                                binding.tvFood.getViewTreeObserver().removeOnGlobalLayoutListener(DailyHoroscopeFragment.this);
                                binding.tvGoods.getViewTreeObserver().removeOnGlobalLayoutListener(DailyHoroscopeFragment.this);
                                binding.tvNumber.getViewTreeObserver().removeOnGlobalLayoutListener(DailyHoroscopeFragment.this);
                                binding.tvPlace.getViewTreeObserver().removeOnGlobalLayoutListener(DailyHoroscopeFragment.this);
                            }
                        }, 1500);

                        binding.llyError.setVisibility(View.GONE);
                        binding.llLoading.setVisibility(View.GONE);
                        binding.data.setVisibility(View.VISIBLE);
                    }
                } else if (object.getIntValue("code") == 23001) {
                    viewModel.getDailyFortuneExample();
                } else {
                    // Other failures drop the loading view and reveal whatever content was shown
                    // before, alongside the toast.
                    binding.llLoading.setVisibility(View.GONE);
                    binding.data.setVisibility(View.VISIBLE);
                    ToastUtils.showToast(CodeUtils.netCodeToMessage(object));
                }
            }
        });
    }

    /**
     * Copies measured sizes onto overlay views. It reads getWidth and getHeight, which are 0
     * before layout, so it is useful only from the layout callback.
     */
    private void initData() {
        // Each lucky-item text's width is copied onto its paired view, so the pair stays as wide
        // as the text it matches.
        getWidthview(binding.tvFood, binding.viewFood);//文字宽度
        getWidthview(binding.tvGoods, binding.viewGoods);
        getWidthview(binding.tvNumber, binding.viewNumber);
        getWidthview(binding.tvPlace, binding.viewPlace);

        // The lock panel and blur layer are made exactly as tall as the section they cover, and
        // the prompt lock pair as tall as the prompt section.
        int my = binding.myXy.getHeight();
        ViewGroup.LayoutParams rlLockLayoutParams = binding.rlLock.getLayoutParams();
        ViewGroup.LayoutParams blurViewLayoutParams = binding.blurView.getLayoutParams();
        rlLockLayoutParams.height = my;
        blurViewLayoutParams.height = my;
        binding.rlLock.setLayoutParams(rlLockLayoutParams);
        binding.blurView.setLayoutParams(blurViewLayoutParams);

        int prompt = binding.llyprompt.getHeight();
        ViewGroup.LayoutParams rlPromptLockLayoutParams = binding.rlPromptlock.getLayoutParams();
        ViewGroup.LayoutParams promptblurViewLayoutParams = binding.promptblurView.getLayoutParams();
        rlPromptLockLayoutParams.height = prompt;
        promptblurViewLayoutParams.height = prompt;
        binding.rlPromptlock.setLayoutParams(rlPromptLockLayoutParams);
        binding.promptblurView.setLayoutParams(promptblurViewLayoutParams);

    }

    /**
     * Sets the second view's layout width to the first view's current width; for a view not yet
     * laid out this writes 0.
     */
    private void getWidthview(TextView view, View textView) {
        int viewWidth = view.getWidth();
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.width = viewWidth;
        textView.setLayoutParams(layoutParams);
    }

    /**
     * Maps the reading's sign number to an icon: values 1 to 7 and 9 to 12 each have their own
     * case, and any other value, including 8, goes to the default icon.
     */
    private int constellation(int constellation) {
        switch (constellation) {
            case 1:
                return R.mipmap.ic_baiyang;
            case 2:
                return R.mipmap.ic_jinniu;
            case 3:
                return R.mipmap.ic_shuangzi;
            case 4:
                return R.mipmap.ic_juxie;
            case 5:
                return R.mipmap.ic_shizi;
            case 6:
                return R.mipmap.ic_chunv;
            case 7:
                return R.mipmap.ic_tiancheng;
            case 9:
                return R.mipmap.ic_sheshou;
            case 10:
                return R.mipmap.ic_mojie;
            case 11:
                return R.mipmap.ic_shuiping;
            case 12:
                return R.mipmap.ic_shaungyu;
            default:
                return R.mipmap.ic_tianxie;
        }
    }

    /**
     * Setting a listener makes each of these overlays clickable, so taps on them are consumed
     * rather than passed to views beneath.
     */
    private void initOnClick() {
        binding.topBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.viewError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.mlError1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.mlError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.llLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The banner button asks logged-out users to log in and opens the profile editor for
        // logged-in ones; the profile-edit event below then reloads the reading.
        binding.tvTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckUserInfoUtils.isLogin()) {
                    showLoginDialog();
                } else {
                    Intent intent = new Intent(getLifecycleActivity(), EditDataActivity.class);
                    startActivity(intent);
                }
            }
        });

        // All three lock buttons share one rule: ask logged-out users to log in, otherwise open
        // the order screen. A payment result comes back through the PAYSTATUS event.
        binding.tvLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckUserInfoUtils.isLogin()) {
                    showLoginDialog();
                } else {
                    Intent intent = new Intent(getLifecycleActivity(), OrderActivity.class);
                    startActivity(intent);
                }
            }
        });
        binding.tvErrorlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckUserInfoUtils.isLogin()) {
                    showLoginDialog();
                } else {
                    Intent intent = new Intent(getLifecycleActivity(), OrderActivity.class);
                    startActivity(intent);
                }
            }
        });
        binding.tvPromptlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckUserInfoUtils.isLogin()) {
                    showLoginDialog();
                } else {
                    Intent intent = new Intent(getLifecycleActivity(), OrderActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Event-bus observers are tied to this fragment's lifecycle, so they stop delivering once it
     * is destroyed.
     */
    private void initLiveEvent() {
        LiveEventBus.get("EVENT_EDIT_DATA").observe(this, value -> {
            // Any edit event hides the banner, but only a Boolean true value triggers a reload of
            // the personal reading.
            binding.topBottom.setVisibility(View.GONE);
            if (value instanceof Boolean && (boolean) value) {
                binding.data.setVisibility(View.GONE);
                binding.llyError.setVisibility(View.GONE);
                binding.llLoading.setVisibility(View.VISIBLE);
                viewModel.getDailyFortune(generateDate);
            }
        });
        LiveEventBus.get("EVENT_SELECT_DATE").observe(this, value -> {
            if (value instanceof Date) {
                Date date = (Date) value;
                // Resets the date selection on every page except selectedPosition; with
                // selectedPosition at -1, all three pages are reset.
                for (int i = 0; i < fragments.size(); i++) {
                    if (i != selectedPosition) {
                        fragments.get(i).resetSelection();
                    }
                }
                Log.d("ItemDailyHoroscopeFragment", "select date:" + date);
                // Updates generateDate and the title before the request, so the fetch uses the
                // newly picked date.
                updateDateTitle(date);
                // Logged-out users get only the new title; the sample reading stays as shown.
                if (CheckUserInfoUtils.isLogin()) {
                    viewModel.getDailyFortune(generateDate);
                    binding.data.setVisibility(View.GONE);
                    binding.llyError.setVisibility(View.GONE);
                    binding.llLoading.setVisibility(View.VISIBLE);
                    // Scrolls the content back to the top so the new reading is not shown part-way
                    // down.
                    binding.data.scrollTo(0, 0);
                }
            }
        });
        LiveEventBus.get("PAYSTATUS").observe(this, value -> {
            binding.data.setVisibility(View.GONE);
            binding.llyError.setVisibility(View.GONE);
            String userdata = (String) SharedPreferencesUtils.getParam("Userdata", "");
            // Both "{}" (empty profile) and "" (no profile cached) count as having no profile and
            // fall back to the sample reading without a loading view.
            if (userdata.equals("{}") || userdata.equals("")) {
                binding.llLoading.setVisibility(View.GONE);
                viewModel.getDailyFortuneExample();
            } else {
                binding.llLoading.setVisibility(View.VISIBLE);
                viewModel.getDailyFortune(generateDate);
            }
            binding.data.scrollTo(0, 0);
        });
        LiveEventBus.get("LOGOUT").observe(this, value -> {
            // Rebuilds the pager, which drops the old pages and their date selections, then
            // returns to the sample reading and the logged-out banner; generateDate keeps its last
            // value.
            getFragment();
            binding.data.scrollTo(0, 0);
            viewModel.getDailyFortuneExample();
            binding.topBottom.setVisibility(View.VISIBLE);
            binding.tv1.setText("当前为示例数据");
            binding.tv2.setVisibility(View.VISIBLE);
            binding.tvTest.setText("查看我的运势");
        });
        LiveEventBus.get("LOGIN").observe(this, value -> {
            // Restarts the logged-in path: the profile observer decides which reading to load.
            viewModel.getBodyInfo();
        });
    }

    /**
     * Sets both forms of the date from one Date: the month-day title shown to the user and the
     * slash-separated request string stored in generateDate.
     */
    private void updateDateTitle(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        generateDate = sdf.format(date);
        binding.tvTime.setText(dateFormat.format(date));
    }

    @Override
    public void onGlobalLayout() {
        initData();
    }

}

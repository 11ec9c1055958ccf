/*
 * A three-tab screen (hairstyle, outfit, makeup) that fills each tab with an AiChangeTypeFragment.
 * initView starts the config request, and the observer set up in initVm builds the tabs and pager
 * only when the response code is 0. The tab to open first comes from the intExtra extra. The
 * screen closes itself when a FINISH event is posted.
 */
package com.melmenia.cn.page.aichange.activity;

import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.angcyo.tablayout.delegate.ViewPager1Delegate;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melmenia.cn.R;
import com.melmenia.cn.base.MyBaseActivity;
import com.melmenia.cn.databinding.ActivityAiChangeLevelBinding;
import com.melmenia.cn.page.advice.adapter.FragmentPagerAdapter;
import com.melmenia.cn.page.aichange.fragment.AiChangeTypeFragment;
import com.melmenia.cn.utils.SystemUtils;
import com.melmenia.cn.viewmodel.model.FacialAnalysisViewModel;

import java.util.ArrayList;
import java.util.List;

public class AiChangelevelActivity extends MyBaseActivity<ActivityAiChangeLevelBinding> {
    /**
     * The index of the tab shown first, read from the intent with a default of 0.
     */
    private int intExtra;
    /**
     * Tab titles in page order; each index must match the order in which the fragments are added.
     */
    private List<String> titleList = new ArrayList<String>();
    private FacialAnalysisViewModel facialAnalysisViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_change_level;
    }

    @Override
    public void initView() {
        facialAnalysisViewModel = new ViewModelProvider(this).get(FacialAnalysisViewModel.class);
        // Closes this screen when FINISH is posted, for example by the photo screen's thumbnail
        // tap.
        LiveEventBus.get("FINISH").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });
        // Starts the request whose result arrives through beautyMasterConfigData, observed in
        // initVm.
        facialAnalysisViewModel.beautyMasterConfig();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initOnClick() {
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initVm() {
        facialAnalysisViewModel.beautyMasterConfigData().observe(this, object -> {
            try {
                // Tabs are built only when code is 0. Any exception, such as a missing code or
                // data field, is swallowed, which leaves the screen without tabs.
                if (object.getInteger("code") == 0) {

                    intExtra = getIntent().getIntExtra("intExtra", 0);
                    JSONObject appDictionary = object.getJSONObject("data").getJSONObject("appDictionary");

                    Log.e("appDictionary", appDictionary.toJSONString());

                    FragmentPagerAdapter adapter = new FragmentPagerAdapter(this);

                    titleList.add("发型");
                    titleList.add("穿搭");
                    titleList.add("妆容");


                    // Each page gets tabType 1 to 3, the same appDictionary JSON, and its own
                    // redirectParamN value from the intent.
                    adapter.addFragment(new AiChangeTypeFragment().setArguments("tabType", 1).setArguments("appDictionary", appDictionary.toJSONString()).setArguments("redirectParam1", getIntent().getStringExtra("redirectParam1")));
                    adapter.addFragment(new AiChangeTypeFragment().setArguments("tabType", 2).setArguments("appDictionary", appDictionary.toJSONString()).setArguments("redirectParam2", getIntent().getStringExtra("redirectParam2")));
                    adapter.addFragment(new AiChangeTypeFragment().setArguments("tabType", 3).setArguments("appDictionary", appDictionary.toJSONString()).setArguments("redirectParam3", getIntent().getStringExtra("redirectParam3")));
                    for (String s : titleList) {
                        binding.dsl.addView(createTextView(s));
                    }
                    binding.vp.setAdapter(adapter);
                    // The tab bar and the pager are both moved to intExtra without animation, so
                    // the first page shown matches the selected tab.
                    binding.dsl.setCurrentItem(intExtra, true, false);
                    binding.vp.setCurrentItem(intExtra, false);
                    // A limit of size-1, here 2, keeps all three pages in memory, so switching
                    // tabs does not recreate them.
                    binding.vp.setOffscreenPageLimit(titleList.size() - 1);
                    // The delegate links the pager and the tab layout; this override switches
                    // pages without a smooth scroll.
                    new ViewPager1Delegate(binding.vp, binding.dsl, false) {
                        @Override
                        public void onSetCurrentItem(int lastIndex, int currentIndex, boolean fromClick, boolean fromUser) {
                            binding.vp.setCurrentItem(currentIndex, false);
                        }

                        @Override
                        public int onGetCurrentItem() {
                            return binding.vp.getCurrentItem();
                        }
                    };
                }
            } catch (Exception e) {

            }

        });


    }

    private AppCompatTextView createTextView(String string) {
        AppCompatTextView textView = new AppCompatTextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(string);
        // 20 dp of left and right padding is converted to pixels for the current screen density.
        textView.setPadding(SystemUtils.dp2px(this, 20), 0, SystemUtils.dp2px(this, 20), 0);
        return textView;
    }

}

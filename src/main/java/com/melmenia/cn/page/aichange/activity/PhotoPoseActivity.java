/*
 * Builds a tab strip and a pager of pose fragments from the app's initial data cached in shared
 * preferences, keeping only tabs of type 4. The screen opens on the tab whose id equals
 * redirectParam. Tab labels and fragments are added in the same loop, so tab i always maps to page
 * i. A ViewPager1Delegate links the two views, and the screen closes whenever a FINISH event is
 * posted.
 */
package com.melmenia.cn.page.aichange.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.angcyo.tablayout.delegate.ViewPager1Delegate;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melmenia.cn.R;
import com.melmenia.cn.base.MyBaseActivity;
import com.melmenia.cn.bean.AllTabsBean;
import com.melmenia.cn.databinding.ActivityPhotoPoseBinding;
import com.melmenia.cn.page.advice.adapter.FragmentPagerAdapter;
import com.melmenia.cn.page.aichange.fragment.ItemPhotoPoseFragment;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.SystemUtils;

import java.util.List;

/**
 * 照片姿势
 */
public class PhotoPoseActivity extends MyBaseActivity<ActivityPhotoPoseBinding> {

    /**
     * Pager position of the redirect tab; it stays 0 when redirectParam is empty or matches no
     * tab.
     */
    private int index = 0;
    private String redirectParam;

    @Override
    public void initView() {
        redirectParam = getIntent().getStringExtra("redirectParam");
        binding.tvTitle.setText("拍照姿势");
    }

    @Override
    public void initData() {
        // Observed with this activity as lifecycle owner, so a FINISH event posted by another
        // screen closes this one while it is alive.
        LiveEventBus.get("FINISH")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        finish();
                    }
                });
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
        // The cached initial data is a JSON string stored under "AppInitialData". If allAppTabs is
        // missing or empty, the pager gets no adapter.
        String appInitialData = (String) SharedPreferencesUtils.getParam("AppInitialData", "");
        JSONObject jsonObject = JSONObject.parseObject(appInitialData);
        JSONArray allAppTabs = jsonObject.getJSONArray("allAppTabs");
        if (allAppTabs != null && allAppTabs.size() > 0) {
            List<AllTabsBean> allTabsBeans = allAppTabs.toJavaList(AllTabsBean.class);
            // mindex counts only type-4 tabs, so it equals their pager position. For tabs of types
            // [1,4,4] where redirectParam matches the third tab's id, mindex goes 0 then 1, and
            // index becomes 1.
            int mindex = -1;
            FragmentPagerAdapter adapter = new FragmentPagerAdapter(this);
            for (int i = 0; i < allTabsBeans.size(); i++) {
                if (allTabsBeans.get(i).getTabType() == 4) {
                    if (!TextUtils.isEmpty(redirectParam)) {
                        mindex++;
                        Log.e("index", "" + index + allTabsBeans.get(i).getTabId() + "==" + allTabsBeans.get(i).getTabName());
                        // redirectParam is parsed as an integer, so a non-numeric value throws
                        // NumberFormatException.
                        if (Integer.valueOf(redirectParam).intValue() == allTabsBeans.get(i).getTabId()) {
                            index = mindex;
                        }
                    }

                    // Each fragment receives its tab id under the "tabID" argument key.
                    ItemPhotoPoseFragment itemPoseFragment = (ItemPhotoPoseFragment) new ItemPhotoPoseFragment().setArguments("tabID",
                            allTabsBeans.get(i).getTabId());
                    adapter.addFragment(itemPoseFragment);
                    binding.dsl.addView(createTextView(allTabsBeans.get(i).getTabName()));
                }
            }
            binding.vp.setAdapter(adapter);
            // An offscreen limit of count minus one keeps every page alive, so switching tabs does
            // not recreate fragments.
            binding.vp.setOffscreenPageLimit(adapter.getCount() - 1);
            binding.dsl.setCurrentItem(index, true, false);
            binding.vp.setCurrentItem(index, false);
            // The delegate keeps the tab strip and pager in sync. Its overrides switch pages
            // without animation.
            new ViewPager1Delegate(binding.vp, binding.dsl, false) {
                @Override
                public void onSetCurrentItem(int tabCurrentIndex, int targetIndex, boolean rightNow, boolean fromUser) {
                    binding.vp.setCurrentItem(targetIndex, false);
                }

                @Override
                public int onGetCurrentItem() {
                    return binding.vp.getCurrentItem();
                }
            };
        }
    }

    /**
     * Builds one tab label, centred, with 17dp horizontal padding.
     */
    private AppCompatTextView createTextView(String tabName) {
        AppCompatTextView textView = new AppCompatTextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(tabName);
        textView.setPadding(SystemUtils.dp2px(this, 17f), 0, SystemUtils.dp2px(this, 17f), 0);
        return textView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_pose;
    }

}

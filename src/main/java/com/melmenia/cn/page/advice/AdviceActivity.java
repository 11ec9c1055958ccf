/*
 * Shows advice as a row of tabs over a ViewPager, with one page per tab label passed in the
 * launching Intent. onCreate reads the extras and parses the advice JSON. It then calls initView,
 * which builds one AdviceFragment and one tab view per label, links the tab layout to the pager,
 * and styles the selected tab. enterFullscreen and exitFullscreen swap the window content between
 * a full-screen custom view and the normal binding layout, using customView and customViewCallback
 * as the shared record of which mode is active. onBackPressed checks that record so back leaves
 * full screen before closing.
 */
package com.melmenia.cn.page.advice;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.angcyo.tablayout.delegate.ViewPager1Delegate;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.databinding.ActivityAdviceBinding;
import com.melmenia.cn.page.advice.adapter.FragmentPagerAdapter;
import com.melmenia.cn.page.advice.fragment.AdviceFragment;

import java.util.ArrayList;

public class AdviceActivity extends BaseActivity {

    private ActivityAdviceBinding binding;

    /**
     * Non-null only while a custom view is shown full screen; enterFullscreen, exitFullscreen and
     * onBackPressed all branch on it.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private JSONArray jsonArray;
    private int type;
    private int position;
    private String recommendJsonStr;
    private String userFaceUrl;
    private String recommendJsonUrl;
    private int bodyType;
    private int interfaceVersion;


    /**
     * tabBeanList and typeValueBeanList are read as parallel lists, so index i of each feeds the
     * same page and typeValueBeanList needs at least as many entries as tabBeanList.
     */
    private ArrayList<String> tabBeanList;
    private ArrayList<Integer> typeValueBeanList;


    private String[] tabs = {"发型建议", "护肤建议", "妆容建议", "配饰建议", "穿搭建议", "健身建议"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advice);


        recommendJsonStr = getIntent().getStringExtra("jsonArray");
        jsonArray = JSONArray.parseArray(recommendJsonStr);
        type = getIntent().getIntExtra("type", 1);
        position = getIntent().getIntExtra("position", 0);
        interfaceVersion = getIntent().getIntExtra("interfaceVersion", 1);
        userFaceUrl = getIntent().getStringExtra("userFaceUrl");
        recommendJsonUrl = getIntent().getStringExtra("recommendJsonUrl");
        bodyType = getIntent().getIntExtra("bodyType", 1);

        tabBeanList = getIntent().getStringArrayListExtra("tabBeanList");
        typeValueBeanList = getIntent().getIntegerArrayListExtra("typeValueBeanList");


        initView();

    }


    private void initView() {
        binding.imgBack.setOnClickListener(v -> {
            finish();
        });

        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(this);
        // True whenever the array does not hold exactly five entries, so six entries give true;
        // the same flag goes to every page.
        boolean notCanUpDateBanner = jsonArray.size() != 5;

        for (int i = 0; i < tabBeanList.size(); i++) {
            fragmentPagerAdapter.addFragment(AdviceFragment.getNewInstance(
                    getJsonObject(tabBeanList.get(i)),
                    typeValueBeanList.get(i),
                    userFaceUrl,
                    recommendJsonUrl,
                    recommendJsonStr,
                    notCanUpDateBanner,
                    i, bodyType, interfaceVersion));
            binding.mineDsl.addView(createView(tabBeanList.get(i)));
        }
        binding.mineVp.setAdapter(fragmentPagerAdapter);
        // Keeps up to three pages on each side of the current one alive; with six tabs and page 0
        // shown, pages 1 to 3 stay built.
        binding.mineVp.setOffscreenPageLimit(3);
        // The delegate ties the tab layout to the pager; a tab click lands in onSetCurrentItem,
        // which moves the pager to the chosen index.
        new ViewPager1Delegate(binding.mineVp, binding.mineDsl, false) {
            @Override
            public void onSetCurrentItem(int index, int currentIndex, boolean animate, boolean isClickSelect) {
                binding.mineVp.setCurrentItem(currentIndex);
            }

            @Override
            public int onGetCurrentItem() {
                return binding.mineVp.getCurrentItem();
            }
        };

        binding.mineDsl.configTabLayoutConfig(config -> {
            config.setOnSelectViewChange((viewList, toBeanList, selectIndex, fromUser) -> {
                // Previously selected tab back to normal style
                if (viewList != null) {
                    TextView textView = viewList.findViewById(R.id.tv_text);
                    textView.setTextColor(Color.parseColor("#FF3B3B3B"));
                    textView.setTypeface(null, Typeface.NORMAL);
                }

                // Each newly selected tab gets the highlight colour and bold face, undoing the
                // normal colour that createView gave it when the tab was built.
                if (toBeanList != null && toBeanList.size() > 0) {
                    for (View tab : toBeanList) {
                        TextView textView_ = tab.findViewById(R.id.tv_text);
                        textView_.setTextColor(Color.parseColor("#FF0093DF"));
                        textView_.setTypeface(null, Typeface.BOLD);
                    }
                }
                return null;
            });
            return null;
        });
        // Applied last, once the adapter is set, so the requested start page exists; ViewPager
        // clamps values outside the page range.
        binding.mineVp.setCurrentItem(position);
    }


    /**
     * If a custom view is already showing, the new one is refused at once by reporting it hidden
     * to its own callback. Otherwise the window content is replaced by a black FrameLayout holding
     * the view, and the status and navigation bars are hidden in sticky immersive mode.
     */
    public void enterFullscreen(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        View decor = getWindow().getDecorView();
        customView = view;
        customViewCallback = callback;

        int newUiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decor.setSystemUiVisibility(newUiOptions);

        FrameLayout newContentView = new FrameLayout(this);
        newContentView.setBackgroundColor(Color.BLACK);
        newContentView.addView(customView);

        getWindow().setContentView(newContentView);
    }

    /**
     * Undoes enterFullscreen: it restores the system bars, detaches the custom view from its
     * frame, notifies the stored callback and clears both fields. It then puts back the binding
     * root built in onCreate, reusing it as is.
     */
    public void exitFullscreen() {
        if (customView == null) {
            return;
        }

        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        ((FrameLayout) customView.getParent()).removeAllViews();

        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }

        customView = null;
        customViewCallback = null;

        setContentView(binding.getRoot());
        setupViewPager();
    }


    @Override
    public void onBackPressed() {

        if (customView != null) {
            exitFullscreen();
        } else {
            super.onBackPressed();
        }
    }


    private void setupViewPager() {
    }

    private View createView(String messageBean) {
        View view = getLayoutInflater().inflate(R.layout.item_tab, null);
        TextView tabView = view.findViewById(R.id.tv_text);
        tabView.setTextColor(Color.parseColor("#FF3B3B3B"));
        tabView.setText(messageBean);
        return view;
    }


    /**
     * Returns the first entry whose adviceType contains the label as a substring, or null when
     * none does; for example, label "A" matches adviceType "AB".
     */
    private JSONObject getJsonObject(String bean) {
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String adviceType = jsonObject.getString("adviceType");
            if (adviceType.contains(bean)) {
                return jsonObject;
            }
        }
        return null;
    }


    private int getCurrentItem(int value) {
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            Integer adviceTypeValue = jsonObject.getInteger("adviceTypeValue");
            if (adviceTypeValue == value) {
                return i;
            }
        }
        return 0;
    }


}

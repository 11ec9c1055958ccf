/*
 * Shows an auto-looping two-image banner whose caption follows the selected page, and gates the
 * detection button behind login and a stored sex value before opening the photo requirements
 * screen. Each time the view is created, it builds two view models, sets up the banner, may prompt
 * once for sex, subscribes to login results, wires clicks and reports activation. Login goes
 * through a reused LoginDialog whose callbacks forward to LoginViewModel. A successful response
 * arriving through the observer closes that dialog, stores the token and requests user info.
 * Shared preferences hold the one-time sex-dialog flag, the token and the sex value.
 */
package com.melmenia.cn.page.main.fragment;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.ray.common.base.BaseFragment;
import com.melmenia.cn.R;
import com.melmenia.cn.databinding.FragmentFacialAnalysisBinding;
import com.melmenia.cn.page.main.adapter.FacialAnalysisBannerAdapter;
import com.melmenia.cn.page.order.OrderActivity;
import com.melmenia.cn.page.requirements.PhotoRequireRegularActivity;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.SystemUtils;
import com.melmenia.cn.view.LoginDialog;
import com.melmenia.cn.view.SexDialog;
import com.melmenia.cn.view.ToastDialog;
import com.melmenia.cn.viewmodel.LoginViewModel;
import com.melmenia.cn.viewmodel.PublicApiViewModel;

import java.util.ArrayList;
import java.util.List;

public class FacialAnalysisFragment extends BaseFragment<FragmentFacialAnalysisBinding> {
    LoginViewModel loginViewModel;
    private PublicApiViewModel publicApiViewModel;
    /**
     * Each dialog is created on first use and reused for later shows.
     */
    private SexDialog sexDialog;
    private LoginDialog loginDialog;
    private ToastDialog toastDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_facial_analysis;
    }

    @Override
    protected void initView() {
        // Both view models are scoped to this fragment and must exist before vm() observes and the
        // click handlers call them, hence this order.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        publicApiViewModel = new ViewModelProvider(this).get(PublicApiViewModel.class);
        init();
        vm();
        onclick();
        // Runs on every view creation, since BaseFragment calls initView from onCreateView.
        publicApiViewModel.reportActivate();

    }

    private void init() {
        setBanner();
        try {
            // The flag defaults to false, so the sex prompt appears automatically only until
            // showSexDialog has stored true; any read or cast failure is swallowed and simply
            // skips the prompt.
            if (!(boolean) SharedPreferencesUtils.getParam("isSexDialogShow", false)) {
                showSexDialog();
            }
        } catch (Exception ignored) {

        }

    }

    private void vm() {
        // The observer is tied to the fragment's lifecycle, not the view's.
        loginViewModel.loginSuccessData().observe(this, jsonObject -> {
            try {
                // Only a response whose code is 0 is acted on; any other code, or an exception
                // such as a missing data object, is ignored silently and the dialog stays open.
                if (jsonObject.getLong("code") == 0) {
                    if (loginDialog != null) {
                        loginDialog.dismiss();
                    }
                    JSONObject object = jsonObject.getJSONObject("data");
                    SharedPreferencesUtils.setParam("token", object.getString("jwt"));
                    loginViewModel.getUserInfo();
                }
            } catch (Exception ignored) {
            }
        });
    }

    private void onclick() {
        binding.iconVip.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), OrderActivity.class));
        });
        binding.txtDetection.setOnClickListener(v -> {
            // Checks run in order: login, then a non-empty stored sex, then the banner page; a
            // failing check shows its dialog and stops the tap.
            if (!CheckUserInfoUtils.isLogin()) {
                showLoginDialog();
                return;
            }
            if (SharedPreferencesUtils.getParam("sex", "").equals("")) {
                showSexDialog();
                return;
            }
            // Only an odd ViewPager2 item index opens the requirements screen; on an even index
            // the tap does nothing, matching the caption parity in onPageSelected.
            if (binding.banner.getViewPager2().getCurrentItem() % 2 != 0) {
                startActivity(new Intent(requireContext(), PhotoRequireRegularActivity.class));
            }
        });
    }

    private void showBuyVipDialog() {
        if (toastDialog == null) {
            toastDialog = new ToastDialog(requireContext(), "温馨提示", "仅限高级会员才能使用深度分享功能", "取消", "购买");
        }
        toastDialog.show();
        // The listener is set again on every call; confirming opens the order screen and closes
        // the dialog, while cancel does nothing here.
        toastDialog.setOnClick(new ToastDialog.OnClick() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(requireContext(), OrderActivity.class));
                toastDialog.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void showSexDialog() {
        if (sexDialog == null) {
            sexDialog = new SexDialog(requireContext());
        }
        sexDialog.show();
        // The flag is set as soon as the dialog is shown, whatever the user picks, so init never
        // prompts again; the detection button still re-prompts while the sex value is empty.
        SharedPreferencesUtils.setParam("isSexDialogShow", true);
    }

    private void setBanner() {
        // Swiping is enabled, pages loop every 3000 ms, the indicator has zero height, and the
        // gallery effect gets 20dp converted to pixels.
        binding.banner
                .setUserInputEnabled(true)
                .setLoopTime(3000)
                .isAutoLoop(true)
                .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                .setIndicatorHeight(0)
                .setBannerGalleryEffect(SystemUtils.dp2px(requireContext(), 20), 0);
        List<Integer> list = new ArrayList<>();
        // Two entries; the caption and the detection button choose by whether the page index is
        // even or odd.
        list.add(R.mipmap.icon_facial_analysis_detecion);
        list.add(R.mipmap.icon_deep_detection);
        FacialAnalysisBannerAdapter adapter = new FacialAnalysisBannerAdapter(requireContext(), list);
        binding.banner.setAdapter(adapter, true);
        // The initial caption is the same one onPageSelected uses for odd positions.
        binding.txtToast.setText("您的颜值有多少分呢？");
        binding.banner.getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position % 2 == 0) {
                    binding.txtToast.setText("更加完美分析您的颜值");
                } else {
                    binding.txtToast.setText("您的颜值有多少分呢？");
                }
            }
        });
    }

    public void setDeepType() {
        // Defaults to true, so the banner is replaced unless the flag has been stored as false;
        // nothing in this class writes that flag.
        if (!(boolean) SharedPreferencesUtils.getParam("isFirstFacialAnalysis", true)) {
            return;
        }
        List<Integer> list = new ArrayList<>();
        // Both entries are the same image, so every page shows it. The page callback from
        // setBanner stays registered, so later page changes still switch the caption by parity.
        list.add(R.mipmap.icon_deep_detection);
        list.add(R.mipmap.icon_deep_detection);
        FacialAnalysisBannerAdapter adapter = new FacialAnalysisBannerAdapter(requireContext(), list);
        binding.banner.setAdapter(adapter, true);
        binding.txtToast.setText("更加完美分析您的颜值");
    }

    private void showLoginDialog() {
        if (loginDialog == null) {
            loginDialog = new LoginDialog(requireContext());
        }

        // The listener is replaced on every show. The WeChat path forwards only the code, the
        // phone and one-key paths pass their values on, and the cancel, fail and share callbacks
        // do nothing.
        loginDialog.setOnClick(new LoginDialog.OnClick() {
            @Override
            public void Cancel() {

            }

            @Override
            public void Fail(String result) {

            }

            @Override
            public void loginByWechat(String code, String nickName, String headImg, String sex, String area) {
                loginViewModel.loginByWechat(requireContext(), code);
            }

            @Override
            public void shareSuccess(String from) {

            }

            @Override
            public void getPhoneCode(String phone) {
                loginViewModel.getPhoneCode(phone);
            }

            @Override
            public void loginByPhone(String phone, String code) {
                loginViewModel.loginByPhone(requireContext(), phone, code);
            }
            @Override
            public void oneKeyLogin(String accessToken) {
                loginViewModel.oneKeyLogin(requireContext(), accessToken);
            }
        });
        loginDialog.show();

    }

}

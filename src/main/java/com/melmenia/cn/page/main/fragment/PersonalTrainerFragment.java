/*
 * Shows a logged-in user's beauty advice as a horizontal list of items, with the selected item's
 * numbered details and images in a panel below; when there is nothing to show, a looping banner
 * and a generate prompt appear instead. Advice comes either from a JSON string cached in shared
 * preferences, which is used once and then cleared, or from the advices view model, whose observer
 * queries again while the server returns an empty list. initView must run first, because it
 * creates the view models, adapter, banner and observers that initData and the click handlers use.
 * onResume then reloads the data each time the fragment returns to the foreground.
 */
package com.melmenia.cn.page.main.fragment;

import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ray.common.base.BaseFragment;
import com.ray.common.util.DensityUtil;
import com.ray.common.widget.CornerTransform;
import com.melmenia.cn.R;
import com.melmenia.cn.databinding.FragmentPersonalTrainerBinding;
import com.melmenia.cn.page.main.adapter.FacialAnalysisBannerAdapter;
import com.melmenia.cn.page.main.adapter.PersonalTrainerAdapter;
import com.melmenia.cn.page.records.AnalysisRecordsActivity;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.SystemUtils;
import com.melmenia.cn.view.LoginDialog;
import com.melmenia.cn.viewmodel.LoginViewModel;
import com.melmenia.cn.viewmodel.ResultWithAdvicesViewModel;

import java.util.ArrayList;
import java.util.List;

public class PersonalTrainerFragment extends BaseFragment<FragmentPersonalTrainerBinding> {
    ResultWithAdvicesViewModel resultWithAdvicesViewModel;
    LoginViewModel loginViewModel;
    private String TAG = "PersonalTrainerFragment";
    private PersonalTrainerAdapter mAdapter;
    private LoginDialog loginDialog;
    private boolean isNeedGoHomePage = false;
    /**
     * Counts the repeat queries made after empty advice responses; nothing here resets it, so the
     * cap of ten holds for the fragment's whole life.
     */
    private int quireNum = 0;//没有数据时最多重复查询10次，10次后还没有就不查了

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_trainer;
    }

    @Override
    protected void initView() {
        // Both view models are scoped to this fragment, so the observers set up in vm() see only
        // the requests this fragment makes.
        resultWithAdvicesViewModel = new ViewModelProvider(this).get(ResultWithAdvicesViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // The adapter must exist before vm() registers observers, because the advices observer
        // writes into mAdapter.
        setRecycleView();
        setBanner();
        vm();
        onclick();
    }

    /**
     * There are three outcomes: a logged-out user sees the placeholder, a cached advice string is
     * shown at once, and otherwise a server query starts under a loading dialog that the advices
     * observer later dismisses.
     */
    private void initData() {
        if (CheckUserInfoUtils.isLogin()) {
            // The cache is cleared once it has been read, so the next onResume queries the server
            // instead of showing the same cached list again.
            if (!SharedPreferencesUtils.getParam("beautyAdvice", "").equals("")) {
                showData(true);
                List<JSONObject> advices = JSONArray.parseArray(SharedPreferencesUtils.getParam("beautyAdvice", "").toString()).toJavaList(JSONObject.class);
                // Position 0 is selected and its details drawn before the list is handed to the
                // adapter, so the first item starts highlighted; an empty array shows an empty
                // list and leaves the detail panel unchanged.
                if (advices.size() > 0) {
                    mAdapter.setCurrentPos(0);
                    setDetailData(advices.get(0));
                    binding.recycleView.scrollToPosition(0);
                }
                mAdapter.setListAll(advices);
                SharedPreferencesUtils.setParam("beautyAdvice", "");
            } else {
                showLoading();
                loadingDialog.setTxtToast("颜值提升中，请稍等");
                resultWithAdvicesViewModel.getResultWithAdvices();
            }
        } else {
            showData(false);
        }
    }

    private void onclick() {
        // The inspect button requires a login and otherwise opens the analysis records screen.
        binding.txtInspect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckUserInfoUtils.isLogin()) {
                    showLoginDialog();
                } else {
                    startActivity(new Intent(requireContext(), AnalysisRecordsActivity.class));
                }
            }
        });

        binding.txtGenerateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckUserInfoUtils.isLogin()) {
                    showLoginDialog();
                } else {
                    // After the login check, this reloads the data the same way onResume does.
                    isNeedGoHomePage = true;
                    initData();
                }

            }
        });
    }

    private void setRecycleView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mAdapter = new PersonalTrainerAdapter(requireContext());
        binding.recycleView.setLayoutManager(mLayoutManager);
        binding.recycleView.setAdapter(mAdapter);
        // Clicking an item passes that item's JSON to setDetailData, which redraws the detail
        // panel.
        mAdapter.setOnItemClickListener(this::setDetailData);
    }

    private void vm() {
        loginViewModel.loginSuccessData().observe(this, jsonObject -> {
            try {
                dismissLoading();
                Log.d(TAG, "login code: " + jsonObject.getLong("code"));
                // A code of 0 means login succeeded: the dialog closes, advice reloads, the
                // returned jwt is saved as the token and the user info is fetched. Any other code
                // changes nothing beyond hiding the loading dialog.
                if (jsonObject.getLong("code") == 0) {
                    if (loginDialog != null) {
                        loginDialog.dismiss();
                    }
                    initData();
                    SharedPreferencesUtils.setParam("token", jsonObject.getJSONObject("data").getString("jwt"));
                    loginViewModel.getUserInfo();
                }
            } catch (Exception e) {

            }

        });
        loginViewModel.userInfoData().observe(this, jsonObject -> {
            try {
                Log.d(TAG, jsonObject.toString());
                if (jsonObject.getLong("code") == 0) {
                    // Stores the user info as a JSON string when the code is 0; parse errors are
                    // swallowed.
                    SharedPreferencesUtils.setParam("userInfo", jsonObject.getJSONObject("data").toJSONString());
                }
            } catch (Exception e) {

            }

        });
        resultWithAdvicesViewModel.resultWithAdvicesData().observe(this, jsonObject -> {
            try {
                // Code 106 is treated as needing a login: loading stops, the login dialog opens
                // and the placeholder shows.
                if (jsonObject.getInteger("code") == 106) {
                    dismissLoading();
                    showLoginDialog();
                    showData(false);
                } else if (CheckUserInfoUtils.isLogin() && jsonObject.getInteger("code") == 0 && jsonObject.getJSONObject("data") != null && jsonObject.getJSONObject("data").getJSONObject("fieldResult") != null && jsonObject.getJSONObject("data").getJSONObject("arrayResult") != null) {
                    // An empty advices array leaves the loading dialog open and polls again. The
                    // first ten empty replies each raise quireNum, from 0 up to 10, and send a new
                    // query; the eleventh sees 10 and only dismisses the loading dialog.
                    if (jsonObject.getJSONObject("data").getJSONArray("advices").size() == 0) {
                        showData(false);
                        if (quireNum < 10) {
                            quireNum++;
                            resultWithAdvicesViewModel.getResultWithAdvices();
                        } else {
                            dismissLoading();
                        }
                    } else {
                        dismissLoading();
                        showData(true);
                        List<JSONObject> advices = jsonObject.getJSONObject("data").getJSONArray("advices").toJavaList(JSONObject.class);
                        if (advices.size() > 0) {
                            mAdapter.setCurrentPos(0);
                            setDetailData(advices.get(0));
                            binding.recycleView.scrollToPosition(0);
                        }
                        mAdapter.setListAll(advices);
                    }
                } else {
                    dismissLoading();
                    showData(false);
                }
                if (isNeedGoHomePage) {
                    isNeedGoHomePage = false;
                }
            } catch (Exception e) {
                // Any parse failure, such as a missing advices array, only closes the loading
                // dialog and leaves the views as they were.
                dismissLoading();
            }


        });
    }

    /**
     * Renders one advice item by turning its details array into a numbered HTML text and adding
     * one rounded image view per entry in its images array.
     */
    private void setDetailData(JSONObject object) {
        try {
            JSONArray arr1 = object.getJSONArray("details");
            JSONArray arr2 = object.getJSONArray("images");
            List<String> details = JSONArray.parseArray(arr1.toString(), String.class);
            List<JSONObject> images = arr2.toJavaList(JSONObject.class);

            StringBuffer detailsStr = new StringBuffer("");
            // For details ["a","b"] this builds "1.a<br>2.b"; no <br> follows the last entry.
            for (int i = 0; i < details.size(); i++) {
                detailsStr.append((i + 1) + "." + details.get(i));
                if (i < details.size() - 1) {
                    detailsStr.append("<br>");
                }
            }
            // Old images are cleared so that switching items replaces the pictures instead of
            // adding to them.
            binding.llPic.removeAllViews();
            for (int i = 0; i < images.size(); i++) {
                ImageView imageView = new ImageView(requireContext());

                int width = DensityUtil.getScreenWidthPX(requireContext()) - DensityUtil.dip2px(requireContext(), 40);
                // The image keeps its aspect ratio at a width 40dp smaller than the screen. For
                // example, a 1000px width and a 750x1500 image give a height of 1000*1500/750 =
                // 2000px. A width of 0 throws, and the catch then stops the loop with the text not
                // updated.
                int height = width * images.get(i).getIntValue("height") / images.get(i).getIntValue("width");
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(requireContext(), 10));
                imageView.setLayoutParams(layoutParams);

                // Glide applies this transform to round all four corners with an 8dp radius.
                CornerTransform aCornerTransform = new CornerTransform(requireContext(), SystemUtils.dp2px(requireContext(), 8));
                aCornerTransform.setNeedCorner(true, true, true, true);
                RequestOptions options = new RequestOptions().transform(aCornerTransform);

                Glide.with(requireContext()).load(images.get(i).getString("imageUrl")).apply(options).into(imageView);

                binding.llPic.addView(imageView);
            }
            // The text is set only after every image has been added, so a failure on any image
            // leaves the previous item's text showing.
            binding.txtInfo.setText(Html.fromHtml(detailsStr.toString()));
        } catch (Exception e) {

        }

    }

    /**
     * Switches between the advice content (true) and the placeholder of banner, backgrounds and
     * generate layout (false); these two groups are never visible together.
     */
    private void showData(boolean isShow) {
        if (isShow) {
            binding.banner.setVisibility(View.GONE);
            binding.bgLeft.setVisibility(View.GONE);
            binding.bgRight.setVisibility(View.GONE);
            binding.bgBottom.setVisibility(View.GONE);
            binding.layoutGenerateNow.setVisibility(View.GONE);
            binding.llContent.setVisibility(View.VISIBLE);
        } else {
            binding.banner.setVisibility(View.VISIBLE);
            binding.bgLeft.setVisibility(View.VISIBLE);
            binding.bgRight.setVisibility(View.VISIBLE);
            binding.bgBottom.setVisibility(View.VISIBLE);
            binding.layoutGenerateNow.setVisibility(View.VISIBLE);
            binding.llContent.setVisibility(View.GONE);
        }
    }

    /**
     * One dialog instance is reused, but its listener is replaced on every call.
     */
    private void showLoginDialog() {
        if (loginDialog == null) {
            loginDialog = new LoginDialog(requireContext());
        }
        loginDialog.setOnClick(new LoginDialog.OnClick() {
            @Override
            public void loginByWechat(String code, String avatarUrl, String gender, String name, String invitedBy) {
                // Only WeChat login shows a loading dialog; the login observer dismisses it
                // whatever code comes back.
                showLoading();
                loadingDialog.setTxtToast("");
                loginViewModel.loginByWechat(requireContext(), code);
            }

            @Override
            public void getPhoneCode(String phone) {
                loginViewModel.getPhoneCode(phone);
            }

            @Override
            public void loginByPhone(String code, String phone) {
                loginViewModel.loginByPhone(requireContext(), code, phone);
            }

            @Override
            public void oneKeyLogin(String accessToken) {
                loginViewModel.oneKeyLogin(requireContext(), accessToken);
            }

            @Override
            public void Fail(String msg) {

            }

            @Override
            public void Cancel() {

            }

            @Override
            public void shareSuccess(String method) {

            }


        });
        loginDialog.show();
    }

    private void setBanner() {
        // The banner auto-loops every 3000 ms with a 20dp gallery effect, and an indicator height
        // of 0 hides the indicator.
        binding.banner
                .setUserInputEnabled(true)
                .setLoopTime(3000)
                .isAutoLoop(true)
                .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                .setIndicatorHeight(0)
                .setBannerGalleryEffect(SystemUtils.dp2px(requireContext(), 20), 0);
        List<Integer> data = new ArrayList<>();
        // The same image is added twice, so the banner has two pages to loop between.
        data.add(R.mipmap.icon_personal_trainer);
        data.add(R.mipmap.icon_personal_trainer);
        FacialAnalysisBannerAdapter facialAnalysisBannerAdapter = new FacialAnalysisBannerAdapter(requireContext(), data);
        binding.banner.setAdapter(facialAnalysisBannerAdapter, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen or from login rechecks the login
        // state and reloads the advice.
        initData();
    }
}

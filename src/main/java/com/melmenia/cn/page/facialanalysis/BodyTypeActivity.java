/*
 * Lets the user choose a gender and a body type, shows the uploaded photo and any saved photo
 * paths, and then starts the analysis screen. Body-type options come from a JSON array cached in
 * shared preferences. If that cache is empty, a config request supplies them, and its response is
 * cached and then given to the adapter. The first option becomes the default choice. The detect
 * button allows one launch through the "RemainNum" flag, and after that it needs VIP or opens the
 * purchase dialog. A RESULT_OK from the analysis finishes every stacked activity except the main
 * and facial-analysis screens.
 */
package com.melmenia.cn.page.facialanalysis;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ray.common.util.ActivityManager;
import com.ray.common.widget.CornerTransform;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.config.Config;
import com.melmenia.cn.databinding.ActivityBodyTypeNewBinding;
import com.melmenia.cn.page.facialanalysis.adapter.BodyTypeAdapter;
import com.melmenia.cn.page.facialanalysis.adapter.SightPhotoAdapter;
import com.melmenia.cn.page.main.MainActivity;
import com.melmenia.cn.page.order.OrderActivity;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.SystemUtils;
import com.melmenia.cn.view.BuyVipDialog;
import com.melmenia.cn.viewmodel.model.FacialAnalysisViewModel;
import com.melmenia.cn.viewmodel.model.LoginViewModel;
import com.melmenia.cn.viewmodel.model.UploadViewModel;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * 体型
 */
public class BodyTypeActivity extends BaseActivity {

    private String TAG = "BodyTypeActivity";

    private ActivityBodyTypeNewBinding binding;

    private BuyVipDialog buyVipDialog;

    /**
     * Starts at 1 and is replaced by the first config option's "value" or by the option the user
     * taps.
     */
    private int bodyType = 1;
    /**
     * 1 selects the male card and 2 the female card, matching the click handlers in onClick; 2 is
     * the default.
     */
    private int gender = 2;
    private BodyTypeAdapter mAdapter;
    private SightPhotoAdapter sightPhotoAdapter;

    private FacialAnalysisViewModel facialAnalysisViewModel;
    private UploadViewModel viewModel;
    private LoginViewModel loginViewModel;

    private RequestOptions options;

    /**
     * Registered as a field initializer, so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    List<Activity> stack = ActivityManager.getInstance().getActivityStack();
                    // Locks the shared stack list and removes entries through the iterator, so the
                    // list stays in step with the finished activities without a
                    // ConcurrentModificationException.
                    synchronized (stack) {
                        Iterator<Activity> iterator = stack.iterator();
                        while (iterator.hasNext()) {
                            Activity activity = iterator.next();
                            // This activity is neither type, so it is finished and removed as
                            // well.
                            if (!(activity instanceof MainActivity) && !(activity instanceof FacialAnalysisActivity)) {
                                activity.finish();
                                iterator.remove();
                            }
                        }
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_body_type_new);

        facialAnalysisViewModel = new ViewModelProvider(this).get(FacialAnalysisViewModel.class);
        viewModel = new ViewModelProvider(this).get(UploadViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        // Rounds all four corners of the main photo with a 16dp radius.
        CornerTransform transformation = new CornerTransform(this, SystemUtils.dp2px(this, 16.0F));
        transformation.setNeedCorner(true, true, true, true);
        options = new RequestOptions().transform(transformation);

        if (!TextUtils.isEmpty(Config.uploadPicPath)) {
            File file = new File(Config.uploadPicPath);
            Glide.with(this).load(Uri.fromFile(file)).apply(options).into(binding.ivMain);
        }
        // The cast expects an Integer to be stored; with nothing stored the default 2 (female) is
        // used.
        gender = (Integer) SharedPreferencesUtils.getParam("gender", 2);

        List<String> list = SharedPreferencesUtils.getList("pathList", String.class);

        // The photo grid is set up only when saved paths exist; otherwise sightPhotoAdapter stays
        // null.
        if (list != null && list.size() > 0) {
            setPhotoRecycleView(list);
        }

        // setRecycleView must run before selectGender, because selectGender calls
        // mAdapter.notifyDataSetChanged.
        setRecycleView();
        onClick();
        vm();
        setData();
        selectGender(gender);

        // Any post on the "code23001" bus key while this screen is active opens the VIP purchase
        // dialog.
        LiveEventBus.get("code23001").observe(this, o -> showBuyVipDialog());
    }

    private void setPhotoRecycleView(List<String> list) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.rvPhoto.setLayoutManager(gridLayoutManager);
        sightPhotoAdapter = new SightPhotoAdapter(this);
        binding.rvPhoto.setAdapter(sightPhotoAdapter);
        sightPhotoAdapter.setListAll(list);
    }


    private void selectGender(int gender) {
        this.gender = gender;

        // Saves the choice so the next visit starts with the same gender.
        SharedPreferencesUtils.setParam("gender", gender);

        // A value other than 1 or 2 is still saved, but both card backgrounds stay as they were.
        if (gender == 1) {
            binding.rlFemale.setBackground(getDrawable(R.mipmap.bg_gender_unselect));
            binding.rlMale.setBackground(getDrawable(R.mipmap.bg_gender_select));
        } else if (gender == 2) {
            binding.rlFemale.setBackground(getDrawable(R.mipmap.bg_gender_select));
            binding.rlMale.setBackground(getDrawable(R.mipmap.bg_gender_unselect));
        }

        mAdapter.notifyDataSetChanged();
    }

    private void setRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recycleView.setLayoutManager(linearLayoutManager);

        mAdapter = new BodyTypeAdapter(this);
        binding.recycleView.setAdapter(mAdapter);
        // Tapping an option stores that option's "value" field; this is the bodyType sent to the
        // analysis.
        mAdapter.setOnItemClickListener(item -> {
            bodyType = item.getInteger("value");
        });
    }

    private void onClick() {
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.rlFemale.setOnClickListener(v -> selectGender(2));
        binding.rlMale.setOnClickListener(v -> selectGender(1));

        binding.txtDetection.setOnClickListener(v -> {

            //判断时候有剩余次数
            boolean isRemain = (boolean) SharedPreferencesUtils.getParam("RemainNum", true);

            // The flag defaults to true, so the first tap ever skips the VIP check. The flag is
            // cleared before launching, so every later tap must pass checkVip.
            if (isRemain) {
                SharedPreferencesUtils.setParam("RemainNum", false);

                Intent intent = new Intent(BodyTypeActivity.this, AnalysingActivity.class);
                intent.putExtra("bodyType", bodyType);
                intent.putExtra("gender", gender);
                activityResultLauncher.launch(intent);
                return;
            }

            if (!CheckUserInfoUtils.checkVip()) {
                //弹出购买超级会员框
                showBuyVipDialog();
                return;
            }

            // Same intent as the free path: the current bodyType and gender are passed as extras.
            Intent intent = new Intent(BodyTypeActivity.this, AnalysingActivity.class);
            intent.putExtra("bodyType", bodyType);
            intent.putExtra("gender", gender);
            activityResultLauncher.launch(intent);
        });
    }

    private void showBuyVipDialog() {
        // Hides any loading indicator first, since the bus event can arrive while a request is
        // still showing it.
        dismissLoading();

        // Creates the dialog once and reuses it on later calls.
        if (buyVipDialog == null) {
            buyVipDialog = new BuyVipDialog(this);
        }
        buyVipDialog.show();
        // Sets the listener again on each show, replacing the previous one; confirm opens the
        // order screen and cancel does nothing.
        buyVipDialog.setOnClick(new BuyVipDialog.OnClick() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(BodyTypeActivity.this, OrderActivity.class));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void vm() {
        // A code of 0 closes the login dialog and saves the "jwt" token. It then requests user
        // info, which the next observer caches, so login leads straight to a user-info refresh.
        loginViewModel.loginSuccessData().observe(this, o -> {
            try {
                // the response carries the session token, so only the code is logged
                Log.d(TAG, "login code: " + o.getLong("code"));
                if (o.getLong("code") == 0) {
                    if (loginDialog != null) {
                        loginDialog.dismiss();
                    }
                    JSONObject jsonObject = o.getJSONObject("data");
                    SharedPreferencesUtils.setParam("token", jsonObject.getString("jwt"));

                    loginViewModel.getUserInfo();
                }
            } catch (Exception ignore) {
            }
        });

        // Caches the "data" object as a JSON string under "userInfo"; parse errors and missing
        // fields are silently ignored.
        loginViewModel.userInfoData().observe(this, o -> {
            try {
                Log.d(TAG, o.toString());
                if (o.getLong("code") == 0) {
                    JSONObject jsonObject = o.getJSONObject("data");
                    SharedPreferencesUtils.setParam("userInfo", jsonObject.toJSONString());
                }
            } catch (Exception ignore) {
            }
        });

        // Caches "bodyTypeConfigs" as a string, which lets setData skip the request next time. If
        // the array is missing, the exception is swallowed and the adapter keeps its old list.
        facialAnalysisViewModel.beautyMasterConfigData().observe(this, o -> {
            try {
                if (o.getInteger("code") == 0) {
                    JSONObject jsonObject = o.getJSONObject("data");
                    JSONArray jsonArray = jsonObject.getJSONArray("bodyTypeConfigs");
                    SharedPreferencesUtils.setParam("bodyTypeConfigs", jsonArray.toJSONString());
                    List<JSONObject> list = jsonArray.toJavaList(JSONObject.class);
                    // With an empty array, bodyType keeps its previous value (initially 1).
                    if (list.size() > 0) {
                        bodyType = list.get(0).getInteger("value");
                    }
                    mAdapter.setListAll(list);
                }
            } catch (Exception ignore) {
            }
        });
    }

    private void setData() {
        // A cached array is used when present; otherwise the request runs and the config observer
        // fills the adapter when the response arrives.
        if (TextUtils.isEmpty((String) SharedPreferencesUtils.getParam("bodyTypeConfigs", ""))) {
            facialAnalysisViewModel.beautyMasterConfig();
        } else {
            String bodyTypeConfigs = (String) SharedPreferencesUtils.getParam("bodyTypeConfigs", "");
            // For example, a cached array whose first element has "value": 3 makes bodyType 3
            // before the user taps anything.
            JSONArray jsonArray = JSONArray.parseArray(bodyTypeConfigs);
            List<JSONObject> list = jsonArray.toJavaList(JSONObject.class);
            if (list.size() > 0) {
                bodyType = list.get(0).getInteger("value");
            }
            mAdapter.setListAll(list);
        }
    }
}

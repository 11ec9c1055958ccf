/*
 * Shows the photo requirements screen with one detection button whose action depends on the
 * "isUpload" intent extra. Without that extra, the button moves on to the take-photo screen and
 * closes this one. With it, the button sends the saved "uploadUrl" for analysis, chosen by the
 * cached user's vipLevel. Before that it checks the user's remaining count and membership, and
 * asks the user to log in when no cached user exists. Both analysis replies are handled the same
 * way: code 0 caches the result under "beautyScore" and opens the report screen, code 106 asks for
 * login, and any other code shows the server message.
 */
package com.melmenia.cn.page.requirements;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.ray.common.util.ActivityManager;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.databinding.ActivityPhotoRequireBinding;
import com.melmenia.cn.page.facialanalysis.FacialAnalysisActivity;
import com.melmenia.cn.page.order.OrderActivity;
import com.melmenia.cn.page.takephoto.TakePhotoActivity;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.view.BuyVipDialog;
import com.melmenia.cn.viewmodel.model.FacialAnalysisViewModel;
import com.melmenia.cn.viewmodel.model.LoginViewModel;

/**
 * PhotoRequireRegularActivity 为 拍照要求 页面
 */
public class PhotoRequireRegularActivity extends BaseActivity {


    private ActivityPhotoRequireBinding binding;
    private FacialAnalysisViewModel facialAnalysisViewModel;
    /**
     * isUpload ： 为 true 时直接用已保存的 uploadUrl 请求分析，否则跳转到拍照页面
     */
    private boolean isUpload = false;
    private BuyVipDialog buyVipDialog;
    LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


        facialAnalysisViewModel = new ViewModelProvider(this).get(FacialAnalysisViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Defaults to false when the extra is missing, which routes the button to the take-photo
        // screen.
        isUpload = getIntent().getBooleanExtra("isUpload", false);
        // Registers this screen in the shared ActivityManager instance.
        ActivityManager.getInstance().addActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_require);
        binding.layoutTitle.txtTitle.setText("拍照要求");

        init();
        vm();
    }

    private void init() {

        //返回
        binding.layoutTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //获取脸部检测
        binding.txtDetection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isUpload) {
                    // Reads the cached user JSON from preferences; an empty cached value yields no
                    // object, so the user is asked to log in instead.
                    JSONObject jsonObject = JSONObject.parseObject(SharedPreferencesUtils.getParam("userInfo", "").toString());
                    if (jsonObject == null) {
                        showLoginDialog();
                        return;
                    }


                    // A missing or non-positive remainNum blocks only users for whom checkVip() is
                    // false. Members with no remaining count still reach the same requests as
                    // users who have a remaining count.
                    if (jsonObject.getInteger("remainNum") == null || jsonObject.getInteger("remainNum") <= 0) {
                        //没有剩余次数：非会员弹出开通会员弹窗

                        if (!CheckUserInfoUtils.checkVip()) {
                            showBuyVipDialog();
                        } else {
                            // 根据vipLevel 请求不同的接口
                            String url = SharedPreferencesUtils.getParam("uploadUrl", "").toString();
                            // vipLevel 5 or higher uses the advanced analysis call, and 4 or lower
                            // uses the basic one. For example, a cached vipLevel of 5 goes to
                            // getBeautyScoreAdvanceArray.
                            if (jsonObject.getInteger("vipLevel") >= 5) {
                                facialAnalysisViewModel.getBeautyScoreAdvanceArray(url, 1);
                            } else {
                                facialAnalysisViewModel.getBeautyScoreBasicArray(url, 1);
                            }


                        }

                    } else {


                        // 根据vipLevel 请求不同的接口
                        String url = SharedPreferencesUtils.getParam("uploadUrl", "").toString();
                        // Same level split as the no-remaining-count branch, applied to users who
                        // still have a count left.
                        if (jsonObject.getInteger("vipLevel") >= 5) {
                            facialAnalysisViewModel.getBeautyScoreAdvanceArray(url, 1);
                        } else {
                            facialAnalysisViewModel.getBeautyScoreBasicArray(url, 1);
                        }

                    }


                } else {
                    //跳转到拍照页面
                    startUpload();

                }


            }
        });


    }

    private void vm() {

        //判断是否请求成功
        facialAnalysisViewModel.beautyScoreAdvanceArrayData().observe(this, jsonObject -> {
            // The loading indicator is hidden before the reply is inspected, so it is cleared
            // whatever the reply code.
            dismissLoading();
            try {

                if (jsonObject.getInteger("code") == 0) {
                    // Stores only the reply's data object, as a JSON string, under "beautyScore".
                    // The report screen is then started without extras and this screen is closed.
                    SharedPreferencesUtils.setParam("beautyScore", jsonObject.getJSONObject("data").toJSONString());
                    //成功就跳转到报告页面

                    startActivity(new Intent(this, FacialAnalysisActivity.class));
                    finish();

                } else {
                    // Code 106 leads to the login dialog, and any other non-zero code shows the
                    // server's msg text.
                    if (jsonObject.getInteger("code") == 106) {
                        showLoginDialog();
                    } else {
                        ToastUtils.showToast(jsonObject.getString("msg"));
                    }

                }

            } catch (Exception e) {

            }
        });



        // The basic analysis reply is handled exactly like the advanced one, so the two observers
        // must stay in step if either changes.
        facialAnalysisViewModel.beautyScoreBasicArrayData().observe(this, jsonObject -> {
            dismissLoading();
            try {

                if (jsonObject.getInteger("code") == 0) {
                    SharedPreferencesUtils.setParam("beautyScore", jsonObject.getJSONObject("data").toJSONString());
                    //成功就跳转到报告页面
                    startActivity(new Intent(this, FacialAnalysisActivity.class));
                    finish();
                } else {
                    if (jsonObject.getInteger("code") == 106) {
                        showLoginDialog();
                    } else {
                        ToastUtils.showToast(jsonObject.getString("msg"));
                    }
                }

            } catch (Exception e) {

            }
        });

    }



    //跳转去拍照页面
    private void startUpload() {
        // Finishing here means pressing back on the take-photo screen does not return to this
        // screen.
        startActivity(new Intent(this, TakePhotoActivity.class));
        finish();
    }


    /**
     * Created lazily and reused. Confirm opens the order screen, and cancel leaves the user on
     * this screen.
     */
    private void showBuyVipDialog(){
        if(buyVipDialog==null){
            buyVipDialog=new BuyVipDialog(this);
        }
        buyVipDialog.show();
        buyVipDialog.setOnClick(new BuyVipDialog.OnClick() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(PhotoRequireRegularActivity.this, OrderActivity.class));
            }

            @Override
            public void onCancel() {
            }
        });
    }

}

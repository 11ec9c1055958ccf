/*
 * Settings screen whose logout and account-removal rows appear only for a logged-in user. Both
 * actions go through loginViewModel. When either LiveData answers, signOut wipes the stored login,
 * broadcasts the sign-out on two LiveEventBus keys and on EventBus, and closes the screen. Opening
 * the VIP center asks for login first.
 */
package com.melmenia.cn.page.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.databinding.ActivitySetBinding;
import com.melmenia.cn.event.EventBusUtils;
import com.melmenia.cn.event.IEventBusTag;
import com.melmenia.cn.event.MessageEvent;
import com.melmenia.cn.page.order.VIPCenterActivity;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.LiveEventBusConstant;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.view.CancelAccountDialog;

/**
 * 设置页面：订阅管理、退出登录、注销账号
 */
public class SetActivity extends BaseActivity {

    private ActivitySetBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set);
        // Visibility is computed once, at creation. The rows are not updated if the login state
        // changes while this screen stays open.
        int visibility = CheckUserInfoUtils.isLogin() ? View.VISIBLE : View.GONE;
        binding.layoutLogout.setVisibility(visibility);
        binding.layoutCancelAccount.setVisibility(visibility);

        binding.imgBack.setOnClickListener(v -> finish());
        binding.layoutVip.setOnClickListener(v -> {
            // Login is checked at tap time, not taken from the visibility computed above.
            if (!CheckUserInfoUtils.isLogin()) {
                showLoginDialog();
                return;
            }
            startActivity(new Intent(this, VIPCenterActivity.class));
        });
        binding.layoutLogout.setOnClickListener(v -> loginViewModel.logout());
        binding.layoutCancelAccount.setOnClickListener(v ->
                new CancelAccountDialog(this).setOnClick(() -> loginViewModel.cancelAccount()));

        // 服务端已处理退出（任何返回码），本地同样清除登录状态
        loginViewModel.logoutData().observe(this, o -> {
            signOut("logout", IEventBusTag.USER_LOGIN_OUT);
            ToastUtils.showToast("已退出登录");
        });
        loginViewModel.cancelAccountData().observe(this, o -> {
            signOut("cancelAccountData", IEventBusTag.USER_DELETE_ACCOUNT_INFO);
            ToastUtils.showToast("账号已注销");
        });
    }

    /**
     * Emptying "token" makes CheckUserInfoUtils.isLogin return false from then on. The posts go
     * out in a fixed order: the general LOGOUT key, then the action's own key ("logout" or
     * "cancelAccountData"), then a MessageEvent carrying tag. finish comes after all of them are
     * sent.
     */
    private void signOut(String key, int tag) {
        SharedPreferencesUtils.setParam("token", "");
        SharedPreferencesUtils.setParam("userInfo", "");
        LiveEventBus.get(LiveEventBusConstant.LOGOUT).post("");
        LiveEventBus.get(key).post("");
        EventBusUtils.post(new MessageEvent(tag));
        finish();
    }
}

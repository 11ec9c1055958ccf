/*
 * Base for fragments that inflate a data-binding layout and share one login flow, with argument,
 * loading-dialog and EventBus helpers. onCreateView binds the subclass layout, builds
 * loginViewModel, runs initView, optionally registers for EventBus and then attaches observers. A
 * "loginexpire" event starts the auth helper, whose callbacks create a LoginDialog, and user
 * actions from either go through onClick to loginViewModel. A user-info reply with code 0 sets the
 * push alias, stores the user and closes the dialog, while the setArguments overloads write into
 * one lazily created Bundle and return the fragment for chaining.
 */
package com.melmenia.cn.base;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.jpush.android.api.JPushInterface;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melmenia.cn.view.LoadingDialog;
import com.melmenia.cn.event.EventBusUtils;
import com.melmenia.cn.http.api.ApiUtil;
import com.melmenia.cn.http.livedata.ApiResponse;
import com.melmenia.cn.http.livedata.BaseObserver;
import com.melmenia.cn.http.livedata.BaseObserverCallBack;
import com.melmenia.cn.utils.AuthSDKManager;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.view.LoginDialog;
import com.melmenia.cn.viewmodel.model.LoginViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {
    private static final String TAG = "BaseFragment";
    public VB binding;

    protected abstract void initView();

    protected abstract int getLayoutId();

    /**
     * True until the first onResume, so loadData runs once per fragment instance, not once per
     * view; a fragment that comes back from the back stack with a new view does not reload.
     */
    protected boolean isLoad = true;
    protected LoginViewModel loginViewModel;
    protected LoginDialog loginDialog;
    public LoadingDialog loadingDialog;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself; binding must exist before initView, which subclasses use to reach their views.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        initView();
        // The unregister in onDestroyView undoes this, so isRegisterEventBus must return the same
        // value at both points.
        if (isRegisterEventBus()) {
            EventBusUtils.register(this);
        }
        vm();
        view = binding.getRoot();
        return view;
    }

    private void vm() {
        // Observers are tied to the fragment view's lifecycle, so each view's observers are
        // removed when that view is destroyed.
        loginViewModel.userInfoData().observe(getViewLifecycleOwner(), jsonObject -> {
            try {
                Log.d(TAG, jsonObject.toString());
                if (jsonObject.getLong("code") == 0) {
                    // The alias is the userId from the reply's data object, and the push-binding
                    // request goes out only when the alias callback reports result 0.
                    JPushInterface.setAlias(requireActivity(), jsonObject.getJSONObject("data").getString("userId"), (i, s, set) -> {
                        if (i==0){
                            bindJPush();
                        }
                    });
                    // If reading data or userId throws, the catch below drops it and this save and
                    // the dialog dismissal are skipped.
                    SharedPreferencesUtils.setUserInfo(jsonObject.getJSONObject("data").toJSONString());
                    if (loginDialog != null) {
                        loginDialog.dismiss();
                    }
                }
            } catch (Exception ignored) {
            }
        });
        loginViewModel.smsSuccessData().observe(getViewLifecycleOwner(), jsonObject -> {
            try {
                Log.d(TAG, jsonObject.toString());
                if (loginDialog != null) {
                    loginDialog.updateSmsCode();
                }
            } catch (Exception ignored) {
            }
        });


        // Bound to the fragment's own lifecycle rather than the view's, so a post to this key
        // reaches this fragment even while its view is being rebuilt, and opens the login flow.
        LiveEventBus.get("loginexpire").observe(this, obj -> {
            showLoginDialog();
        });
    }

    private void bindJPush() {
        Map<String, Object> params = new HashMap<>();
        ApiUtil.getLoginApi().bindJPush(params).observe(this, new BaseObserver<ApiResponse<Object>>(new BaseObserverCallBack<ApiResponse<Object>>() {
            @Override
            public void onFail(String message, int code) {
                super.onFail(message, code);
            }

            @Override
            public void onSuccess(ApiResponse<Object> data) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        }));

    }

    /**
     * Every setArguments overload writes into this one Bundle; when none exists yet this calls
     * setArguments, which throws if the fragment's state is already saved, so fill arguments
     * before adding the fragment.
     */
    public Bundle newArguments() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        return getArguments();
    }

    //传递整数值
    public BaseFragment setArguments(String key, int value) {
        // Returning this allows chaining, e.g. fragment.setArguments("id",
        // 5).setArguments("title", "a"), though the raw BaseFragment return type drops the
        // subclass type.
        newArguments().putInt(key, value);
        return this;
    }

    //传递字符串值
    public BaseFragment setArguments(String key, String value) {
        newArguments().putString(key, value);
        return this;
    }

    //传递序列化值
    public BaseFragment setArguments(String key, Serializable serializable) {
        try {
            newArguments().putSerializable(key, serializable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }
    public BaseFragment setArguments(String key, Parcelable parcelable) {
        try {
            newArguments().putParcelable(key, parcelable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }
    //传递数组值
    public BaseFragment setArguments(String key, List list) {
        // The list must be an ArrayList at runtime; any other List throws ClassCastException here,
        // uncaught unlike the two overloads above. A variable declared as ArrayList fits this and
        // the Serializable overload equally, so the call is ambiguous unless the argument is typed
        // as List.
        newArguments().putSerializable(key, (ArrayList) list);
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLoad) {
            isLoad = false;
            loadData();
        }
    }

    protected void loadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isRegisterEventBus()) {
            EventBusUtils.unregister(this);
        }
    }

    protected boolean isRegisterEventBus() {
        //默认不注册EventBus
        //如果某个界面需要用到EventBus,则重写此方法,并返回true.
        return false;
    }

    /**
     * requireContext throws when the fragment is detached; both showLoading overloads create the
     * dialog once and then reuse it.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this.requireContext());
        }
        loadingDialog.showLoading();
    }

    public void showLoading(boolean canCancel) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this.requireContext());
        }
        loadingDialog.showLoading(canCancel);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected FragmentActivity getLifecycleActivity() {
        return requireActivity();
    }

    /**
     * Forwards each login action from LoginDialog or the auth helper to loginViewModel with the
     * fragment's context; Fail, Cancel and shareSuccess do nothing.
     */
    private LoginDialog.OnClick onClick = new LoginDialog.OnClick() {
        @Override
        public void loginByWechat(String code, String headImgUrl, String nickName, String openid, String unionId) {
            Log.d(TAG, code + "--------" + headImgUrl + "--------" + nickName + "--------" + openid + "--------" + unionId);
            loginViewModel.loginByWechat(requireContext(), code);
        }

        @Override
        public void Fail(String getTokenMsg) {

        }

        @Override
        public void getPhoneCode(String phone) {
            loginViewModel.getPhoneCode(phone);
        }

        @Override
        public void Cancel() {

        }

        @Override
        public void oneKeyLogin(String accessToken) {
            loginViewModel.oneKeyLogin(requireContext(), accessToken);
        }

        @Override
        public void loginByPhone(String phone, String smsCode) {
            loginViewModel.loginByPhone(requireContext(), phone, smsCode);
        }

        @Override
        public void shareSuccess(String shareId) {

        }
    };

    protected void showLoginDialog() {
        // initSDK is given a callback that opens the dialog with true, and the change-type
        // listener below opens it with false.
        AuthSDKManager.getInstance(requireContext()).initSDK(requireContext(), () -> toLoginDialog(true));
        AuthSDKManager.getInstance(requireContext()).getAuthHelper().getLoginToken(requireContext(), 3000);
        AuthSDKManager.getInstance(requireContext()).setOnClick(onClick);
        AuthSDKManager.getInstance(requireContext()).setChangeTypeListener(() -> toLoginDialog(false));
    }

    private void toLoginDialog(boolean b) {
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
        }
        // The dialog is built on the host activity because a dialog window needs an activity
        // context; any dialog still showing was dismissed just above, so at most one is visible
        // and loginDialog points at the newest.
        loginDialog = new LoginDialog(requireActivity(), b);
        loginDialog.setOnClick(onClick);
        loginDialog.show();

    }
}

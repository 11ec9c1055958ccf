/*
 * Shared base for the app's screens. On creation it plays a slide-in transition, adds the screen
 * to a global activity stack, builds a LoginViewModel, subscribes to its SMS and user-info results
 * and to a login-expired bus event, and styles the status bar in one of two ways. showLoginDialog
 * starts the auth SDK, whose callbacks open a LoginDialog, and both hand clicks back to one
 * listener that forwards credentials to the view model. A successful user-info result stores the
 * user, sets a push alias and closes the dialog. On destroy the screen leaves the stack, and
 * network requests are cancelled once the stack is empty.
 */
package com.melmenia.cn.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import cn.jpush.android.api.JPushInterface;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ray.common.net.http.ViseHttp;
import com.ray.common.util.ActivityManager;
import com.melmenia.cn.view.LoadingDialog;
import com.melmenia.cn.R;
import com.melmenia.cn.event.EventBusUtils;
import com.melmenia.cn.http.api.ApiUtil;
import com.melmenia.cn.http.livedata.ApiResponse;
import com.melmenia.cn.http.livedata.BaseObserver;
import com.melmenia.cn.http.livedata.BaseObserverCallBack;
import com.melmenia.cn.utils.AuthSDKManager;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.view.LoginDialog;
import com.melmenia.cn.viewmodel.model.LoginViewModel;

import java.util.HashMap;

public abstract class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";
    /**
     * Both this field and mActivity point at this activity and are assigned in onCreate, so they
     * are null if read any earlier.
     */
    public Context mContext;
    public Activity mActivity;
    public LoadingDialog loadingDialog;
    public LoginViewModel loginViewModel;
    /**
     * Replaced every time toLoginDialog runs, and the SMS and user-info observers act on whichever
     * instance is current, if there is one.
     */
    protected LoginDialog loginDialog;
    /**
     * 是否 沉浸状态栏
     */
    protected boolean isImmersionBarEnabled() {
        // With the default true, onCreate calls initImmersionBar2, which lets content draw under
        // the status bar; a subclass that returns false gets initImmersionBar's white bar with
        // fitsSystemWindows.
        return true;
    }
    /**
     * 实现沉浸式状态栏
     */
    protected ImmersionBar mImmersionBar;
    /**
     * Makes onLoad run only on the first window focus change, not on later gains or losses of
     * focus.
     */
    boolean isLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Pairs with removeActivity in onDestroy, whose request-cancel check depends on this stack
        // becoming empty.
        ActivityManager.getInstance().addActivity(this);
        this.mContext = this;
        this.mActivity = this;
        // Must be assigned before vm(), which subscribes to this model's LiveData.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        vm();
        // onDestroy repeats this check before unregistering, so a subclass's isRegisterEventBus
        // must return the same value for the whole life of the screen.
        if (isRegisterEventBus()) {
            EventBusUtils.register(this);
        }
        if (isImmersionBarEnabled())
            initImmersionBar2();
        else
            initImmersionBar();
    }

    /**
     * 关于UI的在此处
     */
    protected void onLoad() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // onLoad therefore runs at the first focus change, later than onCreate, and only once per
        // activity instance.
        if (!isLoad) {
            isLoad = true;
            onLoad();
        }
    }

    private void vm() {
        // A successful SMS-code request only refreshes the open login dialog, if one exists, and
        // any exception is ignored.
        loginViewModel.smsSuccessData().observe(this, o -> {
            try {
                Log.d(TAG, o.toString());
                if (loginDialog != null) {
                    loginDialog.updateSmsCode();
                }
            } catch (Exception ignored) {
            }
        });
        // 超时 打开登录页面
        LiveEventBus.get("loginexpire").observe(this, o -> {
            // Every BaseActivity subscribes, so each one that receives the event starts the login
            // flow.
            showLoginDialog();
        });
        loginViewModel.userInfoData().observe(this, data -> {
            try {
                Log.d(TAG, data.toString());
                // Only code 0 counts as success; a null code, or a missing data object or userId,
                // throws, and the catch drops the result silently.
                Long o = data.getLong("code");
                if (o == 0) {
                    // The alias is the userId from the response, and bindJPush runs only when the
                    // alias callback reports code 0.
                    JPushInterface.setAlias(mActivity, data.getJSONObject("data").getString("userId"), (code, s, set) -> {
                        if (code == 0) bindJPush();
                    });
                    SharedPreferencesUtils.setUserInfo(data.getJSONObject("data").toJSONString());
                    if (loginDialog != null)
                        loginDialog.dismiss();
                }
            } catch (Exception ignored) {
            }
        });
    }

    private void bindJPush() {
        // The request is sent with an empty parameter map; success does nothing, while failure and
        // finish fall back to the callback's default handling.
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        ApiUtil.getLoginApi().bindJPush(stringObjectHashMap).observe(
                this,
                new BaseObserver<>(new BaseObserverCallBack<ApiResponse<Object>>() {
                    @Override
                    public void onSuccess(ApiResponse<Object> data) {
                    }

                    @Override
                    public void onFail(String errorMsg, int errorCode) {
                        super.onFail(errorMsg, errorCode);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                }));
    }

    public void setStatusBarColor(int color) {
        this.getWindow().setStatusBarColor(color);
    }

    public void setBottomDialog(Dialog dialog) {
        // Pins the dialog to the bottom edge at full width and content height, and zeroing the
        // decor padding removes the window's default inset so the dialog reaches the screen sides.
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    public void setLightMode(int color) {
        Window window = getWindow();
        // This resource color is replaced by the branch below: a color of 0 gives white, and any
        // other value is used as given.
        window.setStatusBarColor(getResources().getColor(com.ray.common.R.color.black_2a2b2f));
        // Drawing system bar backgrounds, with the translucent flag cleared, is what lets
        // setStatusBarColor take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (color == 0) {
            getWindow().setStatusBarColor(Color.WHITE);
        } else {
            getWindow().setStatusBarColor(color);
        }
        // setSystemUiVisibility sets the whole flag mask, so only the light-status-bar flag
        // remains set and the status bar icons become dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 是否注册事件分发
     *
     * @return true注册 ；false不注册 默认不注册
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (mImmersionBar != null) {
            mImmersionBar = null;
        }
        if (isRegisterEventBus())
            EventBusUtils.unregister(this);
        ActivityManager.getInstance().removeActivity(this);
        // Pending requests may belong to screens that are still open, so they are cancelled only
        // when the last screen closes.
        if (ActivityManager.getInstance().getActivityStack().isEmpty()) ViseHttp.cancelAll();// 取消网络请求
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down, the keyboard is hidden when the focused view is a text field and the
        // touch lands outside it, and the event is still dispatched normally afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here, since isShouldHideInput returns true only for a
                    // text-field view.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    v.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and then to onTouchEvent, which matches Activity's
        // default dispatch order.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 判断用户单击的位置是不是EditText，若不是，则隐藏键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Example: a field at window position (40, 200) sized 300x80 spans x 40..340 and y
        // 200..280, so a touch at (100, 300) lies below it and returns true. The comparisons are
        // strict, so a touch exactly on an edge also counts as outside.
        if (v != null && v instanceof AppCompatEditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    public void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs a focused view; HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it
        // explicitly.
        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void showLoading() {
        // Created lazily once and reused for later calls to either showLoading overload.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showLoading();
    }

    public void showLoading(boolean isCancel) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showLoading(isCancel);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void showLoginDialog() {
        // All four calls use the same SDK instance: init with a callback that opens the dialog in
        // one-key mode, request a login token passing 3000, share the click listener, and register
        // a switch listener that opens the dialog in the other mode.
        AuthSDKManager.getInstance(getApplicationContext()).initSDK(getApplicationContext(), () -> toLoginDialog(true));
        AuthSDKManager.getInstance(getApplicationContext()).getAuthHelper().getLoginToken(getApplicationContext(), 3000);
        AuthSDKManager.getInstance(getApplicationContext()).setOnClick(onClick);
        AuthSDKManager.getInstance(getApplicationContext()).setChangeTypeListener(() -> toLoginDialog(false));
    }

    private void toLoginDialog(boolean isOneKeyLogin) {
        // Any dialog already showing is dismissed first, so only one login dialog is on screen at
        // a time.
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
        }
        loginDialog = new LoginDialog(this, isOneKeyLogin);
        loginDialog.setOnClick(onClick);
        loginDialog.show();
    }

    /**
     * Each login route passes its credentials to loginViewModel, whose user-info result is handled
     * in vm(); Fail, Cancel and shareSuccess do nothing here.
     */
    private LoginDialog.OnClick onClick = new LoginDialog.OnClick() {
        @Override
        public void loginByWechat(String user, String password, String version, String oaid, String sign) {
            Log.d(TAG, user + "--------" + version);
            // Only the user value is forwarded; password, version, oaid and sign are logged or
            // ignored.
            loginViewModel.loginByWechat(BaseActivity.this, user);
        }

        // 获取手机验证码
        @Override
        public void getPhoneCode(String phone) {
            loginViewModel.getPhoneCode(phone);
        }

        @Override
        public void Fail(String desc) {
        }

        // 一键登录
        @Override
        public void oneKeyLogin(String token) {
            loginViewModel.oneKeyLogin(BaseActivity.this, token);
        }

        // 验证码登录
        @Override
        public void loginByPhone(String phone, String code) {
            loginViewModel.loginByPhone(BaseActivity.this, phone, code);
        }

        @Override
        public void Cancel() {
        }

        @Override
        public void shareSuccess(String platform) {
        }
    };

    /**
     * 初始化状态栏
     */
    protected void initImmersionBar() {
        // Keeps content below a white status bar with fitsSystemWindows true and requests dark
        // status bar text.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.white)
                .navigationBarColor(com.ray.common.R.color.cF2F1F2)
                .navigationBarDarkIcon(true)
                .init();
    }

    protected void initImmersionBar2() {
        mImmersionBar = ImmersionBar.with(this);
        // Unlike initImmersionBar, this sets no status bar color and uses fitsSystemWindows false,
        // so content draws under the bar.
        mImmersionBar.fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.white)
                .navigationBarColor(com.ray.common.R.color.cF2F1F2)
                .navigationBarDarkIcon(true)
                .init();
    }

    protected void initImmersionBar2(Boolean isDarkFont) {
        mImmersionBar = ImmersionBar.with(this);
        // Same as the no-argument form but with the caller choosing dark or light text; a null
        // isDarkFont throws when unboxed.
        mImmersionBar.fitsSystemWindows(false)
                .statusBarDarkFont(isDarkFont, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.white)
                .navigationBarColor(com.ray.common.R.color.cF2F1F2)
                .navigationBarDarkIcon(true)
                .init();
    }

}

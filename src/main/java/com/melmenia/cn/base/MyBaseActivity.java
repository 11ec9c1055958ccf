/*
 * Base activity that binds a data-binding layout, applies an immersive status bar and offers
 * login, loading, keyboard and dialog-window helpers. onCreate registers the activity with
 * ActivityManager, binds the layout, hooks the SMS and "loginexpire" observers, optionally
 * registers for EventBus, picks an immersion style and then calls initView, initOnClick, initData
 * and initVm in that order. onLoad runs once on the first window focus change, and onDestroy
 * undoes the registrations and cancels all HTTP requests once no activity remains in the stack.
 * Login actions from the dialog or the auth helper go through onClick to loginViewModel.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ray.common.net.http.ViseHttp;
import com.ray.common.util.ActivityManager;
import com.melmenia.cn.view.LoadingDialog;
import com.melmenia.cn.R;
import com.melmenia.cn.event.EventBusUtils;
import com.melmenia.cn.utils.AuthSDKManager;
import com.melmenia.cn.view.LoginDialog;
import com.melmenia.cn.viewmodel.model.LoginViewModel;

public abstract class MyBaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {


    /**
     * 上下文
     */
    public Context mContext;
    public Activity mActivity;
    private static final String TAG = "BaseActivity";

    public VB binding;
    public LoadingDialog loadingDialog;
    private LoginViewModel loginViewModel;
    protected LoginDialog loginDialog;
    /**
     * Set by whichever immersion initializer ran and cleared in onDestroy.
     */
    protected ImmersionBar mImmersionBar;
    /*
     *标示是否已执行onLoad
     */
    boolean isLoad = false;

    /**
     * 获取布局ID
     *
     * @return 布局layout的id
     */
    protected abstract int getLayoutId();

    /**
     * 页面初始化
     */
    public abstract void initView();

    /**
     * 数据初始化
     */
    public abstract void initData();

    /**
     * 初始化点击事件
     */
    public abstract void initOnClick();

    /**
     * 初始化ViewModel
     */
    public abstract void initVm();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called right after super.onCreate so the slide animations replace the default transition
        // into this activity.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Paired with removeActivity in onDestroy, where the remaining stack size decides whether
        // all HTTP requests are cancelled.
        ActivityManager.getInstance().addActivity(this);
        mContext = this;
        mActivity = this;

        //设置布局
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        vm();
        //注册EventBus
        if (isRegisterEventBus()) {
            EventBusUtils.register(this);
        }

        if (isImmersionBarEnabled()) {
            initImmersionBar2();
        } else {
            initImmersionBar();
        }
        // These hooks run only after binding, the view model and the bars are set up, so each may
        // use binding; initVm comes last.
        initView();
        initOnClick();
        initData();
        initVm();

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs onLoad once per activity instance, on the first focus change whether focus is
        // gained or lost, by which time the window is attached.
        if (!isLoad) {
            isLoad = true;
            onLoad();
        }
    }

    protected void onLoad() {

    }

    /**
     * 是否需要注册EventBus
     *
     * @return boolean
     */
    protected boolean isRegisterEventBus() {
        //默认不注册EventBus
        //如果某个界面需要用到EventBus,则重写此方法,并返回true.
        return false;
    }


    private void vm() {

        // A successful SMS-code request reaches the open dialog through updateSmsCode; with no
        // dialog it is only logged.
        loginViewModel.smsSuccessData().observe(this, jsonObject -> {
            try {
                Log.d(TAG, jsonObject.toString());
                if (loginDialog != null) {
                    loginDialog.updateSmsCode();
                }
            } catch (Exception ignored) {
            }
        });
        // Bound to the activity lifecycle, so the observer is removed on destroy; any post to this
        // key starts showLoginDialog.
        LiveEventBus.get("loginexpire").observe(this, obj -> showLoginDialog());

    }

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    /**
     * Pins the dialog to the bottom edge at full width with height fitted to content; clearing the
     * decor padding removes the window's default inset so the width reaches the screen edges.
     */
    public void setBottomDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    /**
     * The argument is a color int, not a resource id, and 0 selects white. setSystemUiVisibility
     * replaces every other system UI flag on the decor view with only the light-status-bar flag,
     * giving dark icons; for example setLightMode(0) leaves a white bar with dark icons.
     */
    public void setLightMode(int color) {
        getWindow().setStatusBarColor(getResources().getColor(com.ray.common.R.color.black_2a2b2f));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 清除 FLAG_TRANSLUCENT_STATUS
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (color == 0) {
            getWindow().setStatusBarColor(Color.WHITE);
        } else {
            getWindow().setStatusBarColor(color);
        }
        // 修改状态栏字体为黑色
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

    @Override
    protected void onDestroy() {
        if (mImmersionBar != null) {
            mImmersionBar = null;
        }
        if (isRegisterEventBus()) {
            EventBusUtils.unregister(this);
        }
        ActivityManager.getInstance().removeActivity(this);
        // Pending requests may belong to screens that are still open, so they are cancelled only
        // when the last screen closes.
        if (ActivityManager.getInstance().getActivityStack().isEmpty()) ViseHttp.cancelAll();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Only ACTION_DOWN is checked, so a gesture that starts outside the focused
            // AppCompatEditText hides the keyboard and clears focus before the touch is delivered.
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    v.clearFocus();
                }
            }
            // The touch still goes through normal dispatch, so a tap on a button both closes the
            // keyboard and performs the click.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an AppCompatEditText and the touch lies outside its window box.
     * Example: a field at (100, 200) sized 300 by 50 spans x 100 to 400 and y 200 to 250, so a
     * touch at (150, 260) is below it and returns true. Edges count as outside because the
     * comparisons are strict, and a null view or a plain EditText always gives false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof AppCompatEditText) {//是否为EditText
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            //当点击到非EditText区域的处理
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 隐藏软键盘
     */
    public void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);

        /*隐藏软键盘*/
        View currentFocus = this.getCurrentFocus();
        if (currentFocus != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard up when it was shown with SHOW_FORCED, unlike
            // the flag 0 used in dispatchTouchEvent; with no focused view nothing happens.
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * The dialog is created once with this activity as context and reused by both overloads.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showLoading();
    }

    public void showLoading(boolean canCancel) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showLoading(canCancel);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Forwards each login action to loginViewModel with this activity as context; Fail, Cancel and
     * shareSuccess do nothing.
     */
    private LoginDialog.OnClick onClick = new LoginDialog.OnClick() {
        @Override
        public void loginByWechat(String code, String headImgUrl, String nickName, String openid, String unionId) {
            Log.d(TAG, code + "--------" + headImgUrl + "--------" + nickName + "--------" + openid + "--------" + unionId);
            loginViewModel.loginByWechat(MyBaseActivity.this, code);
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
            loginViewModel.oneKeyLogin(MyBaseActivity.this, accessToken);
        }

        @Override
        public void loginByPhone(String phone, String smsCode) {
            loginViewModel.loginByPhone(MyBaseActivity.this, phone, smsCode);
        }

        @Override
        public void shareSuccess(String shareId) {

        }
    };

    protected void showLoginDialog() {
        // The auth helper gets the application context, while toLoginDialog builds the dialog on
        // the activity because a dialog window needs an activity context. initSDK's callback opens
        // the dialog with true and the change-type listener with false.
        AuthSDKManager.getInstance(getApplicationContext()).initSDK(getApplicationContext(), () -> toLoginDialog(true));
        AuthSDKManager.getInstance(getApplicationContext()).getAuthHelper().getLoginToken(getApplicationContext(), 3000);
        AuthSDKManager.getInstance(getApplicationContext()).setOnClick(onClick);
        AuthSDKManager.getInstance(getApplicationContext()).setChangeTypeListener(() -> toLoginDialog(false));
    }

    /**
     * Any showing dialog is dismissed first, so at most one is visible and loginDialog points at
     * the newest.
     */
    private void toLoginDialog(boolean b) {
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
        }
        loginDialog = new LoginDialog(MyBaseActivity.this, b);
        loginDialog.setOnClick(onClick);
        loginDialog.show();

    }

    /**
     * 是否使用沉浸式，为true时执行initImmersionBar2方法，否则执行initImmersionBar方法
     * Immersion bar enabled boolean.
     *
     * @return the boolean
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }


    /**
     * 初始化沉浸式 Init immersion bar.
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.white)

                //底部NavigationBar处理
                .navigationBarColor(com.ray.common.R.color.cF2F1F2)
                .navigationBarDarkIcon(true)
                .init();                       //必须调用方可应用以上所配置的参数

    }

    /**
     * 初始化沉浸式 Init immersion bar.
     */
    protected void initImmersionBar2() {
        // fitsSystemWindows(false) lets content draw under the status bar and no status bar color
        // is set, unlike initImmersionBar, which keeps content clear of a white bar.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.white)
                //底部NavigationBar处理
                .navigationBarColor(com.ray.common.R.color.cF2F1F2)
                .navigationBarDarkIcon(true)
                .init();                       //必须调用方可应用以上所配置的参数

    }

    /**
     * 初始化沉浸式 Init immersion bar.
     */
    protected void initImmersionBar2(Boolean isAssignment) {
        // Same as initImmersionBar2() except that isAssignment chooses dark or light status bar
        // text; null throws NullPointerException when the Boolean is unboxed.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(false)
                .statusBarDarkFont(isAssignment, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.white)
                //底部NavigationBar处理
                .navigationBarColor(com.ray.common.R.color.cF2F1F2)
                .navigationBarDarkIcon(true)
                .init();                       //必须调用方可应用以上所配置的参数

    }

}

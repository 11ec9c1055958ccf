/*
 * Base for activities: registers each one with the shared ActivityManager stack on create and
 * removes it on destroy, cancelling all ViseHttp requests once that stack is empty. It runs an
 * onLoad hook once on the first window focus change, hides the soft keyboard when a touch lands
 * outside the focused AppCompatEditText, and plays a slide animation on finish. Helpers set the
 * status bar colour or light mode, pin a dialog to the bottom at full width, and show or dismiss a
 * lazily created LoadingDialog.
 */
package com.ray.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import com.ray.common.R;
import com.ray.common.net.http.ViseHttp;
import com.ray.common.util.ActivityManager;
import com.melmenia.cn.view.LoadingDialog;

public abstract class BaseActivity extends AppCompatActivity {
    public LoadingDialog loadingDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is translucent by default; setLightMode clears this so a solid colour is
        // drawn.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ActivityManager.getInstance().addActivity(this);

    }

    /**
     * Guards onLoad so it runs once per activity instance, on the first focus change, whether
     * focus is gained or lost.
     */
    boolean isLoad = false;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!isLoad) {
            isLoad = true;
            onLoad();
        }
    }

    protected void onLoad() {

    }

    public void setStatusBarColor(int color) {
        Window window = getWindow();
        window.setStatusBarColor(color);
    }

    /**
     * Bottom gravity, zero decor padding and match-parent width make the dialog span edge to edge
     * at the bottom; its height follows its content.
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
     * A color of 0 selects white. The translucent flag from onCreate is cleared and system bar
     * drawing is enabled so the colour is drawn. The light status bar flag gives dark icons and
     * replaces any other system UI visibility flags.
     */
    public void setLightMode(int color) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.black_2a2b2f));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (color == 0) {
            getWindow().setStatusBarColor(Color.WHITE);
        } else {
            getWindow().setStatusBarColor(color);

        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after finish so closing the screen uses the slide animations instead of the
        // default transition.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);

    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().removeActivity(this);
        // Pending requests may belong to screens that are still open, so they are cancelled only
        // when the last screen closes.
        if (ActivityManager.getInstance().getActivityStack().isEmpty()) ViseHttp.cancelAll();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN goes through the normal Activity dispatch, after the keyboard check;
        // other actions go straight to the window and then to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    v.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof AppCompatEditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons count a touch exactly on an edge as outside. With left 100 and
            // width 200, right is 300, so x = 300 gives !(300 < 300), which is true, and the
            // keyboard is hidden.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * Requires a focused view, whose window token is used; HIDE_NOT_ALWAYS keeps a keyboard that
     * the user explicitly opened.
     */
    public void hideInput() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * One LoadingDialog is created on first use and reused; the boolean overload passes the cancel
     * flag through to showLoading.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showLoading();
    }

    public void showLoading(boolean cancel) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showLoading(cancel);
    }

    /**
     * Does nothing if loading was never shown.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

}

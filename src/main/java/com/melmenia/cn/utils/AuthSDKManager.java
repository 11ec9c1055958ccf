// Stand-in for the one-key (carrier number) login SDK wrapper: no carrier auth service exists here, so every token request answers "not available" and the app falls back to the SMS login dialog.
package com.melmenia.cn.utils;

import android.content.Context;

import com.melmenia.cn.view.LoginDialog;

/**
 * 一键登录：取号不可用时回调 initSDK 传入的监听，由调用方改用验证码登录弹窗
 */
public class AuthSDKManager {

    private static AuthSDKManager instance;
    private final AuthHelper authHelper = new AuthHelper();
    private OnTokenFailListener tokenFailListener;

    /**
     * The context is not used. Every caller gets the same instance.
     */
    public static synchronized AuthSDKManager getInstance(Context context) {
        if (instance == null) {
            instance = new AuthSDKManager();
        }
        return instance;
    }

    /**
     * The listener replaces any earlier one. Only the last caller of initSDK hears token failures.
     */
    public void initSDK(Context context, OnTokenFailListener listener) {
        tokenFailListener = listener;
    }

    public AuthHelper getAuthHelper() {
        return authHelper;
    }

    /**
     * No token is ever delivered, so the login callbacks are never called.
     */
    public void setOnClick(LoginDialog.OnClick onClick) {
    }

    /**
     * There is no one-key page here whose "other login type" link could fire this listener.
     */
    public void setChangeTypeListener(OnChangeTypeListener listener) {
    }

    public class AuthHelper {
        /**
         * The timeout is ignored. The failure listener is called at once on the caller's thread,
         * and nothing happens if initSDK was never called.
         */
        public void getLoginToken(Context context, int timeout) {
            if (tokenFailListener != null) {
                tokenFailListener.onTokenFail();
            }
        }
    }

    public interface OnTokenFailListener {
        void onTokenFail();
    }

    public interface OnChangeTypeListener {
        void onChangeType();
    }
}

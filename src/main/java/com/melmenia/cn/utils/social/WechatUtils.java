/*
 * Starts a WeChat authorization login and routes its outcome to one callback held in a static
 * field. login stores the callback, checks that the client is installed, registers the app id and
 * sends a SendAuth request with the user-info scope. The receiver of the auth response reports
 * back through loginCallBack or shareCancel. Both do nothing while no login has stored a callback.
 * sendWxAPI runs a GET off the calling thread and hands the body to a Handler as a Message, or
 * sends a network failure to the same callback's Fail on that Handler's thread.
 */
package com.melmenia.cn.utils.social;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 微信登录：发起授权，WXEntryActivity 收到结果后经 loginCallBack / shareCancel 交回 login 传入的回调
 */
public class WechatUtils {
    private static final String TAG = "WechatUtils";

    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Shared by every method here. Each login call replaces it and nothing here clears it, so
     * later results reach the callback of the most recent login.
     */
    private static IShareCallBack shareCallBack;

    public static void login(Context context, IShareCallBack callBack) {
        // Stored before the install check, so a login that fails right away still becomes the
        // target of later results.
        shareCallBack = callBack;
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
        // Without the client no request is sent, and Fail runs at once on the caller's thread.
        if (!api.isWXAppInstalled()) {
            callBack.Fail("您还未安装微信客户端");
            return;
        }
        api.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }

    public static void loginCallBack(String openId, String unionId, String nickName, String sex, String headImageUrl) {
        if (shareCallBack != null) {
            shareCallBack.loginSuccess(openId, unionId, nickName, sex, headImageUrl);
        }
    }

    public static void shareCancel() {
        if (shareCallBack != null) {
            shareCallBack.Cancel();
        }
    }

    /**
     * GETs url and hands the body to handler as message what, with the JSON under "result"; a
     * failed call goes to the login callback's Fail instead.
     */
    public static void sendWxAPI(Handler handler, String url, int what) {
        // enqueue runs the call on OkHttp's worker thread, and both callbacks run there too; that
        // is why results go through handler instead of straight to UI code.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e(TAG, "sendWxAPI fail: " + e.getMessage());
                // Posted so that Fail runs on the handler's thread, as a successful result would.
                // The null check runs when the post runs, not when the failure happens.
                handler.post(() -> {
                    if (shareCallBack != null) {
                        shareCallBack.Fail(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                Bundle bundle = new Bundle();
                // string() reads the whole body into memory and closes it. A non-2xx reply still
                // arrives here, so the receiver gets whatever body came back.
                bundle.putString("result", response.body().string());
                // what is the only thing that tells the receiving handler which request this body
                // answers.
                Message message = handler.obtainMessage(what);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        });
    }
}

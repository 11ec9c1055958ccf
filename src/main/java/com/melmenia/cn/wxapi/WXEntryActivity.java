/*
 * Receives results that the WeChat SDK hands back. The launch or re-delivered intent goes to
 * IWXAPI.handleIntent, which calls onResp. A successful login passes its authorization code to
 * WechatUtils.loginCallBack, a cancel or denial calls WechatUtils.shareCancel, and the activity
 * then finishes 200 ms later. A nested Handler parses JSON results for message codes 1 and 4: code
 * 1 builds a user-info request from an access token and openid, and code 4 reads the profile and
 * passes it to loginCallBack.
 */
package com.melmenia.cn.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melmenia.cn.databinding.ActivityWxEntryBinding;
import com.melmenia.cn.utils.social.WechatUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	private static final String TAG = "WXEntryActivity";
	private IWXAPI api;

	private ActivityWxEntryBinding binding;

	private MyHandler handler;

    /**
     * Compared with resp.getType(); only the login value is checked in onResp.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; // 登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; // 分享

    /*获取字符串所用的编码*/
    private static String getCode(String str) {
		// Returns the first charset, in this order, for which encoding the string and decoding it
		// back gives an equal string, or an empty string if none does; a charset the device lacks
		// throws and is skipped.
		String[] encodes = { "GB2312", "ISO-8859-1", "UTF-8", "GBK", "Big5",
				"UTF-16LE", "Shift_JIS", "EUC-JP" };
		String code = "";
		for (int n = 0; n < encodes.length; n++) {
			try {
				if (str.equals(new String(str.getBytes(encodes[n]),
						encodes[n]))) {
					code = encodes[n];
					break;
				}
			} catch (Exception exception1) {

			}
		}
		return code;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        handler = new MyHandler();
		api = WXAPIFactory.createWXAPI(this, WechatUtils.WX_APP_ID, false);
		try {
			Intent intent = getIntent();
			// If handling the launch intent throws, the trace is printed and nothing calls finish.
			api.handleIntent(intent, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent() pointing at the re-delivered intent.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	/**
	 * 微信后台所返回来的消息，无论是分享回调还是登录回调都在这里
	 */
	@Override
	public void onResp(BaseResp resp) {
		int type = resp.getType();
		String code = "";
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK: // 成功
                if (type == RETURN_MSG_TYPE_LOGIN) { // 登录
                    // 用户同意
                    SendAuth.Resp sendAuthResp = ((SendAuth.Resp) resp);
                    code = sendAuthResp.code;
                    // The code fills the first slot, the slot the user-info path fills with the
                    // openid; the other four are empty strings.
                    WechatUtils.loginCallBack(code, "", "", "", "");
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_AUTH_DENIED: // 用户拒绝
                WechatUtils.shareCancel();
                break;
            default:
                break;
        }

		// Runs after every response, whatever the result, and closes the activity 200 ms later.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				WXEntryActivity.this.finish();
			}
		}, 200);
	}

	private static class MyHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					// 指定微信登录的后续操作
					Bundle bundle = msg.getData();
					Log.e(TAG, String.valueOf(bundle.keySet()));
					JSONObject result;
					try {
						result = new JSONObject(bundle.getString("result"));
						String access_token = result.getString("access_token");
						String openid = result.getString("openid");
						String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", access_token, openid);
						// The handler and the code 4 are passed along; 4 is the case below that
						// parses the user profile.
						WechatUtils.sendWxAPI(this, url, 4);
					} catch (JSONException e) {
						Log.e(TAG, e.getMessage());
					}
					break;
				case 4:
					// 指定微信用户信息的后续操作
					Bundle bundle_user = msg.getData();
					JSONObject user_result;
					try {
						user_result = new JSONObject(bundle_user.getString("result"));
						String headimgurl= user_result.getString("headimgurl"); // 用户头像URL
						String openid = user_result.getString("openid"); // 用户微信登录的openid
						String unionid = user_result.getString("unionid"); // 用户微信登录的unionid
						String _nickname = user_result.getString("nickname"); // 未转码的用户昵称
						String code = WXEntryActivity.getCode(_nickname);
						// The nickname is encoded with the charset getCode found and then decoded
						// as UTF-8.
						String nickname = new String(user_result.getString("nickname").getBytes(code), StandardCharsets.UTF_8); // 用户微信登录的昵称
						String sex = user_result.getString("sex");
						// A sex value of "1" becomes "0", and any other value becomes "1".
						sex = sex.equals("1") ? "0" : "1";
						WechatUtils.loginCallBack(openid, unionid, nickname, sex, headimgurl);
					} catch (JSONException | UnsupportedEncodingException e) {
						Log.e(TAG, e.getMessage());
					}
					break;
			}
		}
	}
}

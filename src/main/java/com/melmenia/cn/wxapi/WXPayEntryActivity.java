/*
 * Receives payment results from the WeChat SDK and republishes them on the LiveEventBus channel
 * "payResult" as a WXPayEvent, then finishes. Both the launch intent and re-delivered intents go
 * through IWXAPI.handleIntent, which calls onResp.
 */
package com.melmenia.cn.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melmenia.cn.bean.WXPayEvent;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
	
	private IWXAPI api;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
	}

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent.
        setIntent(intent);
        Log.d("tag"," wxResp onNewIntent:"+intent);
        api.handleIntent(intent, this);
    }

    @Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
        Log.e("WXPayEntryActivity","wxResp:");
        if(resp != null){
            Log.e("WXPayEntryActivity","wxResp:"+resp.errCode);
            // Code 0 posts 0, while error -1 and cancel -2 both post -2, so subscribers cannot
            // tell them apart; any other code posts nothing.
            switch (resp.errCode){
                case 0://成功
                    LiveEventBus.get("payResult").post(new WXPayEvent(0));
                    break;
                case -1://错误
                case -2://用户取消
                    LiveEventBus.get("payResult").post(new WXPayEvent(-2));
                    break;
            }
        }
        // Finishes even when resp is null or no event was posted.
        finish();
	}


    @Override
    protected void onDestroy() {
        super.onDestroy();
        api.unregisterApp();
    }
}

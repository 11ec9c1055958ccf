/*
 * Opens a bank card binding page inside a WebView by auto-submitting a POST form built from intent
 * extras. The WebViewClient watches for navigation to the merchant return URL. If that URL is
 * reached less than three seconds after start, the bind is treated as failed and a failure dialog
 * appears. Otherwise, after a 1.5-second delay, the user's bind status is queried for the given
 * payType. A bound card posts a BIND_BACK event, opens OrderDetailsActivity with payType and
 * orderNo, and finishes. The failure dialog finishes the activity on confirm.
 */
package com.melmenia.cn.page.order.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.bean.UserExtendsBean;
import com.melmenia.cn.databinding.ActivityBankBindBinding;
import com.melmenia.cn.http.api.ApiUtil;
import com.melmenia.cn.http.livedata.ApiResponse;
import com.melmenia.cn.http.livedata.BaseObserver;
import com.melmenia.cn.http.livedata.BaseObserverCallBack;
import com.melmenia.cn.utils.LiveDataBus;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.view.ErrorToastDialog;

import java.util.HashMap;

public class BankBindActivity extends BaseActivity {
    ActivityBankBindBinding binding;

    /**
     * Taken from the intent (default 0), then sent with the bind query and forwarded to the order
     * details screen.
     */
    private int payType;

    // 记录页面启动时间
    private long pageStartTime;

    // 定义常量：最小有效绑定时间阈值（毫秒）
    private static final int MIN_VALID_BIND_TIME_MS = 3000; // 3秒

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBankBindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        payType = getIntent().getIntExtra("payType", 0);
        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        // 配置 WebView
        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript is required for the body onload handler that submits the form automatically.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // 记录页面启动时间
        pageStartTime = System.currentTimeMillis();

        // 用 shouldOverrideUrlLoading 拦截跳转
        binding.webView.setWebViewClient(new WebViewClient() {
            // 这个方法：当 WebView 要加载新 URL 时，先来拦截这里。return false 表示不拦截，许 WebView 自己加载，return ture 表示拦截，不让 WebView 加载。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("BankBindActivity", "url = " + url);

                // Any URL containing the return address is intercepted, so the WebView never loads
                // it; that navigation only triggers the bind check.
                if (url.contains("http://www.merchant-return.example")) {

                    showLoading();


                    // 计算从页面启动到当前的时间差
                    long elapsedTime = System.currentTimeMillis() - pageStartTime;
                    // For example, 2000 ms is below the 3000 ms threshold and shows the failure
                    // dialog at once, while 4500 ms schedules the status query after 1.5 seconds.
                    Log.e("BankBindActivity", "Elapsed time: " + elapsedTime + " ms");
                    // 判断是否在最小阈值时间内（毫秒），过快返回视为绑卡失败
                    if (elapsedTime < MIN_VALID_BIND_TIME_MS) {
                        // 不查询绑卡信息
                        dismissLoading();
                        // The loading indicator is dismissed just before this dialog, because no
                        // query will run to dismiss it.
                        showBindFailDialog();
                    } else {
                        // 延迟 1.5 秒后查询绑卡信息
                        new Handler().postDelayed(() -> getUserBangKaInfo(), 1500);

                    }


                    return true;
                }
                // return true：拦截（不让 WebView 跳转）
                // return false：不拦截（允许 WebView 正常跳转）
                return false;
            }
        });
        // Every extra is HTML-escaped before being placed inside single-quoted attributes, so
        // quotes or angle brackets in the URL or field values cannot end the attribute early.
        String html = "<html><body onload='document.forms[0].submit()'>"
                + "<form id='pay_form' action='" + htmlAttr(getIntent().getStringExtra("entrustSignUrl")) + "' method='post'>"
                + "<input type='hidden' name='" + htmlAttr(getIntent().getStringExtra("secFieldName")) + "' value='" + htmlAttr(getIntent().getStringExtra("secFieldValue")) + "' />"
                + "</form>"
                + "<p>正在跳转到银行页面，请稍候...</p></body></html>";

        // With a null base URL the page has no origin of its own; its only purpose is to submit
        // the form to the bank URL.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

    }

    private static String htmlAttr(String value) {
        // String.valueOf turns a missing extra into the text "null" instead of throwing, and
        // htmlEncode escapes the characters that are special in HTML attributes.
        return TextUtils.htmlEncode(String.valueOf(value));
    }


    /**
     * 检测绑定银行卡信息
     */
    private void getUserBangKaInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // The same payType the activity was started with selects which bind status the server
        // returns.
        map.put("payType", payType);
        ApiUtil.getLoginApi().getUserExtendsInfo(map).observe(this, new BaseObserver<>(new BaseObserverCallBack<ApiResponse<UserExtendsBean>>() {
            @Override
            public void onSuccess(ApiResponse<UserExtendsBean> userExtendsBeanApiResponse) {
                UserExtendsBean userExtendsBean = userExtendsBeanApiResponse.getData();
                // The response data is stored before any checks, so the saved copy reflects the
                // latest query even when the card is not bound.
                SharedPreferencesUtils.saveObject("userExtendsBean", userExtendsBean);
                //判断用户是否绑定
                if (userExtendsBean != null) {
                    if (userExtendsBean.isBindCard) {
                        // Posts an empty payload on the BIND_BACK channel so observers learn the
                        // bind succeeded before this screen closes.
                        LiveDataBus.get().with("BIND_BACK").setValue("");
                        startActivity(new Intent(BankBindActivity.this,
                                OrderDetailsActivity.class).
                                putExtra("payType", payType).
                                putExtra("orderNo", getIntent().getStringExtra("orderNo")));
                        BankBindActivity.this.finish();
                    } else {
                        showBindFailDialog();
                    }
                }
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                super.onFail(errorMsg, errorCode);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the loading indicator that was shown when the return URL was
                // intercepted.
                dismissLoading();
            }
        }));
    }

    // 显示绑定失败提示对话框
    private void showBindFailDialog() {
        // Confirming the message closes this activity, returning the user to the previous screen.
        new ErrorToastDialog(BankBindActivity.this, "您当前所选银行并未开通,请选择其他银行")
                .setOnClick(new ErrorToastDialog.onClick() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the WebView's cache, history and form data so the bank page content is not kept
        // after the screen closes.
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        binding.webView.clearFormData();

    }
}

/*
 * Shows a web page inside the app, taking the page URL and its title from the launching intent's
 * "url" and "title" extras. Before loading anything, it clears the WebView cache and the stored
 * HTTP auth and form data. It also turns on JavaScript and DOM storage while blocking file access.
 */
package com.melmenia.cn.page.web;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebViewDatabase;

import androidx.databinding.DataBindingUtil;

import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.databinding.ActvityWebviewBinding;

public class WebViewActivity extends BaseActivity {

private ActvityWebviewBinding binding;
    Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.actvity_webview);
        // Must be assigned before initView, which reads the title and url extras from it.
        intent=getIntent();
        //清除缓存
        binding.webView.clearCache(true);
        //清除所有存储的密码和表单数据
        WebViewDatabase.getInstance(getApplicationContext()).clearHttpAuthUsernamePassword();
        WebViewDatabase.getInstance(getApplicationContext()).clearFormData();
        initView();
        onClick();



    }

    private void initView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning false lets the WebView load each clicked link itself, so no external
                // browser is opened.
                return false;//加载自己的网页，点击另一个网页不会跳转到浏览器了
            }
        });
        // Each extra is optional. With no "url" the WebView stays blank, and with no "title" the
        // layout's default title stays.
        if (intent.getStringExtra("title")!=null){
            binding.txtTitle.setText(intent.getStringExtra("title"));
        }
        if (intent.getStringExtra("url")!=null){
            binding.webView.loadUrl(intent.getStringExtra("url"));
        }
    }

    private void onClick() {
        binding.imgBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }
}

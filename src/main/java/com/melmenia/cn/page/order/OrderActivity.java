/*
 * Shows membership products fetched from the server in a horizontal list, lets the user pick one
 * and a payment channel, and buys it. A purchase first calls preOrder to get an order number, then
 * either asks OrderViewModel for a WeChat or Alipay order or goes through the bank-card flow in
 * getUserBangKaInfo. The ViewModel replies are handled in observeViewModels, which hands the
 * WeChat request to its SDK or runs Alipay's PayTask on a worker thread that reports back through
 * mHandler. After a reported success, waitingUserInfo waits three seconds before refreshing user
 * info; that observer caches the result, posts EVENT_VIP_SUCCESSFUL and leaves the page unless the
 * user logged in from here. On leaving, a user who is not a VIP may get a retention dialog
 * offering a product with free days.
 */
package com.melmenia.cn.page.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ray.common.util.ActivityManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melmenia.cn.App;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.bean.PreOrderReq;
import com.melmenia.cn.bean.PreOrderResp;
import com.melmenia.cn.bean.Product;
import com.melmenia.cn.bean.ProductReq;
import com.melmenia.cn.bean.UserExtendsBean;
import com.melmenia.cn.bean.WXPayEvent;
import com.melmenia.cn.databinding.ActivityOrderBinding;
import com.melmenia.cn.http.api.ApiUtil;
import com.melmenia.cn.http.livedata.ApiResponse;
import com.melmenia.cn.http.livedata.BaseObserver;
import com.melmenia.cn.http.livedata.BaseObserverCallBack;
import com.melmenia.cn.page.main.MainActivity;
import com.melmenia.cn.page.order.adapter.ProductAdapter;
import com.melmenia.cn.page.order.pay.OrderDetailsActivity;
import com.melmenia.cn.page.order.pay.SelectBankActivity;
import com.melmenia.cn.page.order.viewmodel.OrderViewModel;
import com.melmenia.cn.page.web.WebViewActivity;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.LiveDataBus;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.SystemUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.view.AutoPayDialog;
import com.melmenia.cn.view.PayStayDialog;
import com.melmenia.cn.viewmodel.model.LoginViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderActivity extends BaseActivity {

    private ActivityOrderBinding binding;

    /**
     * Read from the "loadType" intent extra with a default of 1. At -1, onBackPressed skips the
     * retention dialog and goBackHome starts MainActivity if it is not already open.
     */
    private int loadType = 1;//1：正常加载，-1：返回时需确保首页存在
    /**
     * Agreement checkbox state, flipped by both the checkbox and its row in checkIsSubPrice. It is
     * only consulted for purchaseType 3, to decide whether AutoPayDialog appears before paying.
     */
    private boolean isRead;
    private IWXAPI wechatApi;            // 微信支付
    private OrderViewModel viewModel;
    private String TAG = "OrderActivity";
    /**
     * Payment channel: 1 is WeChat, 2 is Alipay, and any other value takes the bank-card path in
     * preOrder and the bank-card label in setPayType. It starts at 1 and is overwritten when
     * products load or one is tapped.
     */
    private int payType = 1;
    private ProductAdapter productAdapter;
    /**
     * Set to the first loaded product or to the tapped one. It is read by the buy button and
     * dereferenced by checkIsSubPrice.
     */
    private Product choiceProduct = null;
    /**
     * Loaded in onCreate from the "wechatPay" preference, which defaults to true.
     */
    private boolean wxPaySwitch = true;
    private LoginViewModel loginViewModel;

    /**
     * Filled in by a successful preOrder. It is then passed to the ViewModel order calls and to
     * the bank-card activities.
     */
    private String orderNo;          //订单号

    /**
     * The Alipay result message: obj carries the string returned by PayTask.pay.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The delayed message queued by waitingUserInfo; receiving it triggers a user-info refresh.
     */
    private static final int SDK_PAY_RESULT = 8000;
    /**
     * Set to true when the login dialog is opened from this page. While it is true, a successful
     * user-info reply does not close the page.
     */
    private boolean isLogin = false;
    /**
     * The latest product list from the server, cleared and refilled on each non-empty response.
     * onBackPressed scans it for a retention offer.
     */
    List<Product> payProducts = new ArrayList<>();
    /**
     * Cleared in onCreate unless the "aliPaySwitch" preference is stored as true. Because that
     * preference defaults to false, a missing value disables Alipay.
     */
    private boolean aliPaySwitch = true;
    /**
     * Bound to the main looper so that the Alipay result, produced on a worker thread, can update
     * the UI.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    try {
                        // The status is matched as a substring of the result text. For example, a
                        // result containing "resultStatus={9000}" takes the completed branch, and
                        // any unmatched text gets the generic support toast.
                        if (msg.obj.toString().contains("resultStatus={9000}")) {
                            ToastUtils.showToast("支付完成");
                            // Both events are posted with a 3000 ms delay for other observers;
                            // waitingUserInfo then schedules the user-info refresh after the same
                            // delay.
                            LiveEventBus.get("newScore").postDelay("", 3000);
                            LiveEventBus.get("PAYSTATUS").postDelay("", 3000);
                            waitingUserInfo();
                        } else if (msg.obj.toString().contains("resultStatus={8000}")) {
                            ToastUtils.showToast("支付等待中");
                            // A pending payment leaves through onBackPressed, so a user who is not
                            // a VIP may still see the retention dialog.
                            onBackPressed();

                        } else if (msg.obj.toString().contains("resultStatus={4000}")) {
                            ToastUtils.showToast("系统异常");
                        } else if (msg.obj.toString().contains("resultStatus={6001}")) {
                            ToastUtils.showToast("用户中途取消");
                        } else if (msg.obj.toString().contains("resultStatus={6002}")) {
                            ToastUtils.showToast("网络连接出错");
                        } else {
                            ToastUtils.showToast("支付异常，请联系客服");
                        }
                    } catch (Exception e) {
                        // Any exception while reading the result, such as a null obj, falls back
                        // to the same generic toast as an unknown status.
                        ToastUtils.showToast("支付异常，请联系客服");
                    }
                    break;
                }
                case SDK_PAY_RESULT: {
                    // The reply arrives in the userInfoData observer registered in
                    // observeViewModels.
                    loginViewModel.getUserInfo();
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This API instance is the one the WeChat payment thread uses to send PayReq.
        wechatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        loadType = getIntent().getIntExtra("loadType", 1);
        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Observers are registered first, so replies to the requests started below and later are
        // delivered to them.
        observeViewModels();
        // initView creates the adapter, so when getProduct succeeds it finds productAdapter
        // non-null and clears it instead of building a new one.
        initView();
        showLoading();
        getProduct();

        // 微信/支付宝-开关
        wxPaySwitch = (boolean) SharedPreferencesUtils.getParam("wechatPay", true);
        // WeChat defaults to enabled when its preference is missing, whereas Alipay is enabled
        // only when its stored value is true.
        boolean aliCall = (boolean) SharedPreferencesUtils.getParam("aliPaySwitch", false);
        if (!aliCall) {
            aliPaySwitch = false;
        }
    }

    /**
     * Builds the device-info request and loads the product list. The OAID is cached in preferences
     * after the first lookup; bdId and imei both get the stored imei, and idfa is always empty.
     */
    private void getProduct() {
        ProductReq req = new ProductReq();
        String oaid = (String) SharedPreferencesUtils.getParam("oaid", "");
        // An empty cached OAID triggers a fresh lookup and store. If the lookup also returns
        // empty, the lookup is repeated on the next call.
        if (TextUtils.isEmpty(oaid)) {
            oaid = DeviceIdentifier.getOAID(App.getInstance());
            SharedPreferencesUtils.setParam("oaid", oaid);
        }
        String ua = SystemUtils.getWebViewUA(App.getInstance());
        String androidId = (String) SharedPreferencesUtils.getParam("androidId", "");
        String imei = (String) SharedPreferencesUtils.getParam("imei", "");
        ProductReq.UniqueDeviceInfoDTO uniqueDeviceInfoDTO = new ProductReq.UniqueDeviceInfoDTO();
        uniqueDeviceInfoDTO.setOaid(oaid);
        uniqueDeviceInfoDTO.bdId = imei;
        uniqueDeviceInfoDTO.setAndroidId(androidId);
        uniqueDeviceInfoDTO.setImei(imei);
        uniqueDeviceInfoDTO.setIdfa("");
        uniqueDeviceInfoDTO.setUa(ua);
        req.deviceInfo = uniqueDeviceInfoDTO;
        ApiUtil.getLoginApi().getProductV4(req).observe(this, new BaseObserver<>(new BaseObserverCallBack<ApiResponse<List<Product>>>() {
            @Override
            public void onSuccess(ApiResponse<List<Product>> response) {
                // A null or empty list leaves the previous products and UI unchanged; only
                // onFinish runs, to hide the loading dialog.
                if (response.getData() != null && response.getData().size() > 0) {
                    if (productAdapter == null) {
                        setRecycleView();
                    } else {
                        productAdapter.clearAll();
                    }
                    payProducts.clear();
                    payProducts.addAll(response.getData());
                    productAdapter.setListAll(payProducts);
                    if (payProducts.size() > 0) {
                        // The first product is preselected, and the adapter is told its id so it
                        // can mark it.
                        choiceProduct = payProducts.get(0);
                        productAdapter.setProductId(choiceProduct.getProductId());

                        // The tip wording follows a priority: freeCredit, then firstCredit, then
                        // plain credit. For example, freeCredit 100 and credit 50 produce a
                        // first-payment bonus of 100 plus 50 per renewal cycle.
                        if (payProducts.get(0).freeCredit > 0) {
                            binding.tvBottomTip.setText("首次付费赠送" + payProducts.get(0).freeCredit + "积分，续费后每" + payProducts.get(0).getVipCycleStr() + "送" + payProducts.get(0).getCredit() + "积分");
                        } else if (payProducts.get(0).firstCredit > 0) {
                            binding.tvBottomTip.setText("首次付费赠送" + payProducts.get(0).firstCredit + "积分，续费后每" + payProducts.get(0).getVipCycleStr() + "送" + payProducts.get(0).getCredit() + "积分");

                        } else {
                            binding.tvBottomTip.setText("赠送" + payProducts.get(0).getCredit() + "积分");
                        }

                        // payTypeSetStr holds the display names and payTypeSet the numeric codes.
                        // A single entry forces that code and hides the switch arrow. When both
                        // WeChat and Alipay are offered, WeChat wins if enabled, and the arrow
                        // shows only if Alipay is enabled too. Any other combination keeps the
                        // current payType.
                        if (payProducts.get(0).payTypeSetStr.size() == 1) {
                            payType = payProducts.get(0).payTypeSet.get(0);
                            binding.ivArrow.setVisibility(View.INVISIBLE);

                        } else if (payProducts.get(0).payTypeSetStr.contains("支付宝") && payProducts.get(0).payTypeSetStr.contains("微信")) {
                            if (wxPaySwitch) {
                                payType = 1;
                                if (aliPaySwitch) {
                                    binding.ivArrow.setVisibility(View.VISIBLE);
                                } else {
                                    binding.ivArrow.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                payType = 2; //支付宝
                                binding.ivArrow.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                    // Refreshes the agreement and tip views for choiceProduct, then the channel
                    // label for the payType chosen above.
                    checkIsSubPrice();
                    setPayType();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        }));


    }

    /**
     * Order matters here: the adapter must exist before the click handlers and the first label
     * render, and the payment observers are bound to this activity's lifecycle.
     */
    private void initView() {

        setRecycleView();

        onClick();

        setPayType();
        //监听是否支付成功
        LiveEventBus.get("payResult", WXPayEvent.class).observe(this, event -> {
            // A WeChat result with code 0 takes the same success path as Alipay's 9000 status:
            // delayed events, then a delayed user-info refresh.
            if (event != null && event.getCode() == 0) {
                ToastUtils.showToast("支付成功");
                LiveEventBus.get("newScore").postDelay("", 3000);
                LiveEventBus.get("PAYSTATUS").postDelay("", 3000);
                waitingUserInfo();
            } else {
                ToastUtils.showToast("支付失败");
            }
        });
        //监听是否支付完成
        LiveDataBus.get().with("PAY_COMPLETE").observe(this, event -> {
            // PAY_COMPLETE is received from the bus and closes this page through goBackHome.
            goBackHome();
        });
    }

    //确认支付
    private void confirmPay(Product product, int payType) {
        try {
            // The loading dialog shown here is dismissed by the order observers, the preOrder
            // failure callback, or getUserBangKaInfo's onFinish.
            showLoading();
            preOrder(product, payType);
        } catch (Exception e) {
        }
    }

    /**
     * 支付下单
     */
    private void preOrder(Product product, int payType) {
        // Creates a server-side order for the product and routes it by the payType argument rather
        // than the field. onBackPressed passes the product's first pay type here.
        PreOrderReq req = new PreOrderReq();
        req.setProductId(product.getProductId());
        ApiUtil.getLoginApi().preOrderCreate(req).observe(this, new BaseObserver<>(new BaseObserverCallBack<ApiResponse<PreOrderResp>>() {
            @Override
            public void onSuccess(ApiResponse<PreOrderResp> response) {
                if (response != null && response.getData() != null) {
                    // Kept in a field because getUserBangKaInfo forwards it to the next screen.
                    orderNo = response.getData().getOrderNo();
                    if (payType == 1) {
                        //微信下单
                        viewModel.wechatPayOrder(orderNo);
                    } else if (payType == 2) {
                        // 支付宝 下单
                        viewModel.alipayPayOrder(orderNo);
                    } else {
                        //银行卡支付
                        getUserBangKaInfo(payType);
                    }
                }
            }

            @Override
            public void onFail(String s) {
                super.onFail(s);
                ToastUtils.showToast(s);
                // Only the failure path hides the loading dialog here; on success, later callbacks
                // hide it.
                dismissLoading();
            }
        }));
    }

    private void onClick() {
        // Toggles between WeChat and Alipay only when the target channel is enabled and the
        // selected product lists it. For example, payType 2 with wxPaySwitch true and a product
        // listing 微信 becomes 1, while a bank-card payType is left unchanged.
        binding.layoutPayType.setOnClickListener(v -> {
            if (productAdapter != null && !productAdapter.getmTList().isEmpty()) {
                // Reads the adapter's selected position rather than choiceProduct.
                Product product = productAdapter.getmTList().get(productAdapter.getSelectPosition());
                if (payType == 2) {
                    if (wxPaySwitch && product != null && product.payTypeSetStr.contains("微信")) {
                        payType = 1;
                        setPayType();
                    }
                } else if (payType == 1) {
                    if (aliPaySwitch && product != null && product.payTypeSetStr.contains("支付宝")) {
                        payType = 2;
                        setPayType();
                    }
                }
                checkIsSubPrice();
            }
        });

        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.txtBuyVipNow.setOnClickListener(v -> {
            // A user who is not logged in gets the login dialog. isLogin is set so the later
            // user-info reply keeps this page open.
            if (!CheckUserInfoUtils.isLogin()) {
                //无缓存登录
                showLoginDialog();
                isLogin = true;
            } else if (choiceProduct == null) {
                ToastUtils.showToast("请先选取商品");
            } else {
                // For auto-renew products with the agreement unticked, AutoPayDialog's listener
                // pays and then clicks the checkbox, whose handler flips isRead to true.
                if (choiceProduct.purchaseType == 3) { // 自动续费
                    if (!isRead) {
                        new AutoPayDialog(this).setListerner(() -> {
                            confirmPay(choiceProduct, payType);
                            binding.agreementCheck.performClick();
                        });
                    } else {
                        confirmPay(choiceProduct, payType);
                    }
                } else {
                    confirmPay(choiceProduct, payType);
                }
            }
        });

        binding.layoutUserAgree.setOnClickListener(v -> {
            startActivity(new Intent(this, WebViewActivity.class)
                    .putExtra("title", "会员协议")
                    .putExtra("url", "http://www.docs.example/doc/member-agreement.html"));
        });
        binding.orderLlEquityDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OrderActivity.this, VipEquityActivity.class));
            }
        });
    }

    /**
     * 更新支付方式信息
     */
    private void setPayType() {
        // Maps payType to its icon and label; every value other than 1 or 2 shows the bank-card
        // entry.
        if (payType == 1) {
            binding.ivPayType.setImageResource(R.mipmap.icon_wechat_pay);
            binding.tvPayType.setText("微信支付");
        } else if (payType == 2) {
            binding.ivPayType.setImageResource(R.mipmap.icon_ali_pay);
            binding.tvPayType.setText("支付宝支付");
        } else {
            binding.ivPayType.setImageResource(R.mipmap.ic_uni_pay);
            binding.tvPayType.setText("银联卡");
        }
    }

    private void setRecycleView() {
        // Each call builds a fresh adapter and attaches it, replacing any earlier one and its
        // click listener.
        productAdapter = new ProductAdapter(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recycleView.setLayoutManager(mLayoutManager);
        binding.recycleView.setAdapter(productAdapter);
        // A tapped product gets the same tip and channel rules as the first product in getProduct,
        // except that setPayType runs inside each channel branch.
        productAdapter.setOnItemClickListener(product -> {
            choiceProduct = product;
            if (product.freeCredit > 0) {
                binding.tvBottomTip.setText("首次付费赠送" + product.freeCredit + "积分，续费后每" + product.getVipCycleStr() + "送" + product.getCredit() + "积分");

            } else if (product.firstCredit > 0) {
                binding.tvBottomTip.setText("首次付费赠送" + product.firstCredit + "积分，续费后每" + product.getVipCycleStr() + "送" + product.getCredit() + "积分");

            } else {
                binding.tvBottomTip.setText("赠送" + product.getCredit() + "积分");
            }

            if (product.payTypeSetStr.size() == 1) {
                payType = product.payTypeSet.get(0);
                setPayType();
                binding.ivArrow.setVisibility(View.INVISIBLE);

            } else if (product.payTypeSetStr.contains("支付宝") && product.payTypeSetStr.contains("微信")) {
                if (wxPaySwitch) {
                    payType = 1;
                    setPayType();
                    if (aliPaySwitch) {
                        binding.ivArrow.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivArrow.setVisibility(View.INVISIBLE);
                    }
                } else {
                    payType = 2; //支付宝
                    setPayType();
                    binding.ivArrow.setVisibility(View.INVISIBLE);
                }
            }
            checkIsSubPrice();
        });

    }

    /**
     * Switches the layout by purchaseType. Type 3 shows the agreement checkbox row, the bottom tip
     * and the renewal price text; other types show the member-agreement link and the gift text.
     * The link spans and checkbox handlers are rebuilt on every call.
     */
    private void checkIsSubPrice() {
        if (choiceProduct.purchaseType == 3) {
            binding.rlAgreementCheck.setVisibility(View.VISIBLE);
            binding.layoutUserAgree.setVisibility(View.GONE);
            binding.tvBottomTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText("到期按每" + choiceProduct.getVipCycleStr() + choiceProduct.getPayPriceFormat() + "元自动续费，可随时取消自动续费");
        } else {
            binding.rlAgreementCheck.setVisibility(View.GONE);
            binding.layoutUserAgree.setVisibility(View.VISIBLE);
            binding.tvTip.setText("赠送" + choiceProduct.getCredit() + "积分");
            binding.tvBottomTip.setVisibility(View.GONE);
        }
        String text = "已阅读并同意《会员协议》和《自动续费协议》";
        SpannableString sp = new SpannableString(text);
        // Indices 6 to 12 cover 《会员协议》, the six characters after the six-character prefix 已阅读并同意.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(OrderActivity.this, WebViewActivity.class)
                        .putExtra("title", "会员协议")
                        .putExtra("url", "http://www.docs.example/doc/member-agreement.html"));
            }
        }, 6, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#797979")), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second link is found with indexOf and spans 8 characters, which is the length of
        // 《自动续费协议》 including its brackets.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(OrderActivity.this, WebViewActivity.class)
                        .putExtra("title", "自动续费协议")
                        .putExtra("url", "http://www.docs.example/doc/auto-renew-agreement.html"));
            }
        }, sp.toString().indexOf("《自动续费协议》"), sp.toString().indexOf("《自动续费协议》") + 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#797979")), sp.toString().indexOf("《自动续费协议》"), sp.toString().indexOf("《自动续费协议》") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvRead.setText(sp);
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        binding.tvRead.setMovementMethod(LinkMovementMethod.getInstance());
        // The checkbox and its row both flip isRead and then set the box from it, so the checked
        // state always follows isRead.
        binding.agreementCheck.setOnClickListener(v -> {
            isRead = !isRead;
            binding.agreementCheck.setChecked(isRead);
        });

        binding.rlAgreementCheck.setOnClickListener(v -> {
            isRead = !isRead;
            binding.agreementCheck.setChecked(isRead);
        });
    }

    /**
     * livedata 订阅消息回调
     */
    private void observeViewModels() {
        // On code 0, closes the login dialog, stores data.jwt as "token" and requests user info.
        // Any parse error is swallowed.
        loginViewModel.loginSuccessData().observe(this, object -> {
            try {
                if (object.getLong("code") == 0) {
                    if (loginDialog != null) {
                        loginDialog.dismiss();
                    }
                    SharedPreferencesUtils.setParam("token", object.getJSONObject("data").getString("jwt"));
                    loginViewModel.getUserInfo();

                }
            } catch (Exception e) {
            }

        });

        //微信 下单 回调
        viewModel.wechatPayOrderData().observe(this, object -> {
            // Hides the loading dialog before any branch, so it is gone whether the order
            // succeeded, failed or threw.
            try {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                Log.d(TAG, object.toString());
                if (object.getLong("code") == 0) {
                    //启动微信支付
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            // The WeChat request is built and sent on a new thread that prepares
                            // and runs its own Looper. Each PayReq field is copied from the
                            // response's "data" object.
                            Looper.prepare();
                            JSONObject data = object.getJSONObject("data");
                            PayReq request = new PayReq();
                            request.appId = data.getString("appId");
                            request.nonceStr = data.getString("nonceStr");
                            request.packageValue = data.getString("packageValue");
                            request.prepayId = data.getString("prepayId");
                            request.timeStamp = data.getString("timeStamp");
                            request.partnerId = data.getString("partnerId");
                            request.sign = data.getString("sign");
                            wechatApi.sendReq(request);
                            Looper.loop();
                        }
                    };
                    thread.start();
                } else {
                    ToastUtils.showToast(object.getString("msg"));
                }

            } catch (Exception e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }


            }
        });

        //支付宝 下单 回调
        viewModel.alipayPayOrderData().observe(this, object -> {
            // Alipay's order reply: on code 0, data.body is the order string handed to PayTask.
            try {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                Log.d(TAG, object.toString());
                if (object.getLong("code") == 0) {

                    JSONObject jsonObject = object.getJSONObject("data");
                    // PayTask.pay blocks until the Alipay flow returns, so it runs on a separate
                    // thread and posts its result to mHandler as SDK_PAY_FLAG.
                    Runnable payRunnable = () -> {
                        PayTask alipay = new PayTask(this);
                        String result = alipay.pay(jsonObject.getString("body"), true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();

                } else {
                    ToastUtils.showToast(object.getString("msg"));
                }
            } catch (Exception e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });

        // Handles both post-login and post-payment refreshes. It caches the user JSON under
        // "userInfo" and signals EVENT_VIP_SUCCESSFUL. The page is left only when the login did
        // not start here.
        loginViewModel.userInfoData().observe(this, object -> {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            try {
                if (object.getLong("code") == 0) {
                    SharedPreferencesUtils.setParam("userInfo", object.getJSONObject("data").toJSONString());
                    LiveDataBus.get().with("EVENT_VIP_SUCCESSFUL").setValue(true);
                    if (!isLogin) {
                        onBackPressed();
                    }
                } else {
                    ToastUtils.showToast(object.getString("msg"));
                }
            } catch (Exception e) {
            }
        });
    }

    /**
     * Waits 3000 ms before asking for user info, matching the delay of the posted newScore and
     * PAYSTATUS events.
     */
    private void waitingUserInfo() {
        showLoading(false);
        mHandler.sendEmptyMessageDelayed(SDK_PAY_RESULT, 3000);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // VIP users, and pages opened with loadType -1, leave at once without a retention offer.
        if (CheckUserInfoUtils.checkVip() || loadType == -1) {
            goBackHome();
        } else {
            // Picks the first product whose getVipFreeDay is non-zero; with free days 0 and 3, the
            // second product is chosen. Once set, payProduct is not cleared, so later calls reuse
            // it.
            for (int i = 0; i < payProducts.size(); i++) {
                Product product = payProducts.get(i);
                if (product.getVipFreeDay() != 0) {
                    payProduct = product;
                    break;
                }
            }
            if (payProduct != null) {
                PayStayDialog dialog = new PayStayDialog(mContext, payProduct.getVipFreeDay(), payProduct.getFirstPayPriceFormat(), payProduct.getPayPriceFormat(),
                        payProduct.getCredit(), payProduct.freeCredit, payProduct.getMarketingPrice(), payProduct.getVipCycleStr());
                // Confirming either opens the login dialog or closes the dialog and pre-orders
                // with the product's first pay type. Dismissing it leaves the page.
                dialog.setOnClick(new PayStayDialog.onClick() {
                    @Override
                    public void onConfirm() {
                        if (!CheckUserInfoUtils.isLogin()) {
                            showLoginDialog();
                            isLogin = true;
                        } else {
                            dialog.dismiss();
                            preOrder(payProduct, payProduct.payTypeSet.get(0));
                        }

                    }

                    @Override
                    public void onDismiss() {
                        goBackHome();
                    }
                });
            } else {
                goBackHome();
            }
        }
    }

    /**
     * The retention-offer product chosen in onBackPressed; it stays null when no product has free
     * days.
     */
    Product payProduct = null;

    /**
     * Finishes first; with loadType -1, it also starts MainActivity if that activity is not
     * already open, so the user has a page to land on.
     */
    private void goBackHome() {
        this.finish();
        //如果没有首页，则跳转至首页
        if (loadType == -1 && !ActivityManager.getInstance().hasActivity(MainActivity.class)) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }


    /**
     * 获取用户绑卡信息并跳转
     */
    private void getUserBangKaInfo(int payType) {
        // Sends the chosen payType, caches the returned UserExtendsBean, then opens
        // OrderDetailsActivity if a card is bound or SelectBankActivity if not. Both receive
        // orderNo and payType, and a null data object opens nothing. onFinish hides the loading
        // dialog.
        HashMap<String, Object> map = new HashMap<>();
        map.put("payType", payType);
        ApiUtil.getLoginApi().getUserExtendsInfo(map).observe(this, new BaseObserver<>(new BaseObserverCallBack<ApiResponse<UserExtendsBean>>() {
            @Override
            public void onSuccess(ApiResponse<UserExtendsBean> response) {

                UserExtendsBean data = response.getData();

                if (data != null) {
                    SharedPreferencesUtils.saveObject("userExtendsBean", data);
                    // 是否绑卡
                    if (data.isBindCard) {
                        //跳转到确认支付页面
                        startActivity(new Intent(OrderActivity.this, OrderDetailsActivity.class)
                                .putExtra("orderNo", orderNo).putExtra("payType", payType)
                        );
                    } else {
                        //选择银行卡页面
                        startActivity(new Intent(OrderActivity.this, SelectBankActivity.class)
                                .putExtra("orderNo", orderNo).putExtra("payType", payType)
                        );
                    }
                }
            }

            @Override
            public void onFail(String s) {
                super.onFail(s);
                ToastUtils.showToast(s);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        }));
    }

}

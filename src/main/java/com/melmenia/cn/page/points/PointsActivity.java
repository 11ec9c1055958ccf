/*
 * Shows the user's profile header and remaining count, lists points products that can be bought,
 * and runs a purchase through WeChat Pay or Alipay. Server replies reach the screen through
 * OrderViewModel and LoginViewModel LiveData observers registered in vm(). The list click handler,
 * the pay-type toggle and those observers all share the selection state mIndexProduce,
 * choiceProduct and payType. A purchase first creates a pre-order, then asks for pay parameters
 * for the chosen method and launches that SDK on a worker thread. A successful payment on either
 * path ends in waitingUserInfo, which re-fetches user info after a delay to refresh the count.
 */
package com.melmenia.cn.page.points;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ray.common.util.NumberUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melmenia.cn.R;
import com.melmenia.cn.adapter.CommonRcvAdapter;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.bean.PointsBean;
import com.melmenia.cn.bean.WXPayEvent;
import com.melmenia.cn.databinding.ActivityPointsBinding;
import com.melmenia.cn.page.order.viewmodel.OrderViewModel;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.utils.JsonUtil;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.viewmodel.model.LoginViewModel;

import java.util.ArrayList;

public class PointsActivity extends BaseActivity {
    private String TAG = "PointsActivity";
    private ActivityPointsBinding binding;

    private ArrayList<PointsBean.DataData> mProductList = new ArrayList<>();
    private CommonRcvAdapter<PointsBean.DataData> productAdapter;
    /**
     * Index into mProductList of the highlighted row. It is reset to 0 on every successful list
     * load, and the pay-type toggle reads it.
     */
    private int mIndexProduce = 0;
    /**
     * The product that createPreOrder is called with. It stays null until the list loads or a row
     * is tapped, and the buy button refuses to continue while it is null.
     */
    private PointsBean.DataData choiceProduct = null;
    /**
     * 0 selects WeChat Pay and 1 selects Alipay. The pre-order observer reads it to choose which
     * pay endpoint to call.
     */
    private int payType = 0;//支付方式

    private OrderViewModel viewModel;
    private LoginViewModel loginViewModel;
    private IWXAPI wechatApi;

    private JSONObject seniorProduct = null;
    /**
     * Read from the "wechatPay" preference, defaulting to true. When it is false, loading or
     * tapping a product defaults payType to 1 instead of 0.
     */
    private boolean isWechatPayAble = true;
    /**
     * Set only when buy is tapped while logged out. While it is true, a successful user-info
     * refresh updates the count but does not leave the screen.
     */
    private boolean isLogin = false;
    private boolean isRead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This handle is used later by the WeChat pay thread to send the PayReq.
        wechatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_points);
        // This expects a JSON "userInfo" entry to be stored already. If the stored value is empty
        // or not an object, an empty object is used so the header falls back to defaults.
        JSONObject jsUserInfo = JSONObject.parseObject(SharedPreferencesUtils.getParam("userInfo", "").toString());
        if (jsUserInfo == null) jsUserInfo = new JSONObject();
        if (TextUtils.isEmpty(jsUserInfo.getString("avatar"))) {
            binding.imageViewHead.setImageResource(R.mipmap.ic_avatar);
        } else {
            Glide.with(this).load(jsUserInfo.getString("avatar")).into(binding.imageViewHead);
        }
        binding.pointsTvName.setText(jsUserInfo.getString("nickname"));
        binding.pointsTvId.setText("ID:" + jsUserInfo.getString("userId"));
        binding.pointsTvRemainNum.setText(jsUserInfo.getInteger("remainNum") + "");
        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        vm();
        initView();
        // The reply arrives in the appProductListV4Data observer, which fills mProductList and
        // selects the first product.
        viewModel.getAppProductListV4(2, 3);

        isWechatPayAble = (boolean) SharedPreferencesUtils.getParam("wechatPay", true);
    }

    private void initView() {
        setRecycleView();
        onClick();
        setPayType();
        // WeChat Pay outcomes come back on the "payResult" channel. Code 0 counts as success and
        // starts the delayed balance refresh; a null event or any other code only shows the
        // failure toast.
        LiveEventBus
                .get("payResult", WXPayEvent.class)
                .observe(this, wxPayEvent -> {
                    if (wxPayEvent != null && wxPayEvent.getCode() == 0) {
                        ToastUtils.showToast("支付成功");
                        waitingUserInfo();
                    } else {
                        ToastUtils.showToast("支付失败");
                    }
                });
    }

    /**
     * 确认支付
     */
    private void confirmPay() {
        // Shows the loading dialog, which stays up until the pre-order fails or a pay-order reply
        // dismisses it. The product id is sent as a string. Callers check choiceProduct for null
        // first.
        try {
            showLoading();
            viewModel.createPreOrder("" + choiceProduct.productId);
        } catch (Exception e) {
        }
    }

    private void onClick() {
        // Toggles between the two methods. It switches only when the product's payTypeSetStr is
        // null or names the other method. For example, with payType 0 and payTypeSetStr "微信",
        // there is no "支付宝", so payType stays 0. checkIsSubPrice then forces Alipay back for
        // purchaseType 3.
        binding.layoutPayType.setOnClickListener(v -> {
            // With an empty list, get(mIndexProduce) would throw, so the tap is ignored.
            if (mProductList.size() == 0) return;
            PointsBean.DataData productBean = mProductList.get(mIndexProduce);
            if (payType == 1) {//当前支付类型为支付宝
                if (productBean != null) {
                    if (productBean.payTypeSetStr == null || productBean.payTypeSetStr.contains("微信")) {
                        payType = 0;
                        setPayType();
                    }
                }

            } else {
                if (productBean != null) {
                    if (productBean.payTypeSetStr == null || productBean.payTypeSetStr.contains("支付宝")) {
                        payType = 1;
                        setPayType();
                    }
                }

            }
            checkIsSubPrice(productBean);
        });
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.txtBuyVipNow.setOnClickListener(v -> {
            // Flagging isLogin here keeps the user-info refresh that follows login from closing
            // the screen.
            if (!CheckUserInfoUtils.isLogin()) {
                showLoginDialog();
                isLogin = true;
                return;
            }
            if (choiceProduct == null) {
                ToastUtils.showToast("请先选取商品");
                return;
            }
            if (choiceProduct.purchaseType == 3) {
                confirmPay();
            } else {
                confirmPay();
            }
        });

        binding.pointsLlRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PointsActivity.this, PointsRecordActivity.class));
            }
        });
    }


    /**
     * Only 0 and 1 update the icon and label; any other value leaves them as they are.
     */
    private void setPayType() {
        if (payType == 0) {
            binding.ivPayType.setImageResource(R.mipmap.icon_wechat_pay);
            binding.tvPayType.setText("微信支付");
        } else if (payType == 1) {
            binding.ivPayType.setImageResource(R.mipmap.icon_ali_pay);
            binding.tvPayType.setText("支付宝支付");
        }
    }

    //设置充值项目
    private void setRecycleView() {
        // Each row shows the product name and payPrice converted from fen to yuan, so 990 fen is
        // 9.90 yuan. The row at mIndexProduce gets the selected background and tick.
        productAdapter = new CommonRcvAdapter<PointsBean.DataData>(R.layout.item_points_rcv_list_view, mProductList) {
            @Override
            protected void initView(View view, PointsBean.DataData itemBean, int position) {
                LinearLayout rootLayout = view.findViewById(R.id.item_ll_content);
                ImageView imageSelect = view.findViewById(R.id.item_tv_select);
                TextView productName = view.findViewById(R.id.item_tv_productName);
                TextView productPrice = view.findViewById(R.id.item_tv_productPrice);

                productName.setText(itemBean.productName);
                productPrice.setText(NumberUtils.fenToYuan(itemBean.payPrice + ""));

                if (mIndexProduce == position) {
                    rootLayout.setBackgroundResource(R.drawable.bg_color_b4f2ff_radius_12);
                    imageSelect.setImageResource(R.mipmap.icon_points_yes);
                } else {
                    rootLayout.setBackgroundResource(R.drawable.bg_color_f8f9fb_radius_12);
                    imageSelect.setImageResource(R.mipmap.icon_points_no);
                }

                rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the old and new rows are rebound. Tapping the already selected row
                        // rebinds that one row twice.
                        int lastIndex = mIndexProduce;
                        mIndexProduce = position;
                        notifyItemChanged(lastIndex);
                        notifyItemChanged(mIndexProduce);

                        // payType is reset to the default before checkIsSubPrice, so a
                        // purchaseType 3 product still ends on Alipay. setPayType runs last and
                        // shows whatever value results.
                        if (isWechatPayAble) {
                            payType = 0;
                        } else {
                            payType = 1;
                        }
                        choiceProduct = mProductList.get(mIndexProduce);
                        checkIsSubPrice(choiceProduct);
                        setPayType();

                    }
                });

            }
        };
        binding.pointsRcvList.setLayoutManager(new LinearLayoutManager(this));
        binding.pointsRcvList.setAdapter(productAdapter);
    }

    //purchaseType为3的商品只能使用支付宝支付
    private void checkIsSubPrice(PointsBean.DataData contactProduct) {
        // A null product is ignored. Any other purchaseType leaves payType as the caller set it.
        if (contactProduct != null) {
            if (contactProduct.purchaseType == 3) {
                binding.ivPayType.setImageResource(R.mipmap.icon_ali_pay);
                binding.tvPayType.setText("支付宝支付");
                payType = 1;
            }
        }
    }

    private void vm() {
        // On login code 0, the JWT from data is stored as "token" and user info is fetched. The
        // userInfoData observer then updates the count.
        loginViewModel.loginSuccessData().observe(this, jsonObject -> {
            try {
                if (jsonObject.getLong("code") == 0) {
                    if (loginDialog != null) {
                        loginDialog.dismiss();
                    }
                    SharedPreferencesUtils.setParam("token", jsonObject.getJSONObject("data").getString("jwt"));
                    loginViewModel.getUserInfo();
                }
            } catch (Exception e) {
            }
        });
        viewModel
                .appProductListV4Data()
                .observe(this, jsonObject -> {
                    try {
                        // A code 0 reply replaces the whole list and resets the selection to the
                        // first product. If data is empty, get(0) throws into the catch and the
                        // earlier choiceProduct remains.
                        PointsBean pointsBean = JsonUtil.stringToObject(jsonObject.toString(), PointsBean.class);
                        if (pointsBean.code == 0) {
                            mProductList.clear();
                            mProductList.addAll(pointsBean.data);
                            productAdapter.notifyDataSetChanged();

                            if (isWechatPayAble) {
                                payType = 0;
                            } else {
                                payType = 1;
                            }
                            // setPayType runs before checkIsSubPrice, so for a purchaseType 3
                            // first product the Alipay label that checkIsSubPrice writes is the
                            // one left showing.
                            setPayType();
                            mIndexProduce = 0;
                            choiceProduct = mProductList.get(0);
                            checkIsSubPrice(choiceProduct);
                        } else {
                            Toaster.show(pointsBean.msg);
                        }
                    } catch (Exception e) {
                    }
                });
        viewModel
                .createPreOrderData()
                .observe(this, jsonObject -> {
                    try {
                        Log.d(TAG, jsonObject.toString());
                        // The returned orderNo goes to the endpoint matching payType at reply
                        // time. The loading dialog stays shown until that pay reply arrives.
                        if (jsonObject.getLong("code") == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            String orderNum = data.getString("orderNo");
                            //创建订单成功 去支付
                            if (payType == 0) {
                                //微信支付
                                viewModel.wechatPayOrder(orderNum);
                            } else if (payType == 1) {
                                //支付宝支付
                                viewModel.alipayPayOrder(orderNum);
                            }
                        } else {
                            // On failure the dialog opened by confirmPay is closed here, because
                            // no pay request follows.
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            ToastUtils.showToast(jsonObject.getString("msg"));
                        }
                    } catch (Exception e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
        viewModel
                .wechatPayOrderData()
                .observe(this, jsonObject -> {
                    try {
                        // Dismissed first so the dialog closes whether the pay reply succeeds,
                        // fails or throws.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        Log.d(TAG, jsonObject.toString());
                        if (jsonObject.getLong("code") == 0) {
                            // The PayReq is built and sent on a new thread that prepares its own
                            // Looper before sending. Looper.loop then keeps that thread running.
                            new Thread() {
                                @Override
                                public void run() {
                                    Looper.prepare();
                                    //调用微信支付
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    PayReq request = new PayReq();
                                    // Each PayReq field is copied by name from the server's data
                                    // object.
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
                            }.start();
                        } else {
                            ToastUtils.showToast(jsonObject.getString("msg"));
                        }
                    } catch (Exception e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                });
        viewModel
                .alipayPayOrderData()
                .observe(this, jsonObject -> {
                    try {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        Log.d(TAG, jsonObject.toString());
                        if (jsonObject.getLong("code") == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");

                            // PayTask.pay blocks until the Alipay flow ends, so it runs on a
                            // worker thread. Inside the lambda, this is the Activity. The raw
                            // result string is posted to mHandler so it is handled on the main
                            // thread.
                            Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(this);
                                String result = alipay.pay(data.getString("body"), true);

                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            };

                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            ToastUtils.showToast(jsonObject.getString("msg"));
                        }
                    } catch (Exception e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                });
        loginViewModel
                .userInfoData()
                .observe(this, jsonObject -> {
                    // This observer closes the loading dialog shown by waitingUserInfo. It also
                    // saves data as "userInfo", the preference onCreate reads for the header next
                    // time.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    try {
                        if (jsonObject.getLong("code") == 0) {
                            SharedPreferencesUtils.setParam("userInfo", jsonObject.getJSONObject("data").toJSONString());

                            binding.pointsTvRemainNum.setText(jsonObject.getJSONObject("data").getInteger("remainNum") + "");
                            // After a normal purchase the screen is left. After an in-screen login
                            // it stays open with the new count.
                            if (!isLogin) {
                                onBackPressed();
                            }
                        } else {
                            ToastUtils.showToast(jsonObject.getString("msg"));
                        }
                    } catch (Exception e) {
                    }
                });
    }

    /**
     * Message what-codes handled by mHandler. SDK_PAY_FLAG carries an Alipay result;
     * SDK_PAY_RESULT is the delayed user-info refresh.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_PAY_RESULT = 8000;
    /**
     * Bound to the main looper, so toasts, dialogs and navigation triggered by pay results run on
     * the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    try {
                        // The result string is matched by substring. "resultStatus={9000}" shows
                        // completion and schedules the refresh, and 8000 shows a pending toast and
                        // leaves the screen. The other listed statuses only toast, and unmatched
                        // text or an exception gives the contact-support toast.
                        if (msg.obj.toString().contains("resultStatus={9000}")) {
                            ToastUtils.showToast("支付完成");
                            waitingUserInfo();
                        } else if (msg.obj.toString().contains("resultStatus={8000}")) {
                            ToastUtils.showToast("支付等待中");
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
                        ToastUtils.showToast("支付异常，请联系客服");
                    }
                    break;
                }
                case SDK_PAY_RESULT:
                    // The delayed refresh; its reply is handled by the userInfoData observer in
                    // vm().
                    loginViewModel.getUserInfo();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Shows loading, then posts SDK_PAY_RESULT 3000 ms later to fetch user info. The userInfoData
     * observer dismisses the dialog when the reply arrives.
     */
    private void waitingUserInfo() {
        showLoading(false);
        mHandler.sendEmptyMessageDelayed(SDK_PAY_RESULT, 3000);
    }

}

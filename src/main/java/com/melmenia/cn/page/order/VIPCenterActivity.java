/*
 * Shows the user's current subscription and lets them cancel it. On create it requests the sign
 * detail. If the product name is non-empty, it fills in the name, end date and pay type and shows
 * the subscription block; otherwise it hides that block. The cancel button opens a confirmation
 * dialog. Confirming calls the cancel endpoint, and a response code of 0 swaps the cancel button
 * for the cancelled label. Both requests are observed with this activity as the lifecycle owner,
 * so their callbacks stop once it is destroyed.
 */
package com.melmenia.cn.page.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.bean.SignVIPInfo;
import com.melmenia.cn.databinding.ActivityVipCenterBinding;
import com.melmenia.cn.http.api.ApiUtil;
import com.melmenia.cn.http.livedata.ApiResponse;
import com.melmenia.cn.http.livedata.BaseObserver;
import com.melmenia.cn.http.livedata.BaseObserverCallBack;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.view.CommonDialog;

public class VIPCenterActivity extends BaseActivity {

    private ActivityVipCenterBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVipCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        // The response is observed with the activity as lifecycle owner, and the UI updates below
        // run through runOnUiThread so they happen on the main thread.
        ApiUtil.getLoginApi().getSignDetail()
                .observe(this, new BaseObserver<>(new BaseObserverCallBack<ApiResponse<SignVIPInfo>>() {
                    @Override
                    public void onSuccess(ApiResponse<SignVIPInfo> signVIPInfoApiResponse) {
                        runOnUiThread(() -> {
                            // TextUtils.isEmpty is true for both null and "", so a subscription
                            // without a product name takes the else branch and hides the whole
                            // block.
                            if (!TextUtils.isEmpty(signVIPInfoApiResponse.getData().getProductName())) {
                                binding.tvVipName.setText(signVIPInfoApiResponse.getData().getProductName());
                                // Only the first ten characters of the end time are kept before
                                // the expiry suffix is appended, so the server string must be at
                                // least ten characters long.
                                binding.tvVipEndTime.setText(signVIPInfoApiResponse.getData().getSubscriptionEndTime()
                                        .substring(0, 10) + "到期");
                                binding.tvVipPayType.setText(signVIPInfoApiResponse.getData().getPayTypeStr());
                                binding.rlSign.setVisibility(View.VISIBLE);
                                // Status 1 keeps the cancel button visible; any other status hides
                                // it. Status 2 additionally shows the cancelled label, so status 2
                                // shows only that label, and status 0 shows neither control.
                                if (signVIPInfoApiResponse.getData().getSubscriptionStatus() != 1) {
                                    binding.tvCancel.setVisibility(View.GONE);
                                }

                                if (signVIPInfoApiResponse.getData().getSubscriptionStatus() == 2) {
                                    binding.tvCanceled.setVisibility(View.VISIBLE);
                                }

                                // The listener is attached even when the button is hidden; it
                                // captures this response, so the dialog text uses the end date
                                // from the data loaded at create time.
                                binding.tvCancel.setOnClickListener(v -> {
                                    CommonDialog commonDialog = new CommonDialog(VIPCenterActivity.this, "确定取消订阅吗",
                                            "取消订阅后，你的会员资格将于" + signVIPInfoApiResponse.getData()
                                                    .getSubscriptionEndTime().substring(0, 10) + "到期", "我再想想",
                                            "确认取消");
                                    commonDialog.setListerner(() -> {
                                        ApiUtil.getLoginApi().cancelSign()
                                                .observe(VIPCenterActivity.this, new BaseObserver<>(
                                                        new BaseObserverCallBack<ApiResponse<Object>>() {
                                                            @Override
                                                            public void onSuccess(ApiResponse<Object> objectApiResponse) {
                                                                runOnUiThread(() -> {
                                                                    // Only code 0 counts as success; then the cancel
                                                                    // button is hidden and the cancelled label shown,
                                                                    // matching the status-2 layout without reloading.
                                                                    if (objectApiResponse.getCode() == 0) {
                                                                        ToastUtils.showToast("取消成功");
                                                                        binding.tvCancel.setVisibility(View.GONE);
                                                                        binding.tvCanceled.setVisibility(View.VISIBLE);
                                                                    } else {
                                                                        ToastUtils.showToast("取消失败");
                                                                    }
                                                                });
                                                            }

                                                            @Override
                                                            public void onFail(String errorMsg, int errorCode) {
                                                                // Network or server failures show the error message
                                                                // after the base observer's own handling.
                                                                super.onFail(errorMsg, errorCode);
                                                                ToastUtils.showToast(errorMsg);
                                                            }
                                                        }));
                                    });
                                    commonDialog.show();
                                });

                            } else {
                                binding.rlSign.setVisibility(View.GONE);
                            }

                        });
                    }

                    @Override
                    public void onFail(String errorMsg, int errorCode) {
                        // A failed detail request only runs the base handling, so the layout stays
                        // as inflated.
                        super.onFail(errorMsg, errorCode);
                    }
                }));

    }
}

/*
 * Shows an order's price, details and agreement links, then starts and follows its payment.
 * onCreate reads payType and orderNo from the intent and calls queryProtocol; on success the bean
 * is stored, the views are filled, a countdown starts and the agreement text gets clickable links.
 * Submit needs the agreement box checked and the bean loaded, then sends unionPay. Status 2 hands
 * off to getOrderResult, which re-queries every 3 seconds until status 4 (save user info, post
 * PAY_COMPLETE, finish) or 6 and above (failure toast). Error code 3302 opens SelectBankActivity
 * with loadType 2.
 */
package com.melmenia.cn.page.order.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.cn.R;
import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.bean.OrderDetailsBean;
import com.melmenia.cn.bean.QueryOrder;
import com.melmenia.cn.databinding.ActivityOrderDetailsBinding;
import com.melmenia.cn.http.api.ApiUtil;
import com.melmenia.cn.http.livedata.ApiResponse;
import com.melmenia.cn.http.livedata.BaseObserver;
import com.melmenia.cn.http.livedata.BaseObserverCallBack;
import com.melmenia.cn.page.web.WebViewActivity;
import com.melmenia.cn.utils.LiveDataBus;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.view.ErrorToastDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderDetailsActivity extends BaseActivity {

	ActivityOrderDetailsBinding binding;

	private int payType;
	private String orderNo;
	/**
	 * Kept so onDestroy can cancel it; each restart in time() replaces it with the new timer.
	 */
	CountDownTimer timer = null;
	/**
	 * Null until queryProtocol returns data; the submit handler returns early while it is null.
	 */
	private OrderDetailsBean orderDetailsBean;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityOrderDetailsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// Defaults to 0 when the extra is missing; the value is passed unchanged to queryProtocol,
		// unionPay and SelectBankActivity.
		payType = getIntent().getIntExtra("payType", 0);
		orderNo = getIntent().getStringExtra("orderNo");
		initViews();
		initEvent();
		initData();
	}

	private void initEvent() {
		binding.ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});
		binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!binding.agreementCheck.isChecked()) {
					ToastUtils.showToast("请务必审慎阅读、充分理解各协议内容");
					return;
				}
				if (orderDetailsBean == null) {
					return;
				}
				showLoading();
				// The order number is read from the view, not the intent extra, so it stays empty
				// until queryProtocol succeeds. orderDetailsBean is also null until then, so a tap
				// before that point does nothing.
				unionPay(binding.tvOrderNo.getText().toString(), payType, orderDetailsBean.protocols);
			}
		});
	}

	private void unionPay(String orderNo, int payType, List<OrderDetailsBean.ProtocolsDTO> protocols) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("orderNo", orderNo);
		map.put("payType", payType);
		map.put("protocols", protocols);
		ApiUtil.getLoginApi()
				.unionPay(map)
				.observe(this, new BaseObserver<>(new BaseObserverCallBack<ApiResponse<QueryOrder>>() {
					// Set only when status 2 hands off to getOrderResult, so onFinish keeps the
					// loading indicator up while polling runs; the polling chain dismisses it on
					// failure.
					private boolean polling;

					@Override
					public void onSuccess(ApiResponse<QueryOrder> response) {
						QueryOrder queryOrder = response.getData();
						if (queryOrder != null) {
							// Only statuses 2 and 4 act here; any other status leaves polling
							// false, so onFinish just dismisses loading.
							if (queryOrder.getOrderResult().getOrderStatus() == 2) {
								polling = true;
								getOrderResult(queryOrder.getOrderResult().getOrderNo());
							} else if (queryOrder.getOrderResult().getOrderStatus() == 4) {
								ToastUtils.showToast("支付完成");
								// The returned user info is serialized with fastjson and stored
								// under "userInfo" before PAY_COMPLETE is posted and the screen
								// closes.
								SharedPreferencesUtils.setParam(
									"userInfo", ((JSONObject) JSONObject.toJSON(response.getData().getUserInfo())).toJSONString()
								);
								LiveDataBus.get().with("PAY_COMPLETE").setValue("");
								finish();
							}
						}
					}

					@Override
					public void onFail(String msg, int code) {
						super.onFail(msg, code);
						ErrorToastDialog dialog = new ErrorToastDialog(OrderDetailsActivity.this, msg);
						// For 3302 the dialog's confirm opens bank selection with loadType 2,
						// which makes SelectBankActivity use the saved holder data instead of
						// asking for identity; orderNo here is the text taken from tvOrderNo.
						if (code == 3302) {
							dialog.setOnClick(() -> {
								startActivity(new Intent(OrderDetailsActivity.this, SelectBankActivity.class)
										.putExtra("orderNo", orderNo)
										.putExtra("loadType", 2)
										.putExtra("payType", payType)
								);
								finish();
							});
						} else {
							dialog.setOnClick(() -> {
							});
						}

					}

					@Override
					public void onFinish() {
						super.onFinish();
						if (!polling) {
							dismissLoading();
						}
					}
				}));
	}

	/**
	 * Each round is a new autoQueryOrder request; status 2 schedules the next round, so the chain
	 * ends only on status 4, status 6 or above, a failure, or a null result.
	 */
	private void getOrderResult(String orderNo) {
		ApiUtil.getLoginApi()
				.autoQueryOrder(orderNo)
				.observe(
					this,
					new BaseObserver<>(new BaseObserverCallBack<ApiResponse<QueryOrder>>() {
						@Override
						public void onSuccess(ApiResponse<QueryOrder> response) {
							QueryOrder queryOrder = response.getData();
							if (queryOrder != null) {
								if (queryOrder.getOrderResult().getOrderStatus() == 2) {
									// payment still in progress: query again after 3 seconds
									new Handler().postDelayed(
											() -> {
												getOrderResult(orderNo);
											},
											3000);
								} else if (queryOrder.getOrderResult().getOrderStatus() == 4) {
									ToastUtils.showToast("支付完成");
									SharedPreferencesUtils.setParam(
										"userInfo", ((JSONObject) JSONObject.toJSON(response.getData().getUserInfo())).toJSONString()
									);
									LiveDataBus.get().with("PAY_COMPLETE").setValue("");
									finish();
								} else if (queryOrder.getOrderResult().getOrderStatus() >= 6) {
									dismissLoading();
									ToastUtils.showToast("支付失败");
								}
							}
						}

						@Override
						public void onFail(String msg, int code) {
							super.onFail(msg, code);
							// Needed here because unionPay's onFinish skipped the dismiss once
							// polling began.
							dismissLoading();
							new ErrorToastDialog(OrderDetailsActivity.this, msg).setOnClick(() -> {
							});
						}

						@Override
						public void onFinish() {
							super.onFinish();
						}
					})
				);
	}

	private void initData() {
		orderDetails(orderNo, payType);
	}

	/**
	 * queryProtocol returns the order summary and the protocol list; loading is dismissed in
	 * onFinish whether the call succeeds or fails.
	 */
	private void orderDetails(String orderNo, int payType) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("orderNo", orderNo);
		map.put("payType", payType);
		ApiUtil.getLoginApi()
				.queryProtocol(map)
				.observe(
					this,
					new BaseObserver<>(new BaseObserverCallBack<ApiResponse<OrderDetailsBean>>() {
						@Override
						public void onSuccess(ApiResponse<OrderDetailsBean> response) {
							OrderDetailsBean data = response.getData();
							if (data != null) {
								orderDetailsBean = data;
								getOrderDataView(orderDetailsBean);
							}
						}

						@Override
						public void onFail(String msg, int code) {
							super.onFail(msg, code);
							new ErrorToastDialog(OrderDetailsActivity.this, msg).setOnClick(() -> {
							});
						}

						@Override
						public void onFinish() {
							super.onFinish();
							dismissLoading();
						}
					})
				);
	}

	/**
	 * tvPrice gets the bare amount and tvPrice2 the same amount with a ￥ prefix; tvOrderNo later
	 * supplies the order number for unionPay.
	 */
	private void getOrderDataView(OrderDetailsBean data) {
		binding.tvPrice.setText("" + data.orderResult.getPayAmount());
		binding.tvPrice2.setText("￥" + data.orderResult.getPayAmount());
		binding.tvOrderNo.setText(data.orderResult.orderNo);
		binding.tvProductDesc.setText(data.orderResult.productDesc);
		binding.tvCreateTime.setText(data.orderResult.createTime);
		time();
		StringBuilder fullText = new StringBuilder();
		List<int[]> linkRanges = new ArrayList<>();
		List<String> urlList = new ArrayList<>();
		for (int i = 0; i < data.protocols.size(); i++) {
			OrderDetailsBean.ProtocolsDTO bean = data.protocols.get(i);
			String agreementTip = "《" + bean.protocolTitle + "》";
			fullText.append(agreementTip);
			// Ranges are taken right after each append. With titles "A" then "BC": "《A》" gives
			// [0,3), "《BC》" gives [3,7). The hint is appended last, so it never shifts these
			// offsets.
			int start = fullText.length() - agreementTip.length();
			int end = fullText.length();
			linkRanges.add(new int[] {start, end});
			urlList.add(bean.protocolUrl);
		}
		String orderHint = "为了保障您的权益，请您在点击按钮之前，务必审慎阅读、充分理解各协议内容。";
		fullText.append(orderHint);
		String finalText = fullText.toString();
		SpannableString spannable = new SpannableString(finalText);
		for (int i = 0; i < linkRanges.size(); i++) {
			int start = linkRanges.get(i)[0];
			int end = linkRanges.get(i)[1];
			// start, end and url are fresh locals each pass, so each span's click handler keeps
			// its own link.
			String url = urlList.get(i);
			ClickableSpan clickableSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					// substring(start + 1, end - 1) drops the two book-title marks, so [3,7)
					// yields "BC" as the page title.
					startActivity(new Intent(OrderDetailsActivity.this, WebViewActivity.class)
							.putExtra("title", finalText.substring(start + 1, end - 1))
							.putExtra("url", url)
					);
				}

				@Override
				public void updateDrawState(@NonNull TextPaint ds) {
					// Sets the link color and removes the default underline that ClickableSpan
					// would draw.
					ds.setColor(ContextCompat.getColor(OrderDetailsActivity.this, R.color.ps_color_66));
					ds.setUnderlineText(false);
				}
			};
			spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ForegroundColorSpan colorSpan =
				new ForegroundColorSpan(ContextCompat.getColor(this, R.color.ps_color_66));
			// A ForegroundColorSpan with the same color is applied over the same range.
			spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		binding.tvAgreement.setText(spannable);
		// Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
		binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * Counts down 180000 ms in 1000 ms ticks. At 125000 ms left: seconds 125, hour 0, minutes 2,
	 * second 5, shown as "00:02:05". Hour stays 0 because the start is 3 minutes.
	 */
	private void time() {
		timer =
			new CountDownTimer(180000, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					long seconds = millisUntilFinished / 1000;
					long hour = seconds / 3600;
					long minutes = (seconds % 3600) / 60;
					long second = seconds % 60;
					String temp = String.format("%02d:%02d:%02d", hour, minutes, second);
					binding.tvCancelTime.setText(temp);
				}

				@Override
				public void onFinish() {
					// restart the countdown when it runs out
					time();
				}
			}.start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// cancel stops further ticks writing to the binding and also prevents onFinish, which
		// would otherwise start a new timer.
		if (timer != null) {
			timer.cancel();
		}
	}

	private void initViews() {
	}
}

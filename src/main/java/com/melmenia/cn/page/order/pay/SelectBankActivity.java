/*
 * Lists banks for the order's payType and starts card binding for the one tapped. onCreate reads
 * payType, orderNo and loadType. With loadType 2 the holder name and ID number come from the saved
 * userExtendsBean and a tap binds at once. With the default -1 the first tap opens
 * InputAuthDialog, and idCardValidation must report valid before bindCard is sent. bindCard's
 * result opens BankBindActivity with its sign URL and field pair, and a "BIND_BACK" event on
 * LiveDataBus closes this screen.
 */
package com.melmenia.cn.page.order.pay;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melmenia.cn.base.BaseActivity;
import com.melmenia.cn.bean.BankBindSubmitInfo;
import com.melmenia.cn.bean.BankInfoBean;
import com.melmenia.cn.bean.IdCardValidationBean;
import com.melmenia.cn.bean.UserExtendsBean;
import com.melmenia.cn.databinding.ActivitySelectBankBinding;
import com.melmenia.cn.http.api.ApiUtil;
import com.melmenia.cn.http.livedata.ApiResponse;
import com.melmenia.cn.http.livedata.BaseObserver;
import com.melmenia.cn.http.livedata.BaseObserverCallBack;
import com.melmenia.cn.utils.LiveDataBus;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.view.ErrorToastDialog;
import com.melmenia.cn.view.InputAuthDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectBankActivity extends BaseActivity {

	ActivitySelectBankBinding binding;

	private int payType;
	private String orderNo;
	/**
	 * The adapter holds this same list, so it is refilled in place with clear and addAll, never
	 * reassigned.
	 */
	private ArrayList<BankInfoBean> bankInfoList = new ArrayList<>();
	private BankInfoListAdapter bankInfoListAdapter;
	private InputAuthDialog dialog;

	private String userName;
	private String userIdCard;
	/**
	 * -1 when the extra is missing; only -1 goes through the identity check, while any other value
	 * sends bindCard with userName and userIdCard, which only loadType 2 fills.
	 */
	private int loadType = -1;
	/**
	 * Marks that a bank tap opened the dialog, so a valid result continues straight to binding the
	 * bank at selectIndex.
	 */
	private boolean isAuth = false;
	private int selectIndex = -1;
	private UserExtendsBean userExtendsBean;
	/**
	 * Once true, later taps in this screen skip the dialog and reuse the name and ID number
	 * already entered.
	 */
	private boolean isAuthSuccess = false;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivitySelectBankBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		payType = getIntent().getIntExtra("payType", 0);
		orderNo = getIntent().getStringExtra("orderNo");
		loadType = getIntent().getIntExtra("loadType", -1);
		if (loadType == 2) {
			// The cached holder name and ID number stand in for the manual identity input.
			userExtendsBean = SharedPreferencesUtils.getObject("userExtendsBean", UserExtendsBean.class);
			this.userName = userExtendsBean.cardHolderName;
			this.userIdCard = userExtendsBean.certNo;
		}
		LiveDataBus
				.get()
				.with("BIND_BACK", String.class)
				.observe(
					this,
					value -> {
						finish();
					}
				);
		initViews();
		setRecycleView();
		initEvent();
		initData();
	}

	/**
	 * The dialog is built once and reused; its confirm saves name and ID number in the fields
	 * before validating, so a later bindCard can use them.
	 */
	private void showInputDialog() {
		if (dialog != null) {
			dialog.show();
		} else {
			dialog = new InputAuthDialog(mContext);
			dialog.setOnClick(
				new InputAuthDialog.onClick() {
					@Override
					public void onConfirm(String name, String idCard) {
						showLoading();
						SelectBankActivity.this.userName = name;
						SelectBankActivity.this.userIdCard = idCard;
						idCardValidation(name, idCard);
					}
				}
			);
		}
	}

	private void idCardValidation(String name, String idCard) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("name", name);
		map.put("idCardNo", idCard);
		ApiUtil.getLoginApi()
				.idCardValidation(map)
				.observe(this, new BaseObserver<>(new BaseObserverCallBack<ApiResponse<IdCardValidationBean>>() {
					@Override
					public void onSuccess(ApiResponse<IdCardValidationBean> response) {
						IdCardValidationBean idCardValidationBean = response.getData();
						if (idCardValidationBean != null) {
							// A valid result is remembered even when isAuth is false, but binding
							// starts only when a bank tap led here.
							if (idCardValidationBean.isValid) {
								isAuthSuccess = true;
								if (isAuth) {
									showLoading();
									bangCardSubmit(
										userName,
										userIdCard,
										orderNo,
										bankInfoList.get(selectIndex).getBankCode(),
										bankInfoList.get(selectIndex).getCardType(),
										payType
									);
								}
							} else {
								// An invalid result shows the server's errorMsg and leaves
								// isAuthSuccess false, so the next tap asks again.
								showErrorDialog(idCardValidationBean.errorMsg);
							}
						}
					}

					@Override
					public void onFail(String msg, int code) {
						super.onFail(msg, code);
						showErrorDialog(msg);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						dismissLoading();
					}
				}));
	}

	/**
	 * Sends the six values to bindCard. Loading is dismissed in onFinish, and a failure message is
	 * shown in a dialog.
	 */
	private void bangCardSubmit(
			String cardHolderName,
			String certNo,
			String orderNo,
			String bankCode,
			String cardType,
			int payType
	) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("cardHolderName", cardHolderName);
		map.put("certNo", certNo);
		map.put("orderNo", orderNo);
		map.put("bankCode", bankCode);
		map.put("cardType", cardType);
		map.put("payType", payType);
		ApiUtil.getLoginApi()
				.bindCard(map)
				.observe(
					this,
					new BaseObserver<>(new BaseObserverCallBack<ApiResponse<BankBindSubmitInfo>>() {
						@Override
						public void onSuccess(ApiResponse<BankBindSubmitInfo> response) {
							BankBindSubmitInfo bankBindSubmitInfo = response.getData();
							if (bankBindSubmitInfo != null) {
								goToBangKa(
									bankBindSubmitInfo.getEntrustSignUrl(),
									bankBindSubmitInfo.getSecFieldName(),
									bankBindSubmitInfo.getSecFieldValue()
								);
							}
						}

						@Override
						public void onFail(String msg, int code) {
							super.onFail(msg, code);
							showErrorDialog(msg);
						}

						@Override
						public void onFinish() {
							super.onFinish();
							dismissLoading();
						}
					})
				);
	}

	private void initEvent() {
		binding.ivBack.setOnClickListener(view -> onBackPressed());
	}

	private void setRecycleView() {
		bankInfoListAdapter = new BankInfoListAdapter(this, bankInfoList);
		binding.selectBankListRcvView.setLayoutManager(new LinearLayoutManager(this));
		binding.selectBankListRcvView.setAdapter(bankInfoListAdapter);
		bankInfoListAdapter.setOnItemClickListener(new BankInfoListAdapter.OnItemClickListener() {
			@Override
			public void onSelect(int index) {
				selectIndex = index;
				// Two of the three paths go straight to bindCard: loadType other than -1, or
				// identity already confirmed in this screen.
				if (loadType == -1) {
					// identity must be verified before the first card binding
					if (!isAuthSuccess) {
						isAuth = true;
						showInputDialog();
					} else {
						showLoading();
						bangCardSubmit(
							userName,
							userIdCard,
							orderNo,
							bankInfoList.get(selectIndex).getBankCode(),
							bankInfoList.get(selectIndex).getCardType(),
							payType
						);
					}
				} else {
					showLoading();
					bangCardSubmit(
						userName,
						userIdCard,
						orderNo,
						bankInfoList.get(selectIndex).getBankCode(),
						bankInfoList.get(selectIndex).getCardType(),
						payType
					);
				}
			}
		});
	}

	/**
	 * payType is sent as a string here, unlike the other requests, whose maps hold it as an int.
	 */
	private void initData() {
		showLoading();
		HashMap<String, String> map = new HashMap<>();
		map.put("payType", payType + "");
		ApiUtil.getLoginApi()
				.bankList(map)
				.observe(
					this,
					new BaseObserver<>(new BaseObserverCallBack<ApiResponse<List<BankInfoBean>>>() {
						@Override
						public void onSuccess(ApiResponse<List<BankInfoBean>> response) {
							List<BankInfoBean> bankInfoList = response.getData();
							// A null or empty list leaves the current rows and the adapter
							// unchanged.
							if (null != bankInfoList && bankInfoList.size() > 0) {
								SelectBankActivity.this.bankInfoList.clear();
								SelectBankActivity.this.bankInfoList.addAll(bankInfoList);
								bankInfoListAdapter.notifyDataSetChanged();
							}
						}

						@Override
						public void onFail(String msg, int code) {
							super.onFail(msg, code);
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
	 * Shows the message with a confirm action that does nothing beyond closing.
	 */
	private void showErrorDialog(String msg) {
		new ErrorToastDialog(this, msg)
				.setOnClick(new ErrorToastDialog.onClick() {
					@Override
					public void onConfirm() {

					}
				});
	}

	/**
	 * This screen stays open after the launch; it closes when a "BIND_BACK" event arrives.
	 */
	private void goToBangKa(String entrustSignUrl, String secFieldName, String secFieldValue) {
		startActivity(new Intent(this, BankBindActivity.class)
				.putExtra("payType", payType)
				.putExtra("entrustSignUrl", entrustSignUrl)
				.putExtra("secFieldName", secFieldName)
				.putExtra("secFieldValue", secFieldValue)
				.putExtra("orderNo", orderNo)
		);
	}


	private void initViews() {
	}
}

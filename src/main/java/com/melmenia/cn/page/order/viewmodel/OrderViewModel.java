/*
 * Gives the order screens one entry point. Each pair of methods exposes a repository LiveData as
 * read-only and forwards the matching request. Results arrive only through those LiveData, so the
 * caller observes them rather than receiving return values.
 */
package com.melmenia.cn.page.order.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;

public class OrderViewModel extends ViewModel {
    /**
     * Nothing in this class writes this field.
     */
    public final MutableLiveData<Integer> fragmentSwitch = new MutableLiveData<>();
    /**
     * One repository is created per ViewModel, so replies still reach the same LiveData after a
     * configuration change for as long as the ViewModel lives.
     */
    OrderNetRepository orderNetRepository = new OrderNetRepository();

    public LiveData<JSONObject> appProductListV4Data() {
        return orderNetRepository.appProductListV4Data;
    }

    public void getAppProductListV4(int productType, int showPlaceType) {
        orderNetRepository.getAppProductListV4(productType,showPlaceType);
    }


    public LiveData<JSONObject> createPreOrderData() {
        return orderNetRepository.createPreOrderData;
    }

    public void createPreOrder(String productId) {
        orderNetRepository.createPreOrder(productId);
    }

    public LiveData<JSONObject> wechatPayOrderData() {
        return orderNetRepository.wechatPayOrderData;
    }

    public void wechatPayOrder(String orderNo) {
        orderNetRepository.wechatPayOrder(orderNo);
    }

    public LiveData<JSONObject> alipayPayOrderData() {
        return orderNetRepository.alipayPayOrderData;
    }

    public void alipayPayOrder(String orderNo) {
        orderNetRepository.alipayPayOrder(orderNo);
    }

    public LiveData<JSONObject> getRecordListData() {
        return orderNetRepository.getRecordListData;
    }

    public void getRecordList(int page, int transactionType) {
        orderNetRepository.getRecordList(page, transactionType);
    }
}

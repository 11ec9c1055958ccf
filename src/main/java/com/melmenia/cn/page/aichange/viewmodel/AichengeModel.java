/*
 * Gives the AI-change screen one AichangeRepository. It forwards request calls to the repository
 * and exposes the repository's MutableLiveData fields as read-only LiveData, so observers can read
 * replies but cannot post values.
 */
package com.melmenia.cn.page.aichange.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.cn.page.aichange.repository.AichangeRepository;

public class AichengeModel extends ViewModel {
    /**
     * Created with the ViewModel, so its LiveData values last as long as the ViewModel, and an
     * observer that re-attaches gets the last reply.
     */
    AichangeRepository aichangeRepository = new AichangeRepository();

    public LiveData<JSONObject> getMaterialsV2ListGroupByTabData() {
        return aichangeRepository.getMaterialsV2ListGroupByTabData;
    }

    public void getMaterialsV2ListGroupByTab() {
        aichangeRepository.getMaterialsV2ListGroupByTab();
    }

    public LiveData<JSONObject> getMaterialsV2ListData() {
        return aichangeRepository.getMaterialsV2ListData;
    }

    public void getMaterialsV2List(int pageNum,int tabType,int tabId,String extendField1,String extendField2,String extendField3) {
        aichangeRepository.getMaterialsV2List(pageNum,tabType,tabId,extendField1,extendField2,extendField3);
    }

    public LiveData<JSONObject> getAiremoveData() {
        return aichangeRepository.getAiremoveData;
    }

    public void getAiremove(String recordId) {
        aichangeRepository.getAiremove(recordId);
    }

    public LiveData<JSONObject> aiTransferListData() {
        return aichangeRepository.aiTransferListData;
    }
    public void getAiTransferList(int pageNum) {
        aichangeRepository.getAiTransferList(pageNum);
    }
}

/*
 * Forwards requests to list and remove beauty score records to a repository and hands out its
 * LiveData replies. It also holds an Integer that screens sharing this ViewModel can use to switch
 * fragments.
 */
package com.melmenia.cn.viewmodel.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.cn.viewmodel.repository.AnalysisRecordNetRepository;

public class AnalysisRecordViewModel extends ViewModel {

    /**
     * Public and mutable, so any holder of this ViewModel can set it. Nothing in this class writes
     * it.
     */
    public final MutableLiveData<Integer> fragmentSwitch = new MutableLiveData<>();
    AnalysisRecordNetRepository analysisRecordNetRepository = new AnalysisRecordNetRepository();

    public LiveData<JSONObject> beautyScoreRecordListData(){
        return analysisRecordNetRepository.beautyScoreRecordListData;
    }

    /**
     * Asks for pages of 20, while getBeautyScoreRecordList1 asks for 10. Both post to the same
     * LiveData under one request tag, so calling either one cancels a still-pending call of the
     * other.
     */
    public void getBeautyScoreRecordList(int pageNum) {
        analysisRecordNetRepository.getBeautyScoreRecordList(pageNum,20);
    }

    public void getBeautyScoreRecordList1(int pageNum) {
        analysisRecordNetRepository.getBeautyScoreRecordList(pageNum,10);
    }

    public LiveData<JSONObject> beautyScoreRecordRemoveData(){
        return analysisRecordNetRepository.beautyScoreRecordRemoveData;
    }

    public void getBeautyScoreRecordRemove(String recordId) {
        analysisRecordNetRepository.getBeautyScoreRecordRemove(recordId);
    }

}

/*
 * Gives a screen a lifecycle-scoped way into the AI dressing feature. Each void trigger method
 * forwards its arguments to one repository, and the paired accessor returns that repository's
 * LiveData, where the reply arrives later. Observe the accessor before calling the trigger,
 * because the trigger itself returns nothing.
 */
package com.melmenia.cn.viewmodel.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.cn.viewmodel.repository.AiFittingOnNetRepository;

public class AiFittingOnViewModel extends ViewModel {

    /**
     * Created once per ViewModel instance, so replies are not shared with other ViewModels of this
     * type.
     */
    AiFittingOnNetRepository facialAnalysisNetRepository = new AiFittingOnNetRepository();

    /**
     * The field is returned as LiveData, so observers can read replies but cannot post values into
     * it.
     */
    public LiveData<JSONObject> aiDressCreateData(){
        return facialAnalysisNetRepository.aiDressCreateData;
    }

    public void getAiDressCreateData(String userImageUrl, String topClothUrl, String bottomClothUrl) {
        facialAnalysisNetRepository.getAiDressCreate(userImageUrl,topClothUrl,bottomClothUrl);
    }

    public LiveData<JSONObject> getAiDressResultData(){
        return facialAnalysisNetRepository.getAiDressResultData;
    }

    public void getAiDressResult(String id) {
        facialAnalysisNetRepository.getAiDressResult(id);
    }

    public LiveData<JSONObject> getAiDressRecordListData(){
        return facialAnalysisNetRepository.getAiDressRecordListData;
    }

    public void getAiDressRecordList(int pageNum) {
        facialAnalysisNetRepository.getAiDressRecordList(pageNum);
    }

    public LiveData<JSONObject> getAiDressRecordDeleteData(){
        return facialAnalysisNetRepository.getAiDressRecordDeleteData;
    }

    public void getAiDressRecordDelete(String id) {
        facialAnalysisNetRepository.getAiDressRecordDelete(id);
    }



}

/*
 * Forwards face fusion requests to a repository and returns its LiveData. Replies land there after
 * the void trigger methods have already returned.
 */
package com.melmenia.cn.viewmodel.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.cn.viewmodel.repository.FaceFusionNetRepository;

public class FaceFusionViewModel extends ViewModel {

    FaceFusionNetRepository faceFusionNetRepository = new FaceFusionNetRepository();

    public LiveData<JSONObject> getFaceFusionData(){
        return faceFusionNetRepository.getFaceFusionData;
    }

    public void getFaceFusion(String faceImageUrl,String templateImageUrl) {
        faceFusionNetRepository.getFaceFusion(faceImageUrl,templateImageUrl);
    }

    public LiveData<JSONObject> getFaceFusionResultData(){
        return faceFusionNetRepository.getFaceFusionResultData;
    }

    /**
     * Passes the id through unchanged. Observe getFaceFusionResultData for the reply.
     */
    public void getFaceFusionResult(String id) {
        faceFusionNetRepository.getFaceFusionResult(id);
    }
}

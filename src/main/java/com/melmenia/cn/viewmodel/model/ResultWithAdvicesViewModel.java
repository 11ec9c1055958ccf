/*
 * Forwards a request for results with advices and exposes the repository's LiveData reply.
 */
package com.melmenia.cn.viewmodel.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.cn.viewmodel.repository.ResultWithAdvicesNetRepository;

public class ResultWithAdvicesViewModel extends ViewModel {

    ResultWithAdvicesNetRepository resultWithAdvicesNetRepository = new ResultWithAdvicesNetRepository();

    public LiveData<JSONObject> resultWithAdvicesData(){
        return resultWithAdvicesNetRepository.resultWithAdvicesData;
    }

    /**
     * Takes no parameters. Each call requests again, and the reply arrives in
     * resultWithAdvicesData.
     */
    public void getResultWithAdvices() {
        resultWithAdvicesNetRepository.getResultWithAdvices();
    }
}

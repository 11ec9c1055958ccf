/*
 * Gives a read-only view of the repository's result LiveData plus a trigger that starts the fetch;
 * results arrive later on that LiveData, not as a return value.
 */
package com.melmenia.cn.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;

public class ResultWithAdvicesViewModel extends ViewModel {

    ResultWithAdvicesNetRepository resultWithAdvicesNetRepository = new ResultWithAdvicesNetRepository();

    public ResultWithAdvicesViewModel() {
    }

    public LiveData<JSONObject> resultWithAdvicesData(){
        return this.resultWithAdvicesNetRepository.resultWithAdvicesData;
    }

    public void getResultWithAdvices(){
        this.resultWithAdvicesNetRepository.getResultWithAdvices();
    }
}

/*
 * Forwards upload-key requests to its own UploadNetRepository and exposes that repository's result
 * as read-only LiveData; each reply carries the path of the file it was requested for.
 */
package com.melmenia.cn.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;

public class UploadViewModel extends ViewModel {

    UploadNetRepository uploadTempKeyNetRepository = new UploadNetRepository();

    public UploadViewModel() {
    }

    public LiveData<JSONObject> uploadTempKeyData(){
        return this.uploadTempKeyNetRepository.uploadTempKeyData;
    }

    public void getUploadTempKey(String path,boolean isPrivate){
        this.uploadTempKeyNetRepository.getUploadTempKey(path,isPrivate);
    }
}

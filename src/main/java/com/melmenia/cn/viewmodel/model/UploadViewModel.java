/*
 * Forwards upload key requests and AI transfer job creation to one repository and returns its
 * LiveData fields. Each request type has its own reply channel. Temporary keys, forever keys, keys
 * looked up by URL and transfer creation never share a LiveData, so observers must subscribe to
 * the channel for the call they make.
 */
package com.melmenia.cn.viewmodel.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.cn.viewmodel.repository.UploadNetRepository;

public class UploadViewModel extends ViewModel {

    /**
     * One repository per ViewModel. All four accessors return fields of this same object.
     */
    UploadNetRepository uploadTempKeyNetRepository = new UploadNetRepository();


    public LiveData<JSONObject> uploadTempKeyData(){
        return uploadTempKeyNetRepository.uploadTempKeyData;
    }

    /**
     * Both type and autoKey go through as given. The reply lands in uploadTempKeyData.
     */
    public void getUploadTempKey(String type,boolean autoKey) {
        uploadTempKeyNetRepository.getUploadTempKey(type,autoKey);
    }

    public LiveData<JSONObject> uploadTempKeyforeverData(){
        return uploadTempKeyNetRepository.uploadTempKeyforeverData;
    }

    /**
     * Same arguments as getUploadTempKey, but the reply lands in the separate
     * uploadTempKeyforeverData.
     */
    public void getUploadTempKeyforever(String type,boolean autoKey) {
        uploadTempKeyNetRepository.getUploadTempKeyforever(type,autoKey);
    }

    public LiveData<JSONObject> getUploadKeyByUrlData(){
        return uploadTempKeyNetRepository.getUploadKeyByUrlData;
    }

    public void getUploadKeyByUrl(String url) {
        uploadTempKeyNetRepository.getUploadKeyByUrl(url);
    }

    public LiveData<JSONObject> AiTransferCreateData(){
        return uploadTempKeyNetRepository.AiTransferCreateData;
    }

    /**
     * The int type, both image URLs and the speedUp flag are passed through in this order. The
     * reply lands in AiTransferCreateData.
     */
    public void getAiTransferCreate(int type,String faceImageUrl,String blendImageUrl,boolean speedUp) {
        uploadTempKeyNetRepository.getAiTransferCreate(type, faceImageUrl, blendImageUrl, speedUp);
    }

}

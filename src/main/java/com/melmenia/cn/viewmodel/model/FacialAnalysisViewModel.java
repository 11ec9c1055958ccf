/*
 * Routes every facial analysis request from a screen to one repository. Each void trigger has a
 * LiveData accessor that returns the repository field where its reply lands: basic and advanced
 * arrays, scoring versions V2 to V5, record detail, latest record, tips, master config and gender.
 * Register observers on an accessor before calling its trigger. The class also holds an Integer
 * that screens sharing this ViewModel can use to switch fragments.
 */
package com.melmenia.cn.viewmodel.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.cn.viewmodel.repository.FacialAnalysisNetRepository;

public class FacialAnalysisViewModel extends ViewModel {
    /**
     * Public and mutable, so any holder can set it. Nothing in this class writes it.
     */
    public final MutableLiveData<Integer> fragmentSwitch = new MutableLiveData<>();

    /**
     * One repository per ViewModel instance. All accessors return fields of this same object.
     */
    FacialAnalysisNetRepository facialAnalysisNetRepository = new FacialAnalysisNetRepository();


    public LiveData<JSONObject> beautyScoreBasicArrayData(){
        return facialAnalysisNetRepository.beautyScoreBasicArrayData;
    }

    /**
     * Gender is an int here and in the versioned score calls, but gender(String) below takes text.
     */
    public void getBeautyScoreBasicArray(String imageUrl,int gender) {
        facialAnalysisNetRepository.getBeautyScoreBasicArray(imageUrl,gender);
    }

    public LiveData<JSONObject> beautyScoreV2Data(){
        return facialAnalysisNetRepository.beautyScoreV2Data;
    }

    /**
     * V2, V3, V4 and V5 each post to their own LiveData. An observer of one version never sees
     * replies to another.
     */
    public void getBeautyScoreV2(String imageUrl,int gender,int versionType) {
        facialAnalysisNetRepository.getBeautyScoreV2(imageUrl,gender,versionType);
    }

    public LiveData<JSONObject> beautyScoreV3Data(){
        return facialAnalysisNetRepository.beautyScoreV3Data;
    }

    public void getBeautyScoreV3(String imageUrl,int gender,int versionType) {
        facialAnalysisNetRepository.getBeautyScoreV3(imageUrl,gender,versionType);
    }

    public LiveData<JSONObject> beautyScoreV4Data(){
        return facialAnalysisNetRepository.beautyScoreV4Data;
    }

    public void getBeautyScoreV4(String imageUrl,int gender,int versionType) {
        facialAnalysisNetRepository.getBeautyScoreV4(imageUrl,gender,versionType);
    }

    public LiveData<JSONObject> beautyScoreV5Data(){
        return facialAnalysisNetRepository.beautyScoreV5Data;
    }

    public void getBeautyScoreV5(String imageUrl,int gender,int versionType) {
        facialAnalysisNetRepository.getBeautyScoreV5(imageUrl,gender,versionType);
    }

    public LiveData<JSONObject> beautyScoreAdvanceArrayData(){
        return facialAnalysisNetRepository.beautyScoreAdvanceArrayData;
    }

    public void getBeautyScoreAdvanceArray(String imageUrl,int gender) {
        facialAnalysisNetRepository.getBeautyScoreAdvanceArray(imageUrl,gender);
    }

    /**
     * Its trigger is beautyMasterConfig(), further down, which takes no arguments.
     */
    public LiveData<JSONObject> beautyMasterConfigData(){
        return facialAnalysisNetRepository.beautyMasterConfigData;
    }

    public LiveData<JSONObject> recordDetailData(){
        return facialAnalysisNetRepository.recordDetailData;
    }

    public void getRecordDetail(String id) {
        facialAnalysisNetRepository.getRecordDetail(id);
    }

    public LiveData<JSONObject> latestRecordData(){
        return facialAnalysisNetRepository.latestRecordData;
    }

    /**
     * Takes no arguments, so which record counts as latest is left to the repository.
     */
    public void getLatestRecord() {
        facialAnalysisNetRepository.getLatestRecord();
    }

    public LiveData<JSONObject> getTipsData(){
        return facialAnalysisNetRepository.getTipsData;
    }

    public void getTips() {
        facialAnalysisNetRepository.getTips();
    }

    public void beautyMasterConfig(){ facialAnalysisNetRepository.beautyMasterConfig(); }

    /**
     * The reply is read through genderData().
     */
    public void gender(String gender) {
        facialAnalysisNetRepository.gender(gender);
    }

    public LiveData<JSONObject> genderData(){
        return facialAnalysisNetRepository.genderData;
    }

}

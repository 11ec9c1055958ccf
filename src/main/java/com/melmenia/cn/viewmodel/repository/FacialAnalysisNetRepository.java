/*
 * Calls a family of face-scoring endpoints and publishes each JSON reply through its own LiveData
 * field, one field per method. Every method builds a JSON body (empty for the latest-record and
 * tips calls, none for config), cancels an earlier call under its own tag, attaches headers
 * derived from the endpoint path and body, subscribes, and posts the full reply on success. On
 * failure the message is only logged and the matching LiveData keeps its previous value.
 * getLatestRecord also stores the reply's data object in SharedPreferences under latestRecord.
 */
package com.melmenia.cn.viewmodel.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.ray.common.net.http.ViseHttp;
import com.ray.common.net.http.callback.ACallback;
import com.ray.common.net.http.core.ApiTransformer;
import com.ray.common.net.http.subscriber.ApiCallbackSubscriber;
import com.melmenia.cn.utils.HeadersUtils;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.viewmodel.service.FacialAnalysisService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FacialAnalysisNetRepository {


    /**
     * Used as the log tag for the request headers before each call and for each failure message.
     */
    private String TAG = "FacialAnalysisNetRepository";


    /**
     * Each field below is written by exactly one method of this class and receives the whole reply
     * object, not just its data part. Writes go through postValue from the network callback, so
     * observers are notified on the main thread, and if two replies arrive before the main thread
     * runs only the later is delivered.
     */
    public final MutableLiveData<JSONObject> genderData = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> beautyMasterConfigData = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> beautyScoreBasicArrayData = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> beautyScoreAdvanceArrayData = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> beautyScoreV2Data = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> beautyScoreV3Data = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> beautyScoreV4Data = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> beautyScoreV5Data = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> beautyScoreV5RealData = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> recordDetailData = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> latestRecordData = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> getTipsData = new MutableLiveData<>();


    // 判断性别
    public void gender(String imageUrl) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("imageUrl",imageUrl);
        // The body and the header helper use the same serialized string; changing one without the
        // other would make the headers describe a different body from the one sent.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        // Each method cancels only its own tag, so calling gender twice quickly keeps just the
        // second request, while requests of other methods keep running.
        ViseHttp.cancelTag("gender");

        // The header map is built here only for logging; the request below builds its own copy
        // from the same path and body.
        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/judge/gender",jsonObject.toJSONString()).toString());

        // The tag, the header path and the FacialAnalysisService method must stay paired per
        // endpoint; copying this block for a new endpoint means changing all three.
        ViseHttp.RETROFIT()
                .tag("gender")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/judge/gender",jsonObject.toJSONString()))
                .create(FacialAnalysisService.class)
                .gender(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {

                        long code = data.getLong("code");

                        genderData.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // errCode is not used, and observers of genderData get no signal that the
                        // call failed.
                        Log.d(TAG, errMsg);
                    }
                }));
    }



    // 美颜大师配置
    public void beautyMasterConfig() {
        // No body is built here, so the header helper is called with the path alone.
        ViseHttp.cancelTag("beautyMasterConfig");

        // The one-argument form of the header helper is used, matching the request below.
        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/public/config").toString());

        ViseHttp.RETROFIT()
                .tag("beautyMasterConfig")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/public/config"))
                .create(FacialAnalysisService.class)
                .beautyMasterConfig()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {

                        long code = data.getLong("code");

                        // Posted whatever the code field holds, so observers must check the
                        // reply's code themselves.
                        beautyMasterConfigData.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        Log.d(TAG, errMsg);
                    }
                }));
    }


    // 获取颜值分数基础信息
    public void getBeautyScoreBasicArray(String imageUrl,int gender) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("imageUrl",imageUrl);
        // The gender argument is sent under the key bodyType; this request has no gender key,
        // unlike the V2 to V5 calls.
        jsonObject.put("bodyType",gender);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        ViseHttp.cancelTag("getBeautyScoreBasicArray");

        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/basic/array",jsonObject.toJSONString()).toString());

        ViseHttp.RETROFIT()
                .tag("getBeautyScoreBasicArray")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/basic/array",jsonObject.toJSONString()))
                .create(FacialAnalysisService.class)
                .getBeautyScoreBasicArray(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {

                        // The reply is posted unchanged; nothing here inspects its code or data
                        // fields.
                        beautyScoreBasicArrayData.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        Log.d(TAG, errMsg);
                    }
                }));
    }


    // 获取颜值分数进阶信息
    public void getBeautyScoreAdvanceArray(String imageUrl,int gender) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("imageUrl",imageUrl);
        // Same key mapping as the basic call: the int passed as gender travels as bodyType.
        jsonObject.put("bodyType",gender);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        ViseHttp.cancelTag("getBeautyScoreAdvanceArray");

        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/advance/array",jsonObject.toJSONString()).toString());

        ViseHttp.RETROFIT()
                .tag("getBeautyScoreAdvanceArray")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/advance/array",jsonObject.toJSONString()))
                .create(FacialAnalysisService.class)
                .getBeautyScoreAdvanceArray(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {

                        beautyScoreAdvanceArrayData.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        Log.d(TAG, errMsg);
                    }
                }));
    }


    // 获取颜值分数V2
    public void getBeautyScoreV2(String imageUrl,int bodyType,int gender) {

        // From V2 on, bodyType and gender are separate arguments and are sent under their own
        // keys.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("imageUrl",imageUrl);
        jsonObject.put("bodyType",bodyType);
        jsonObject.put("gender",gender);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        ViseHttp.cancelTag("getBeautyScoreV2");

        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/v2",jsonObject.toJSONString()).toString());

        ViseHttp.RETROFIT()
                .tag("getBeautyScoreV2")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/v2",jsonObject.toJSONString()))
                .create(FacialAnalysisService.class)
                .getBeautyScoreV2(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {

                        // V2, V3, V4 and V5 send identical bodies and differ only in endpoint
                        // path, tag, service method and target LiveData.
                        beautyScoreV2Data.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        Log.d(TAG, errMsg);
                    }
                }));
    }


    // 获取颜值分数V3
    public void getBeautyScoreV3(String imageUrl, int bodyType, int gender) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("imageUrl",imageUrl);
        jsonObject.put("bodyType",bodyType);
        jsonObject.put("gender",gender);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        // Separate tag per version, so a V3 call never cancels a pending V2, V4 or V5 call.
        ViseHttp.cancelTag("getBeautyScoreV3");

        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/v3",jsonObject.toJSONString()).toString());

        ViseHttp.RETROFIT()
                .tag("getBeautyScoreV3")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/v3",jsonObject.toJSONString()))
                .create(FacialAnalysisService.class)
                .getBeautyScoreV3(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {

                        beautyScoreV3Data.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        Log.d(TAG, errMsg);
                    }
                }));
    }


    // 获取颜值分数V4
    public void getBeautyScoreV4(String imageUrl, int bodyType, int gender) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("imageUrl",imageUrl);
        jsonObject.put("bodyType",bodyType);
        jsonObject.put("gender",gender);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        ViseHttp.cancelTag("getBeautyScoreV4");

        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/v4",jsonObject.toJSONString()).toString());

        ViseHttp.RETROFIT()
                .tag("getBeautyScoreV4")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/v4",jsonObject.toJSONString()))
                .create(FacialAnalysisService.class)
                .getBeautyScoreV4(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {

                        beautyScoreV4Data.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        Log.d(TAG, errMsg);
                    }
                }));
    }


    // 获取颜值分数V5
    public void getBeautyScoreV5(String imageUrl, int bodyType, int gender) {

        // Same three keys as V2 to V4; for example imageUrl "a", bodyType 1 and gender 0 serialize
        // to a body holding those three fields.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("imageUrl",imageUrl);
        jsonObject.put("bodyType",bodyType);
        jsonObject.put("gender",gender);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        ViseHttp.cancelTag("getBeautyScoreV5");

        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/v5",jsonObject.toJSONString()).toString());

        ViseHttp.RETROFIT()
                .tag("getBeautyScoreV5")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/v5",jsonObject.toJSONString()))
                .create(FacialAnalysisService.class)
                .getBeautyScoreV5(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {

                        beautyScoreV5Data.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        Log.d(TAG, errMsg);
                    }
                }));
    }


    // 获取颜值分数V5实时数据
    public void getBeautyScoreV5Real(String recordId) {

        JSONObject jsonObject = new JSONObject();
        // Keyed by recordId rather than an image URL, so this call works on an earlier scoring
        // record rather than a new image.
        jsonObject.put("recordId",recordId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        ViseHttp.cancelTag("getBeautyScoreV5Real");

        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/v5/real",jsonObject.toJSONString()).toString());

        ViseHttp.RETROFIT()
                .tag("getBeautyScoreV5Real")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/v5/real",jsonObject.toJSONString()))
                .create(FacialAnalysisService.class)
                .getBeautyScoreV5Real(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {

                        // Posts to its own field, separate from beautyScoreV5Data, so observers of
                        // the two calls do not see each other's replies.
                        beautyScoreV5RealData.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        Log.d(TAG, errMsg);
                    }
                }));
    }




    // 查询单个详细颜值数据
    public void getRecordDetail(String recordId) {

        JSONObject jsonObject = new JSONObject();
        // Same recordId body as the V5 real call, but sent to a v2 record path.
        jsonObject.put("recordId",recordId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        ViseHttp.cancelTag("getRecordDetail");

        // Path and tag differ: the path ends in record/detail while the tag is getRecordDetail.
        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/v2/record/detail",jsonObject.toJSONString()).toString());

        ViseHttp.RETROFIT()
                .tag("getRecordDetail")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/v2/record/detail",jsonObject.toJSONString()))
                .create(FacialAnalysisService.class)
                .getRecordDetail(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {

                        recordDetailData.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        Log.d(TAG, errMsg);
                    }
                }));
    }




    // 查询最近一次颜值打分数据
    public void getLatestRecord() {

        JSONObject jsonObject = new JSONObject();
        // An empty JSONObject serializes to {}, so the request still carries a JSON body and the
        // headers are built from that text.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        ViseHttp.cancelTag("getLatestRecord");

        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/v2/record/latest",jsonObject.toJSONString()).toString());

        ViseHttp.RETROFIT()
                .tag("getLatestRecord")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/v2/record/latest",jsonObject.toJSONString()))
                .create(FacialAnalysisService.class)
                .getLatestRecord(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {

                        // Posted before the cache write below, so observers see the reply even
                        // when it has no data object.
                        latestRecordData.postValue(data);

                        // getJSONObject is called twice, once for the null check and once for the
                        // value; a reply without a data object skips the write and keeps whatever
                        // latestRecord held before.
                        if(data.getJSONObject("data")!= null){
                            // Stores the data object as a JSON string under latestRecord, not the
                            // whole reply, so readers must parse that string to get the record
                            // back.
                            SharedPreferencesUtils.setParam("latestRecord",data.getJSONObject("data").toJSONString());
                        }

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        Log.d(TAG, errMsg);
                    }
                }));
    }



    // 改善建议
    public void getTips() {

        JSONObject jsonObject = new JSONObject();
        // Like getLatestRecord, sends an empty JSON object {} as the body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        ViseHttp.cancelTag("getTips");

        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/v2/record/tips",jsonObject.toJSONString()).toString());

        ViseHttp.RETROFIT()
                .tag("getTips")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/v2/record/tips",jsonObject.toJSONString()))
                .create(FacialAnalysisService.class)
                .getTips(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {

                        // Unlike getLatestRecord, the reply is only posted and never written to
                        // SharedPreferences.
                        getTipsData.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Logged under the shared TAG, so failures of all twelve calls appear in
                        // one log stream with only the message to tell them apart.
                        Log.d(TAG, errMsg);
                    }
                }));
    }



}

/*
 * Sends AI dressing requests to the backend and publishes each reply on a public MutableLiveData.
 * Every method follows the same steps: build a JSON body, cancel any earlier request with the same
 * tag, attach headers built from the endpoint path and that body, call the service and post the
 * reply. Only a create failure reaches observers, as a code and message object. For the other
 * three calls a failure is only logged, so observers get nothing.
 */
package com.melmenia.cn.viewmodel.repository;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.ray.common.net.http.ViseHttp;
import com.ray.common.net.http.callback.ACallback;
import com.ray.common.net.http.core.ApiTransformer;
import com.ray.common.net.http.subscriber.ApiCallbackSubscriber;
import com.melmenia.cn.utils.HeadersUtils;
import com.melmenia.cn.viewmodel.service.AiFittingOnService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AiFittingOnNetRepository {
    private String TAG = "FacialAnalysisNetRepository";

    /**
     * One LiveData per endpoint. postValue is used because the callbacks may run off the main
     * thread. If several values are posted before the main thread runs, observers see only the
     * last one.
     */
    public final MutableLiveData<JSONObject> aiDressCreateData = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> getAiDressResultData = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> getAiDressRecordListData = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> getAiDressRecordDeleteData = new MutableLiveData<>();


    /**
     * TextUtils.isEmpty treats both null and "" as empty, so an absent top or bottom cloth leaves
     * its key out. For example, top "a.jpg" and bottom "" gives {"userImageUrl":…,
     * "topClothUrl":"a.jpg"}. userImageUrl is always put, whatever its value.
     */
    public void getAiDressCreate(String userImageUrl, String topClothUrl, String bottomClothUrl) {
        JSONObject paramMap = new JSONObject();
        paramMap.put("userImageUrl", userImageUrl);
        if (!TextUtils.isEmpty(topClothUrl)) {
            paramMap.put("topClothUrl", topClothUrl);
        }
        if (!TextUtils.isEmpty(bottomClothUrl)) {
            paramMap.put("bottomClothUrl", bottomClothUrl);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramMap.toJSONString());

        // A repeated create cancels any earlier create still tagged aiDressCreate, so only the
        // latest request can post to aiDressCreateData.
        ViseHttp.cancelTag("aiDressCreate");
        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/aiDress/record/create", paramMap.toJSONString()).toString());
        // The headers are built from the same path and serialized body as the request, so the
        // headers and the body must describe the same call.
        ViseHttp.RETROFIT().tag("aiDressCreate")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/aiDress/record/create", paramMap.toJSONString()))
                .create(AiFittingOnService.class)
                .getAiDressCreate(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {
                        aiDressCreateData.postValue(object);
                        return null;
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        Log.d(TAG, errorMsg);
                        // Observers get the failure as a reply with a non-zero code and its message.
                        aiDressCreateData.postValue(new JSONObject().fluentPut("code", errorCode).fluentPut("msg", errorMsg));
                    }
                }));
    }


    /**
     * The tag does not include the id. Asking for a new id cancels a still-pending request for a
     * different id.
     */
    public void getAiDressResult(String id) {
        JSONObject paramMap = new JSONObject();
        paramMap.put("id", id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramMap.toJSONString());

        ViseHttp.cancelTag("getAiDressResult");
        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/aiDress/record/result", paramMap.toJSONString()).toString());
        ViseHttp.RETROFIT().tag("getAiDressResult")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/aiDress/record/result", paramMap.toJSONString()))
                .create(AiFittingOnService.class)
                .getAiDressResult(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {
                        getAiDressResultData.postValue(object);
                        return null;
                    }

                    // Nothing is posted here, so an observer waiting on getAiDressResultData gets
                    // no reply when this call fails.
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        Log.d(TAG, errorMsg);
                    }
                }));
    }

    /**
     * The page size is fixed at 20. For example, pageNum 2 sends {"pageNum":2,"pageSize":20}. The
     * pageNum value is not checked, so zero or a negative number goes out as given.
     */
    public void getAiDressRecordList(int pageNum) {
        JSONObject paramMap = new JSONObject();
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", 20);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramMap.toJSONString());

        // Loading another page cancels a page request that is still pending, so a fast scroll
        // keeps only the newest page request.
        ViseHttp.cancelTag("getAiDressRecordList");
        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/aiDress/record/list", paramMap.toJSONString()).toString());
        ViseHttp.RETROFIT().tag("getAiDressRecordList")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/aiDress/record/list", paramMap.toJSONString()))
                .create(AiFittingOnService.class)
                .getAiDressRecordList(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {
                        getAiDressRecordListData.postValue(object);
                        return null;
                    }

                    // On failure only a log line is written. A list screen receives no value and
                    // must not wait on one.
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        Log.d(TAG, errorMsg);
                    }
                }));
    }

    public void getAiDressRecordDelete(String id) {
        JSONObject paramMap = new JSONObject();
        paramMap.put("id", id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramMap.toJSONString());

        // The tag includes the id, so only a repeat delete of the same record is cancelled.
        ViseHttp.cancelTag("getAiDressRecordDelete" + id);
        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/aiDress/record/remove", paramMap.toJSONString()).toString());
        ViseHttp.RETROFIT().tag("getAiDressRecordDelete" + id)
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/aiDress/record/remove", paramMap.toJSONString()))
                .create(AiFittingOnService.class)
                .getAiDressRecordDelete(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {
                        getAiDressRecordDeleteData.postValue(object);
                        return null;
                    }

                    // As with the list and result calls, a failed delete posts nothing to
                    // getAiDressRecordDeleteData.
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        Log.d(TAG, errorMsg);
                    }
                }));
    }

}

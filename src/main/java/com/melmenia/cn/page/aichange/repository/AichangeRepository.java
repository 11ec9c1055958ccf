/*
 * Sends the AI-change screen's network calls and publishes each accepted reply on a LiveData field
 * for observers. Every request method follows the same path: build a JSON body, derive headers
 * from the endpoint path and that exact body text, cancel any pending call with the same tag, then
 * post through AichengeService and norTransformer. Replies whose code is not 0 raise a toast and
 * leave the LiveData untouched. getAiTransferList is the exception and posts every reply.
 */
package com.melmenia.cn.page.aichange.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.ray.common.net.http.ViseHttp;
import com.ray.common.net.http.callback.ACallback;
import com.ray.common.net.http.core.ApiTransformer;
import com.ray.common.net.http.request.RetrofitRequest;
import com.ray.common.net.http.subscriber.ApiCallbackSubscriber;
import com.melmenia.cn.page.aichange.viewmodel.AichengeService;
import com.melmenia.cn.utils.CodeUtils;
import com.melmenia.cn.utils.HeadersUtils;
import com.melmenia.cn.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AichangeRepository {
    private String TAG="aichangeRepository";
    /**
     * Each field holds the latest reply of one request. A value posted before an observer attaches
     * is handed to that observer when it becomes active.
     */
    public final MutableLiveData<JSONObject> getMaterialsV2ListGroupByTabData = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> getMaterialsV2ListData = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> getAiResultData = new MutableLiveData<>();
    public final MutableLiveData<JSONObject> getAiremoveData = new MutableLiveData<>();

    /**
     * Unlike the others, this field also receives replies with a nonzero code, because
     * getAiTransferList never checks it.
     */
    public final MutableLiveData<JSONObject> aiTransferListData = new MutableLiveData<>();


    /**
     * Sends an empty JSON object as the body. The tab groups come back through
     * getMaterialsV2ListGroupByTabData.
     */
    public void getMaterialsV2ListGroupByTab() {
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Logs the header map built from the endpoint path and body text, which are the same
        // inputs used for the request headers below.
        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/public/getMaterialsV2ListGroupByTab", jsonObject.toString()).toString());

        // Cancelling the tag first drops a still-running call from an earlier request, so only the
        // newest reply reaches the LiveData.
        ViseHttp.cancelTag("getMaterialsV2ListGroupByTab");
        RetrofitRequest request = ViseHttp.RETROFIT().tag("getMaterialsV2ListGroupByTab")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/public/getMaterialsV2ListGroupByTab", jsonObject.toString()));

        request.create(AichengeService.class).getMaterialsV2ListGroupByTab(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {

                    @Override
                    public Object onSuccess(JSONObject data) {
                        // A code other than 0 shows the server's message and posts nothing, so
                        // observers keep the previous value.
                        if (data.getLong("code")!=0) {
                            ToastUtils.showToast(CodeUtils.netCodeToMessage(data));
                            return null;
                        }

                        // postValue may be called from the callback's thread, and observers
                        // receive the value on the main thread.
                        getMaterialsV2ListGroupByTabData.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }
                }));
    }

    /**
     * Requests one page of 20 materials. A tabId of 0 is left out of the body; for example, (1, 2,
     * 0, "a", "b", "c") sends pageNum 1, pageSize 20, tabType 2 and the three extend fields, with
     * no tabId key.
     */
    public void getMaterialsV2List(int pageNum,int tabType,int tabId,String extendField1,String extendField2,String extendField3) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum",pageNum);
        jsonObject.put("pageSize",20);
        jsonObject.put("tabType",tabType);
        if (tabId!=0) {
            jsonObject.put("tabId",tabId);
        }
        jsonObject.put("extendField1",extendField1);
        jsonObject.put("extendField2",extendField2);
        jsonObject.put("extendField3",extendField3);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/public/getMaterialsV2List", jsonObject.toString()).toString());

        // This request is tagged with the repository instance rather than a string, so the cancel
        // reaches only earlier calls tagged with this same object.
        ViseHttp.cancelTag(this);
        RetrofitRequest request = ViseHttp.RETROFIT().tag(this)
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/public/getMaterialsV2List", jsonObject.toString()));

        request.create(AichengeService.class).getMaterialsV2List(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {

                    @Override
                    public Object onSuccess(JSONObject data) {
                        if (data.getLong("code")!=0) {
                            ToastUtils.showToast(CodeUtils.netCodeToMessage(data));
                            return null;
                        }

                        getMaterialsV2ListData.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }
                }));
    }
    /**
     * Fetches the outcome of one AI transfer record by its id.
     */
    public void getAiResult(String recordId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("recordId", recordId);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/aiTransfer/result", jsonObject.toString()).toString());
        // The same tag string is used for cancel and tag, so a repeated call with any recordId
        // cancels the pending one.
        ViseHttp.cancelTag("getNanoResult");
        RetrofitRequest request = ViseHttp.RETROFIT().tag("getNanoResult")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/aiTransfer/result", jsonObject.toString()));

        request.create(AichengeService.class).getAiResult(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {

                    @Override
                    public Object onSuccess(JSONObject data) {
                        if (data.getLong("code")!=0) {
                            ToastUtils.showToast(CodeUtils.netCodeToMessage(data));
                            return null;
                        }
                        getAiResultData.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Transport failures show the error text as a toast.
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }

    /**
     * Asks the server to remove one transfer record. On code 0 the full reply is published on
     * getAiremoveData.
     */
    public void getAiremove(String recordId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("recordId", recordId);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/aiTransfer/record/remove", jsonObject.toString()).toString());
        ViseHttp.cancelTag("getAiremove");
        RetrofitRequest request = ViseHttp.RETROFIT().tag("getAiremove")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/aiTransfer/record/remove", jsonObject.toString()));

        request.create(AichengeService.class).getAiremove(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {

                    @Override
                    public Object onSuccess(JSONObject data) {
                        if (data.getLong("code")!=0) {
                            ToastUtils.showToast(CodeUtils.netCodeToMessage(data));
                            return null;
                        }

                        getAiremoveData.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }

    /**
     * Fetches one page of 20 transfer records.
     */
    public void getAiTransferList(int pageNum) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum",pageNum);
        jsonObject.put("pageSize",20);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The old call is cancelled before the new request is built and subscribed, so the two
        // never overlap under this tag.
        ViseHttp.cancelTag("AichengeService");
        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/aiTransfer/list", jsonObject.toString()).toString());

        RetrofitRequest request = ViseHttp.RETROFIT().tag("AichengeService")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/aiTransfer/list", jsonObject.toString()));

        request.create(AichengeService.class).getAiTransferList(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {

                    @Override
                    public Object onSuccess(JSONObject data) {
                        // Error replies are posted here too, so observers have to read the code
                        // themselves.
                        aiTransferListData.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Failures are only logged, and aiTransferListData keeps its previous
                        // value.
                        Log.d(TAG, errMsg);
                    }
                }));
    }
}

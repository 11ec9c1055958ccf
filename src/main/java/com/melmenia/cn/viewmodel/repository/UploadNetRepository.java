/*
 * Talks to the upload endpoints in UploadService. It requests temporary or permanent upload keys
 * for a local file, requests a key for an existing URL, and creates an AI transfer job from two
 * image URLs. Each method builds a JSON body, computes headers with HeadersUtils from the same
 * path and body, cancels any earlier call with its tag and sends one request. The response is
 * posted on a matching MutableLiveData; the two key requests for a local file first add that
 * file's absolute path. Failures post nothing and show a toast unless the message is UNKNOWN.
 */
package com.melmenia.cn.viewmodel.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.ray.common.net.http.ViseHttp;
import com.ray.common.net.http.callback.ACallback;
import com.ray.common.net.http.core.ApiTransformer;
import com.ray.common.net.http.request.RetrofitRequest;
import com.ray.common.net.http.subscriber.ApiCallbackSubscriber;
import com.melmenia.cn.utils.HeadersUtils;
import com.melmenia.cn.utils.ToastUtils;
import com.melmenia.cn.viewmodel.service.UploadService;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadNetRepository {


    private String TAG = "UploadTempKeyNetRepository";

    /**
     * Receives the temporary-key response with an added path field.
     */
    public final MutableLiveData<JSONObject> uploadTempKeyData = new MutableLiveData<JSONObject>();
    /**
     * Same as uploadTempKeyData, but for the forever endpoint.
     */
    public final MutableLiveData<JSONObject> uploadTempKeyforeverData = new MutableLiveData<JSONObject>();
    /**
     * Receives the transfer-creation response whatever its code.
     */
    public final MutableLiveData<JSONObject> AiTransferCreateData = new MutableLiveData<JSONObject>();
    /**
     * Receives the key response for a remote file URL, without a path field.
     */
    public final MutableLiveData<JSONObject> getUploadKeyByUrlData = new MutableLiveData<JSONObject>();


    /**
     * Only the file name and the privacy flag are sent, not the file contents; the file is not
     * opened here, only its path is used.
     */
    public void getUploadTempKey(String filePath,boolean isPrivate) {
        final File file = new File(filePath);
        // getName keeps only the last path segment: for /sdcard/DCIM/a.jpg the body carries
        // fileName a.jpg.
        String filename = file.getName();

        JSONObject paramObj = new JSONObject();
        paramObj.put("fileName", filename);
        paramObj.put("isPrivate", isPrivate);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),paramObj.toJSONString());
        Log.d(TAG,HeadersUtils.addHeaders("/public/getUploadTempKey",paramObj.toJSONString()).toString());
        ViseHttp.cancelTag("getUploadTempKey");
        ViseHttp.RETROFIT().
                <RetrofitRequest>tag("getUploadTempKey").
                <RetrofitRequest>addHeaders(HeadersUtils.addHeaders("/public/getUploadTempKey",paramObj.toJSONString())).
                create(UploadService.class).
                getUploadTempKey(requestBody).
                compose(ApiTransformer.<JSONObject>norTransformer()).
                subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {

                        // The absolute path is added so the observer can match the key to its
                        // local file; for /sdcard/DCIM/a.jpg the path is that same string, while a
                        // relative path would be resolved against the working directory.
                        object.put("path",file.getAbsolutePath());
                        uploadTempKeyData.postValue(object);
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // A failure whose message is exactly UNKNOWN stays silent, and any other
                        // message is shown as a toast; no value is posted in either case.
                        if (!errMsg.equals("UNKNOWN"))
                            ToastUtils.showToast(errMsg);
                    }
                }));
    }

    /**
     * Asks the server to create a transfer of transformType between the user image and the
     * material image URLs; isUserMaterial is sent as given.
     */
    public void getAiTransferCreate(int transformType,String userImageUrl, String materialImageUrl, boolean isUserMaterial) {
        JSONObject paramObj = new JSONObject();
        paramObj.put("transformType", transformType);
        paramObj.put("userImageUrl", userImageUrl);
        paramObj.put("materialImageUrl", materialImageUrl);
        paramObj.put("isUserMaterial", isUserMaterial);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),paramObj.toJSONString());
        Log.d(TAG,HeadersUtils.addHeaders("/apps/beautyMaster/aiTransfer/create",paramObj.toJSONString()).toString());
        ViseHttp.cancelTag("getAiTransferCreate");
        ViseHttp.RETROFIT().
                <RetrofitRequest>tag("getAiTransferCreate").
                <RetrofitRequest>addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/aiTransfer/create",paramObj.toJSONString())).
                create(UploadService.class).
                getAiTransferCreate(requestBody).
                compose(ApiTransformer.<JSONObject>norTransformer()).
                subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {

                        // Posted whatever the code, so observers must check it.
                        AiTransferCreateData.postValue(object);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (!errMsg.equals("UNKNOWN"))
                            ToastUtils.showToast(errMsg);
                    }
                }));
    }

    /**
     * Same flow as getUploadTempKey against the forever endpoint, with its own tag and LiveData,
     * so the two key requests do not cancel each other.
     */
    public void getUploadTempKeyforever(String filePath, boolean isPrivate) {
        final File file = new File(filePath.toString());
        String filename = file.getName();

        JSONObject paramObj = new JSONObject();
        paramObj.put("fileName", filename);
        paramObj.put("isPrivate", isPrivate);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),paramObj.toJSONString());
        Log.d(TAG,HeadersUtils.addHeaders("/public/getUploadTempKey/forever",paramObj.toJSONString()).toString());
        ViseHttp.cancelTag("getUploadTempKeyforever");
        ViseHttp.RETROFIT().
                <RetrofitRequest>tag("getUploadTempKeyforever").
                <RetrofitRequest>addHeaders(HeadersUtils.addHeaders("/public/getUploadTempKey/forever",paramObj.toJSONString())).
                create(UploadService.class).
                getUploadTempKeyforever(requestBody).
                compose(ApiTransformer.<JSONObject>norTransformer()).
                subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {

                        // The path is added here as in getUploadTempKey.
                        object.put("path",file.getAbsolutePath());
                        uploadTempKeyforeverData.postValue(object);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (!errMsg.equals("UNKNOWN"))
                            ToastUtils.showToast(errMsg);
                    }
                }));
    }

    /**
     * Requests a key for a file already stored at fileUrl, so no local path is attached to the
     * response.
     */
    public void getUploadKeyByUrl(String fileUrl) {
        JSONObject paramObj = new JSONObject();
        paramObj.put("fileUrl", fileUrl);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),paramObj.toJSONString());
        Log.d(TAG,HeadersUtils.addHeaders("/public/getUploadKeyByUrl",paramObj.toJSONString()).toString());
        // Cancels any earlier request with this tag, so only the newest URL's response is posted.
        ViseHttp.cancelTag("getUploadKeyByUrl");
        ViseHttp.RETROFIT().
                <RetrofitRequest>tag("getUploadKeyByUrl").
                <RetrofitRequest>addHeaders(HeadersUtils.addHeaders("/public/getUploadKeyByUrl",paramObj.toJSONString())).
                create(UploadService.class).
                getUploadKeyByUrl(requestBody).
                compose(ApiTransformer.<JSONObject>norTransformer()).
                subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {

                        getUploadKeyByUrlData.postValue(object);
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (!errMsg.equals("UNKNOWN"))
                            ToastUtils.showToast(errMsg);
                    }
                }));
    }

}

/*
 * Asks the server for a temporary upload key for one local file and publishes the reply on
 * uploadTempKeyData, tagged with the file's absolute path so an observer can match the key to the
 * file it must upload. Only the file name is sent; the path stays local.
 */
package com.melmenia.cn.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.ray.common.net.http.ViseHttp;
import com.ray.common.net.http.callback.ACallback;
import com.ray.common.net.http.core.ApiTransformer;
import com.ray.common.net.http.subscriber.ApiCallbackSubscriber;
import com.melmenia.cn.utils.HeadersUtils;
import com.melmenia.cn.utils.ToastUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadNetRepository {

    private String TAG = "UploadTempKeyNetRepository";
    public final MutableLiveData<JSONObject> uploadTempKeyData = new MutableLiveData<>();


    /**
     * The file is not opened or checked for existence, since File only splits the path string. For
     * /sdcard/Pictures/a.jpg with isPrivate true, the body is
     * {"fileName":"a.jpg","isPrivate":true}.
     */
    public void getUploadTempKey(String path,boolean isPrivate){
        File file = new File(path);
        String fileName = file.getName();
        JSONObject httpBody = new JSONObject();
        httpBody.put("fileName", fileName);
        httpBody.put("isPrivate", isPrivate);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), httpBody.toJSONString());
        Log.d(TAG, HeadersUtils.addHeaders("/public/getUploadTempKey",httpBody.toJSONString()).toString());
        ViseHttp.cancelTag("getUploadTempKey");
        ViseHttp.RETROFIT()
                .tag("getUploadTempKey")
                .addHeaders(HeadersUtils.addHeaders("/public/getUploadTempKey",httpBody.toJSONString()))
                .create(UploadService.class)
                .getUploadTempKey(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {
                        // Adds path to the top level of the response, not inside its data object,
                        // and the reply is posted without checking code.
                        object.put("path",file.getAbsolutePath());
                        uploadTempKeyData.postValue(object);
                        return null;
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Failures whose message is exactly UNKNOWN are dropped silently; all
                        // other messages are toasted.
                        if(!errMsg.equals("UNKNOWN")){
                            ToastUtils.showToast(errMsg);
                        }
                    }
                }));
    }
}

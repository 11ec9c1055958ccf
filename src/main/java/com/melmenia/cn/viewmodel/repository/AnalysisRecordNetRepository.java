/*
 * Sends beauty score record list and removal requests to the backend and posts each reply to a
 * public MutableLiveData. Both methods build a JSON body, cancel the earlier request with the same
 * tag, attach headers built from the endpoint path and that body, and subscribe. A success posts
 * the reply. A failure is only logged, so observers receive nothing for it.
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
import com.melmenia.cn.viewmodel.service.AnalysisRecordService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AnalysisRecordNetRepository {
    private String TAG = "AnalysisRecordNetRepository";
    /**
     * Shared by every list call, whatever the page size. An observer cannot tell which page size
     * produced a reply unless the reply itself says so.
     */
    public final MutableLiveData<JSONObject> beautyScoreRecordListData = new MutableLiveData<>();


    public final MutableLiveData<JSONObject> beautyScoreRecordRemoveData = new MutableLiveData<>();

    /**
     * pageNum and pageSize go into the body as given. For example, (1, 10) sends
     * {"pageNum":1,"pageSize":10}.
     */
    public void getBeautyScoreRecordList(int pageNum, int pageSize) {
        JSONObject paramMap = new JSONObject();
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", pageSize);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),paramMap.toJSONString());

        // The tag is the same for every page and page size. A new list request cancels one still
        // pending, so only the newest can post.
        ViseHttp.cancelTag("getBeautyScoreRecordList");
        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/v2/record/list", paramMap.toJSONString()).toString());
        ViseHttp.RETROFIT().tag("getBeautyScoreRecordList")
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/v2/record/list", paramMap.toJSONString()))
                .create(AnalysisRecordService.class)
                .getBeautyScoreRecordList(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {
                        // postValue hands the reply to the main thread. If two replies come in
                        // before it runs, observers see only the second.
                        beautyScoreRecordListData.postValue(object);
                        return null;
                    }
                    // No value is posted, so a waiting list observer is not told about the
                    // failure.
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        Log.d(TAG,errorMsg);
                    }
                }));
    }

    public void getBeautyScoreRecordRemove(String recordId) {
        JSONObject paramMap = new JSONObject();
        // The key sent is recordId, not id as in the AI dressing delete call.
        paramMap.put("recordId", recordId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),paramMap.toJSONString());

        // Only the latest remove request for the same record survives. Removing different records
        // in quick succession keeps each request.
        ViseHttp.cancelTag("getBeautyScoreRecordRemove" + recordId);
        Log.d(TAG, HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/v2/record/remove", paramMap.toJSONString()).toString());
        ViseHttp.RETROFIT().tag("getBeautyScoreRecordRemove" + recordId)
                .addHeaders(HeadersUtils.addHeaders("/apps/beautyMaster/beautyScore/v2/record/remove", paramMap.toJSONString()))
                .create(AnalysisRecordService.class)
                .getBeautyScoreRecordRemove(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject object) {
                        beautyScoreRecordRemoveData.postValue(object);
                        return null;
                    }
                    // A failed removal only writes a log line. beautyScoreRecordRemoveData keeps
                    // its previous value, so an observer cannot tell that this removal failed.
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        Log.d(TAG,errorMsg);
                    }
                }));
    }



}

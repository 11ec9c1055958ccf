/*
 * Uploads a local file to a COS bucket with temporary credentials taken from a JSON object, and
 * reports the access URL or a failure through a callback. uploadAvatar builds an HTTPS service for
 * the given region whose credential provider returns those credentials, then starts a transfer
 * upload whose listener forwards the outcome. updateJsonFile writes a JSON string into a cache
 * temp file, uploads it through uploadAvatar, and deletes the file once either outcome arrives.
 */
package com.melmenia.cn.utils.cosxml;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class CosXmlUploadUtils {
    private static String TAG="CosXmlUploadUtils";

    /**
     * 上传头像
     *
     * @param context            上下文用于cosxml的初始化
     * @param filePath           头像的绝对路径（本地）
     * @param conf               从后端获取的临时凭证等信息
     * @param cosXmlUploadResult 返回用户头像结果用于更新
     */
    public static void uploadAvatar(Context context, String filePath, JSONObject conf, CosXmlUploadResult cosXmlUploadResult) {
        // 不记录临时凭证内容
        Log.d(TAG, "uploadAvatar");
        // Reads plain string fields from conf; fastjson returns null for a missing key, so every
        // key read here is expected to be present.
        final String tmpSecretId = conf.getString("tmpSecretId");
        final String tmpSecretKey = conf.getString("tmpSecretKey");
        final String sessionToken = conf.getString("sessionToken");
        // Expiry does not come from conf but is now plus 1800 seconds, e.g. a clock of 1,000,000 s
        // gives 1,001,800 s, so the credentials count as valid for thirty minutes.
        long expiredTime = (System.currentTimeMillis() / 1000) + 1800;
        String bucketName = conf.getString("bucketName");
        String key = conf.getString("key");
        String region = conf.getString("region");
        CosXmlServiceConfig cosXmlServiceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .builder();

        TransferConfig transferConfig = new TransferConfig.Builder().build();

        // The anonymous provider captures the values read above, so whenever the SDK asks for
        // fresh credentials it gets the same ones and nothing is fetched from the backend again.
        CosXmlService cosXmlService = new CosXmlService(context, cosXmlServiceConfig, new BasicLifecycleCredentialProvider() {
            @Override
            protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
                return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey,
                        sessionToken, expiredTime);
            }
        });
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        // The null upload id starts a new upload rather than resuming one; the task runs
        // asynchronously, so this method returns before any result.
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucketName, key, filePath, null);
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // Upload tasks report a COSXMLUploadTaskResult, whose accessUrl is handed to the
                // caller as the uploaded object's location.
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                cosXmlUploadResult.onUploadSuccess(cOSXMLUploadTaskResult.accessUrl);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // Client errors arise locally and service errors come from the server reply; only
                // one is printed, and the caller learns the cause of neither.
                if (exception != null) {
                    exception.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                cosXmlUploadResult.onUploadFail();
            }
        });
    }


    public static void updateJsonFile(Context context, String jsonStr, JSONObject conf, CosXmlUploadResult cosXmlUploadResult) {

        // 1. 创建临时文件
        try {
            // If creating or writing the file throws, no upload starts and the catch below reports
            // failure instead.
            final File file = createTempJsonFile(context, jsonStr);
            // 2. 调用 uploadAvatar 方法
            uploadAvatar(context, file.getAbsolutePath(), conf, new CosXmlUploadResult() {
                @Override
                public void onUploadSuccess(String url) {
                    // The temp file is removed before the caller is notified, on both paths; the
                    // result of delete is ignored.
                    file.delete();
                    cosXmlUploadResult.onUploadSuccess(url);
                }

                @Override
                public void onUploadFail() {
                    file.delete();
                    cosXmlUploadResult.onUploadFail();
                }
            });

        } catch (IOException e) {
            e.printStackTrace(); // 处理异常
            cosXmlUploadResult.onUploadFail();
        }

    }

    // 创建临时文件
    private static File createTempJsonFile(Context context, String jsonStr) throws IOException {
        // Creates a uniquely named temp_…json file in the app cache directory.
        File tempFile = File.createTempFile("temp_", ".json", context.getCacheDir());
        // try-with-resources closes the writer, flushing the text to disk before the path is
        // passed to the upload.
        try (FileWriter writer = new FileWriter(tempFile)) {
            writer.write(jsonStr);
        }
        return tempFile;
    }


    /**
     * Callback for an upload: onUploadSuccess receives the access URL, while onUploadFail carries
     * no cause.
     */
    public interface CosXmlUploadResult {
        public void onUploadSuccess(String accessUrl);

        public void onUploadFail();
    }
}

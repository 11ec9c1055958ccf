// Stand-in for the Tencent COS Android SDK (not served): uploads by HTTP PUT to the cos.endpoint setting.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

public class COSXMLUploadTask {
    private final CosXmlService service;
    private final CosXmlRequest request;
    private final String srcPath;
    private CosXmlResultListener listener;
    private COSXMLUploadTaskResult result;
    private Exception failure;
    private boolean done;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
    }

    public synchronized void setCosXmlResultListener(CosXmlResultListener listener) {
        this.listener = listener;
        if (done) deliver();
    }

    void run() {
        COSXMLUploadTaskResult uploaded = null;
        Exception error = null;
        try {
            // In this stub the object URL is the cos.endpoint system property plus bucket and
            // path, where the real SDK builds the host from the bucket and region.
            String url = System.getProperty("cos.endpoint") + "/" + request.bucket + "/" + request.cosPath;
            byte[] body = Files.readAllBytes(Paths.get(srcPath));
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            // Only the session token is sent; unlike the real SDK, no request is signed with the
            // secret id and key.
            if (service.credentialProvider != null) {
                QCloudLifecycleCredentials credentials = service.credentialProvider.getCredentials();
                if (credentials.getSessionToken() != null) {
                    connection.setRequestProperty("x-cos-security-token", credentials.getSessionToken());
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            if (code / 100 == 2) {
                uploaded = new COSXMLUploadTaskResult();
                uploaded.httpCode = code;
                uploaded.accessUrl = url;
            } else {
                error = new CosXmlServiceException("HTTP " + code + " for " + url);
            }
        } catch (Exception e) {
            error = e;
        }
        synchronized (this) {
            result = uploaded;
            failure = error;
            done = true;
            if (listener != null) deliver();
        }
    }

    private void deliver() {
        if (result != null) {
            listener.onSuccess(request, result);
        } else if (failure instanceof CosXmlServiceException) {
            listener.onFail(request, null, (CosXmlServiceException) failure);
        } else {
            listener.onFail(request, new CosXmlClientException(String.valueOf(failure), failure), null);
        }
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}

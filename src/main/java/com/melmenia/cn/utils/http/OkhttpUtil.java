/*
 * Downloads a URL into a file with one shared OkHttp client and reports to a CallBackFile. The
 * call runs asynchronously; the body is streamed to disk on OkHttp's worker thread, and every
 * callback is posted to the main thread through one Handler. The posts run in the order they were
 * made, so all progress updates arrive before the final success or failure.
 */
package com.melmenia.cn.utils.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain OkHttp downloads into a file.
 */
public class OkhttpUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void okHttpDownloadFile(String url, CallBackUtil.CallBackFile callBack) {
        Call call = CLIENT.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors and cancellation reach onFailure on the main thread.
                MAIN.post(() -> callBack.onFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    // A non-2xx status becomes an IOException so it takes the same catch path as
                    // read and write errors.
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    File dir = new File(callBack.destFileDir);
                    // The result of mkdirs is not checked; if the directory is missing, opening
                    // the file throws and ends in onFailure.
                    dir.mkdirs();
                    File file = new File(dir, callBack.destFileName);
                    long total = r.body().contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            // contentLength is -1 when unknown, and progress then stays 0.
                            // Example: 4096 of 16384 bytes gives 0.25.
                            float progress = total > 0 ? done * 1f / total : 0;
                            // One post per chunk of up to 8 KB read.
                            MAIN.post(() -> callBack.onProgress(progress, total));
                        }
                    }
                    MAIN.post(() -> callBack.onResponse(file));
                } catch (Exception e) {
                    // The try-with-resources has already closed the response when this runs.
                    MAIN.post(() -> callBack.onFailure(call, e));
                }
            }
        });
    }
}

/*
 * The callback a file download reports to: where to save the file, progress, then the finished
 * file or the exception.
 */
package com.melmenia.cn.utils.http;

import java.io.File;

import okhttp3.Call;

/**
 * Download callbacks; OkhttpUtil calls them on the main thread.
 */
public class CallBackUtil {

    public abstract static class CallBackFile {
        public final String destFileDir;
        public final String destFileName;

        public CallBackFile(String destFileDir, String destFileName) {
            this.destFileDir = destFileDir;
            this.destFileName = destFileName;
        }

        public abstract void onFailure(Call call, Exception e);

        /**
         * progress is a fraction from 0 to 1; total is the byte length, or -1 when the server
         * gives none.
         */
        public abstract void onProgress(float progress, long total);

        public abstract void onResponse(File response);
    }
}

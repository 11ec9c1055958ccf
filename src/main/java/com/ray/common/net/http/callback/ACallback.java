package com.ray.common.net.http.callback;

/**
 * Result of one request: the parsed response, or a transport or parse failure.
 */
public abstract class ACallback<T> {
    /**
     * Receives the parsed response; this class does not fix what the returned Object means.
     */
    public abstract Object onSuccess(T data);

    public abstract void onFail(int errCode, String errMsg);
}

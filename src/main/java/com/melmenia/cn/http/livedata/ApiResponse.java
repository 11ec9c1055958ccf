package com.melmenia.cn.http.livedata;

/**
 * The server's answer {code, msg, data}; code 0 is success.
 */
public class ApiResponse<T> {
    private int code;
    private String msg;
    private T data;

    /**
     * Gson fills server answers field by field. This constructor builds only local failures, so
     * data stays null.
     */
    public ApiResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

/*
 * Callback set for a share success, a cancel, a failure, and a login success carrying token and
 * profile strings.
 */
package com.melmenia.cn.utils.social;

public interface IShareCallBack {
    void shareSuccess(String messgae);

    void Cancel();

    void Fail(String e);

    void loginSuccess(String mAccessToken, String token, String openid, String userDefault, String nickName);
}

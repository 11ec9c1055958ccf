/*
 * Forwards sign-in, user info, logout and account cancellation to one repository and exposes its
 * LiveData replies. Login can go through a WeChat code, a phone number plus SMS code, or a one-key
 * token. Each trigger returns nothing, so results must be read from the matching accessor.
 */
package com.melmenia.cn.viewmodel.model;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.cn.viewmodel.repository.LoginNetRepository;

public class LoginViewModel extends ViewModel {

    LoginNetRepository loginNetRepository = new LoginNetRepository();

    public LiveData<JSONObject> loginSuccessData(){
        return loginNetRepository.loginSuccessData;
    }

    public LiveData<JSONObject> smsSuccessData(){
        return loginNetRepository.smsSuccessData;
    }

    /**
     * The Context is handed straight to the repository. This class keeps no reference to it, so
     * nothing outlives the call here.
     */
    public void loginByWechat(Context context, String code) {
        loginNetRepository.loginByWechat(context,code);
    }

    public LiveData<JSONObject> userInfoData(){
        return loginNetRepository.userInfoData;
    }

    public void getUserInfo(){
        loginNetRepository.getUserInfo();
    }

    public LiveData<JSONObject> logoutData(){
        return loginNetRepository.logoutData;
    }

    public void logout(){
        loginNetRepository.logout();
    }

    public LiveData<JSONObject> cancelAccountData(){
        return loginNetRepository.cancelAccountData;
    }

    public void cancelAccount(){
        loginNetRepository.cancelAccount();
    }

    /**
     * Only requests the code. The phone number and the received code are then passed together to
     * loginByPhone.
     */
    public void getPhoneCode(String phone) {
        loginNetRepository.getPhoneCode(phone);
    }

    public void loginByPhone(Context context,String phone,String code){
        loginNetRepository.loginByPhone(context,phone,code);
    }
    /**
     * The token is passed through unchanged, along with the Context.
     */
    public void oneKeyLogin(Context context,String token) {
        loginNetRepository.oneKeyLogin(context,token);
    }

}

/*
 * Exposes the MutableLiveData fields of LoginNetRepository as read-only LiveData and forwards each
 * action call to it unchanged. Each instance owns its own repository, so results reach only
 * observers of that ViewModel and last as long as it does.
 */
package com.melmenia.cn.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;

public class LoginViewModel extends ViewModel {

    /**
     * Created per ViewModel, so two LoginViewModel instances do not share LiveData; a login
     * started in one posts nothing to the other, and only the login bus event reaches both.
     */
    LoginNetRepository loginNetRepository = new LoginNetRepository();

    public LoginViewModel() {
    }

    public LiveData<JSONObject> loginSuccessData(){
        return this.loginNetRepository.loginSuccessData;
    }

    public LiveData<JSONObject> smsSuccessData(){
        return this.loginNetRepository.smsSuccessData;
    }

    public void loginByWechat(Context mContext,String code){
        loginNetRepository.loginByWechat(mContext,code);
    }

    public LiveData<JSONObject> userInfoData(){
        return this.loginNetRepository.userInfoData;
    }

    public void getUserInfo(){
        loginNetRepository.getUserInfo();
    }

    public LiveData<JSONObject> logoutData(){
        return this.loginNetRepository.logoutData;
    }
    public void logout(){
        loginNetRepository.logout();
    }

    public LiveData<JSONObject> cancelAccountData(){
        return this.loginNetRepository.cancelAccountData;
    }
    public void cancelAccount(){
        loginNetRepository.cancelAccount();
    }

    public void getPhoneCode(String phoneNumber){
        loginNetRepository.getPhoneCode(phoneNumber);
    }

    public void loginByPhone(Context context,String phone,String smsCode){
        loginNetRepository.loginByPhone(context,phone,smsCode);
    }

    public void oneKeyLogin(Context context,String accessToken){
        loginNetRepository.oneKeyLogin(context,accessToken);
    }
}

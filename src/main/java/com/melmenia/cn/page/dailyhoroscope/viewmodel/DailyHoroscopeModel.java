/*
 * Exposes the repository's reply fields to the UI as read-only LiveData and forwards each request
 * call to it unchanged. Each instance creates its own repository, so replies live as long as this
 * ViewModel and are shared by every observer of it. Observers may subscribe before or after
 * calling a request method, since LiveData delivers its latest value on subscription.
 */
package com.melmenia.cn.page.dailyhoroscope.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.cn.page.dailyhoroscope.repository.DailyHoroscopeRepository;

public class DailyHoroscopeModel extends ViewModel {
    DailyHoroscopeRepository dailyHoroscopeRepository = new DailyHoroscopeRepository();

    public LiveData<JSONObject> getBodyInfoData() { //获取用户信息
        return dailyHoroscopeRepository.getBodyInfoData;
    }

    public void getBodyInfo() {
        dailyHoroscopeRepository.getBodyInfo();
    }

    public LiveData<JSONObject> getBodyInfoData1() { //获取用户信息
        return dailyHoroscopeRepository.getBodyInfoData1;
    }

    public void getBodyInfo1() {
        dailyHoroscopeRepository.getBodyInfo1();
    }

    /**
     * Returns the reply to bodyInfo, which stays empty until a bodyInfo call succeeds with code 0.
     */
    public LiveData<JSONObject> bodyInfoData() { //保存用户信息
        return dailyHoroscopeRepository.bodyInfoData;
    }

    public void bodyInfo(String sex, String birthday, int constellation, String birthPlace, String currentPlace) {
        dailyHoroscopeRepository.bodyInfo(sex, birthday, constellation, birthPlace, currentPlace);
    }

    public LiveData<JSONObject> getDailyFortuneData() { //获取每日运势
        return dailyHoroscopeRepository.getDailyFortuneData;
    }

    public void getDailyFortune(String generateDate) {
        dailyHoroscopeRepository.getDailyFortune(generateDate);
    }

    public LiveData<JSONObject> getDailyFortuneExampleData() { //获取每日运势模版
        return dailyHoroscopeRepository.getDailyFortuneExampleData;
    }

    public void getDailyFortuneExample() {
        dailyHoroscopeRepository.getDailyFortuneExample();
    }
}

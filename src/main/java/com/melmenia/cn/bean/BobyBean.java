/*
 * Holder of five profile strings with read-only getters; birthday and sex are not parsed here, so
 * a caller that needs a date or a code converts them itself.
 */
package com.melmenia.cn.bean;

/**
 * The user's profile for the horoscope (getBodyInfo data).
 */
public class BobyBean {
    public String sex;
    public String birthday;
    public String constellationStr;
    public String birthPlace;
    public String currentPlace;

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getConstellationStr() {
        return constellationStr;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getCurrentPlace() {
        return currentPlace;
    }
}

/*
 * Carries the data for submitting a bank card binding: a signing URL plus one field name and value
 * pair, each held privately behind a plain getter and setter with no checks.
 */
package com.melmenia.cn.bean;

import java.io.Serializable;

public class BankBindSubmitInfo implements Serializable {
    private String entrustSignUrl;
    private String secFieldName;
    private String secFieldValue;

    public String getEntrustSignUrl() {
        return entrustSignUrl;
    }

    public void setEntrustSignUrl(String entrustSignUrl) {
        this.entrustSignUrl = entrustSignUrl;
    }

    public String getSecFieldName() {
        return secFieldName;
    }

    public void setSecFieldName(String secFieldName) {
        this.secFieldName = secFieldName;
    }

    public String getSecFieldValue() {
        return secFieldValue;
    }

    public void setSecFieldValue(String secFieldValue) {
        this.secFieldValue = secFieldValue;
    }
}

/*
 * Describes the bank behind a card: code, display name, icon reference and card type, all strings
 * with read-only getters.
 */
package com.melmenia.cn.bean;

public class BankInfoBean {
    public String bankCode;
    public String bankName;
    public String bankIcon;
    public String cardType;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public String getCardType() {
        return cardType;
    }
}

/*
 * Card-binding details of the user: a bind flag plus the holder's name and certificate number.
 */
package com.melmenia.cn.bean;

public class UserExtendsBean {
    /**
     * 是否绑卡
     */
    public boolean isBindCard;
    public String cardHolderName;
    public String certNo;
}

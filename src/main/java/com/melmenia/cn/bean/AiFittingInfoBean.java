/*
 * Holds a single AI fitting record in a code, message and data envelope, adding a full clothing
 * URL and an error message to the record fields.
 */
package com.melmenia.cn.bean;

public class AiFittingInfoBean {

    public int code;
    public String msg;
    public DataData data;

    public static class DataData {

        public String recordId;
        public String userImageUrl;
        public String topClothUrl;
        public String bottomClothUrl;
        public int taskStatus;
        public String taskStatusStr;
        public String resultUrl;
        public String fullClothUrl;
        public String errorMessage;
    }
}

/*
 * Holds a response envelope of a status code, a message and a list of AI outfit fitting records;
 * the outer class and each record implement Serializable, so the whole list can be serialized.
 */
package com.melmenia.cn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * AI穿搭管理记录
 */
public class AIFittingRecordBean implements Serializable {

    public int code;
    public String msg;
    public List<DataData> data;

    public static class DataData implements Serializable {

        public String recordId;
        public String userImageUrl;
        public String topClothUrl;
        public String bottomClothUrl;
        public int taskStatus;
        public String taskStatusStr;
        public String resultUrl;
        public long estimateCompleteTime;
        public String createTime;
        public float currentProgress;
    }
}

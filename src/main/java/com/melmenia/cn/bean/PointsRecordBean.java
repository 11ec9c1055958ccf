/*
 * Holds credit history entries, each with the change, resulting balance, detail text and creation
 * time.
 */
package com.melmenia.cn.bean;

import java.util.List;

public class PointsRecordBean {

    public int code;
    public String msg;
    public List<DataData> data;

    public static class DataData {

        public int modifyCredit;
        public int balanceCredit;
        public String detail;
        public String createTime;
    }
}

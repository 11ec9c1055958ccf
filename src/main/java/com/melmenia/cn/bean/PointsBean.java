/*
 * Holds a list of purchasable products in a code, message and data envelope; each entry gives ids,
 * product and purchase type as code and text, VIP level and cycle, an app version range, pay
 * types, display places, sort order, prices and credits.
 */
package com.melmenia.cn.bean;

import java.util.List;

public class PointsBean {

    public int code;
    public String msg;
    public List<DataData> data;

    public static class DataData {

        public String outerProductId;
        public int productId;
        public String productName;
        public int productType;
        public String productTypeStr;
        public int purchaseType;
        public String purchaseTypeStr;
        public int vipLevel;
        public int vipCycleCount;
        public String appType;
        public int appVersion;
        public int appVersionEnd;
        public List<Integer> payTypeSet;
        public List<String> payTypeSetStr;
        public List<Integer> showPlaceSet;
        public int sort;
        public int payPrice;
        public int marketingPrice;
        public int payPriceByDollar;
        public int credit;
        public int pricePerMinute;
        public int vipFreeDay;
        public List<?> productGroupList;
    }
}

/*
 * Holds configuration in a code, message and data envelope: the credit cost of one AI dressing and
 * a list of body types, each with a value, a label and female and male image URLs in plain, V2 and
 * selected V2 forms.
 */
package com.melmenia.cn.bean;

import java.util.List;

public class BeautyMasterConfigBean {

    public int code;
    public String msg;
    public DataData data;

    public static class DataData {

        public List<BodyTypeConfigsData> bodyTypeConfigs;
        public int aiDressConsumeCredit;

        public static class BodyTypeConfigsData {

            public int value;
            public String label;
            public String femaleImageUrl;
            public String maleImageUrl;
            public String femaleImageUrlV2;
            public String maleImageUrlV2;
            public String femaleSelectedImageUrlV2;
            public String maleSelectedImageUrlV2;
        }
    }
}

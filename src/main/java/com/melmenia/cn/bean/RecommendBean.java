/*
 * Holds recommendation data: analysis text, advice type, advice items, images, tips and makeup
 * advice that reuses AnalysisBean's MakeUpAdvicesData. Unlike in AnalysisBean, every list starts
 * null.
 */
package com.melmenia.cn.bean;

import java.util.ArrayList;
import java.util.List;

public class RecommendBean {

    public String adviceType;
    public String analysis;
    public List<AdvicesData> advices;
    public List<ImagesData> images;
    public List<String> tips;
    public ArrayList<AnalysisBean.MakeUpAdvicesData> makeUpAdvices;

    /**
     * Leaves out makeUpAdvices; advices and images print their elements in Object's default form,
     * since the nested types do not override toString.
     */
    @Override
    public String toString() {
        return "RecommendBean{" +
                "adviceType='" + adviceType + '\'' +
                ", analysis='" + analysis + '\'' +
                ", advices=" + advices +
                ", images=" + images +
                ", tips=" + tips +
                '}';
    }

    public static class AdvicesData {

        public String adviceTitle;
        public String scene;
        public String advice;
        public String reason;
    }

    public static class ImagesData {

        public String scene;
        public String name;
        public String faceFusionImageUrl;
        public String imageUrl;
        public int width;
        public int height;
    }
}

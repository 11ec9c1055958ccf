/*
 * Holds one face analysis result: analysis text, an advice type with its numeric value, advice
 * items, images, tips and makeup advice, where each makeup entry nests a perfume and per-part
 * color swatches. Every list field starts as an empty ArrayList, so a newly built instance never
 * returns null for them, while the strings stay null and adviceTypeValue stays 0 until set.
 */
package com.melmenia.cn.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 面相分析
 */
public class AnalysisBean {

    /**
     * 面相建议
     */
    public ArrayList<AdvicesData> advices = new ArrayList<>();
    /**
     * 图片
     */
    public ArrayList<ImagesData> images = new ArrayList<>();
    /**
     * 面相分析
     */
    public String analysis;
    /**
     * 面相建议类型值
     */
    public int adviceTypeValue;
    /**
     * 面相建议类型
     */
    public String adviceType;

    /**
     * 面相分析提示
     */
    public ArrayList<String> tips = new ArrayList<>();

    /**
     * 妆容分析
     */
    public ArrayList<MakeUpAdvicesData> makeUpAdvices = new ArrayList<>();

    /**
     * RecommendBean.AdvicesData has the same four fields but is a separate type, so moving data
     * between the two needs a field-by-field copy.
     */
    public static class AdvicesData {
        /**
         * 模块名称
         */
        public String adviceTitle;
        /**
         * 建议改善痛点场景
         */
        public String scene;
        /**
         * 推荐内容及问题
         */
        public String advice;
        /**
         * 分析理由
         */
        public String reason;
    }

    /**
     * width and height default to 0 when unset, so a ratio such as width / height needs a zero
     * check first.
     */
    public static class ImagesData {
        /**
         * 展示场景
         */
        public String scene;
        /**
         * AI人脸融合图片URL
         */
        public String faceFusionImageUrl;
        /**
         * 名称
         */
        public String name;
        /**
         * 模板图片URL
         */
        public String imageUrl;
        /**
         * 图片宽度（单位：像素）
         */
        public int width;
        /**
         * 图片高度（单位：像素）
         */
        public int height;
    }

    /**
     * tags and makeupParts start empty but perfume starts null, so an entry without perfume data
     * must be null-checked before its fields are read.
     */
    public static class MakeUpAdvicesData {
        /**
         * 妆容类型
         */
        public String makeupType;
        /**
         * 妆容分析及建议
         */
        public String desc;
        /**
         * 妆容标题
         */
        public String makeupTitle;
        /**
         * 妆容分析视频链接
         */
        public String videoIframe;
        /**
         * 香水推荐
         */
        public PerfumeData perfume;
        /**
         * 妆容分析标签数组
         */
        public List<String> tags = new ArrayList<>();
        /**
         * 妆容部位数组
         */
        public List<MakeupPartsData> makeupParts = new ArrayList<>();

        public static class MakeupPartsData{
            /**
             * 妆容分析部位
             */
            public String partName;
            /**
             * 色卡（色号hex数组）
             */
            public List<String> colorHex = new ArrayList<>();
            /**
             * 对应部位特征及建议
             */
            public String makeupFocus;

        }

        public static class PerfumeData {
            /**
             * 香水名称
             */
            public String perfumeName;
            /**
             * 香水描述
             */
            public String desc;
            /**
             * 香水图片URL
             */
            public String imageUrl;
        }
    }
}

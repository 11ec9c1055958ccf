/*
 * Holds a face fusion task reply in a code, message and data envelope: record key, job id, output
 * size in pixels, result, status as a code and as text, and creation time.
 */
package com.melmenia.cn.bean;

/**
 * 人脸融合任务
 */
public class FaceFusionBean {

    public int code;
    public String msg;
    public DataData data;

    public static class DataData {
        /**
         * 记录数据主键
         */
        public int recordId;
        /**
         * 任务JobId
         */
        public String jobId;
        /**
         * 生成图片宽度(单位：像素)
         */
        public int width;
        /**
         * 生成图片高度(单位：像素)
         */
        public int height;
        /**
         * 处理结果
         */
        public String result;
        /**
         * 处理状态
         */
        public int taskStatus;
        /**
         * 处理状态描述
         */
        public String taskStatusStr;
        /**
         * 记录创建时间
         */
        public String createTime;
    }
}

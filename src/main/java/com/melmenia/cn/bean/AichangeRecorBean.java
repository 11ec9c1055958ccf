/*
 * Holds one makeover record: its id and result URL, a creation time as text, an estimated
 * completion time as a long, the status code, a width and height, and the user's input image URLs,
 * all exposed through read-only getters.
 */
package com.melmenia.cn.bean;

import java.util.List;

/**
 * A makeover record; taskStatus up to 3 is in progress, 4 finished, 5 failed.
 */
public class AichangeRecorBean {
    public String recordId;
    public String resultUrl;
    public String createTime;
    /**
     * Kept as a long, unlike createTime, which stays a string.
     */
    public long estimateCompleteTime;
    public int taskStatus;
    public int width;
    public int height;
    public List<String> userImageUrls;

    public String getRecordId() {
        return recordId;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getEstimateCompleteTime() {
        return estimateCompleteTime;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public List<String> getUserImageUrls() {
        return userImageUrls;
    }
}

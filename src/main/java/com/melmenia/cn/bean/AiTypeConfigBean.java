package com.melmenia.cn.bean;

/**
 * One option of a makeover filter (gender, hairstyle, level, scene, style); value 0 is "全部" (all).
 */
public class AiTypeConfigBean {
    public int value;
    public String label;

    /**
     * Left empty so an option can be created first and have its public fields filled afterwards.
     */
    public AiTypeConfigBean() {
    }

    public AiTypeConfigBean(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}

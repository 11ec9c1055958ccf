/*
 * Immutable pair of a section title and its text, both fixed at construction and only read
 * afterwards.
 */
package com.melmenia.cn.bean;

/**
 * One titled section of a daily fortune.
 */
public class ItemDailyBean {
    private final String title;
    private final String content;

    public ItemDailyBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

package com.melmenia.cn.bean;

/**
 * One entry of allAppTabs in the app's start data; type 4 is a pose tab.
 */
public class AllTabsBean {
    /**
     * Defaults to 0 when not set, which is never the pose type 4.
     */
    public int tabType;
    public int tabId;
    public String tabName;

    public int getTabType() {
        return tabType;
    }

    public int getTabId() {
        return tabId;
    }

    public String getTabName() {
        return tabName;
    }
}

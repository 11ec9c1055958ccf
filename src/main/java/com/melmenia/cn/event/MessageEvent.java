/*
 * Event payload: an int tag that distinguishes event kinds, plus a recommendation link that stays
 * null when only a tag is given.
 */
package com.melmenia.cn.event;

public class MessageEvent {
    public int tag;//消息标识 用于区分

    /*推荐页面的链接*/
    public String recommendJsonUrl;
    public MessageEvent(int tag){
        this.tag = tag;
    }

    public MessageEvent(int tag, String recommendJsonUrl) {
        this.tag = tag;
        this.recommendJsonUrl = recommendJsonUrl;
    }
}

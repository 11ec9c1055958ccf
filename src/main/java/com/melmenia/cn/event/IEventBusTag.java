/*
 * Integer tags identifying event kinds; each value must stay distinct so receivers can tell events
 * apart.
 */
package com.melmenia.cn.event;

public interface IEventBusTag {
    int DELETE_ANALYSIS = 1;
    int OUT_LOGIN_USER_INFO = 2;
    int ADD_ANALYSIS = 3;
    /*推荐专属页面上传成功(发送)*/
    int UPLOAD_RECOMMEND_SUCCESS = 4;
    int CHECK_FACE_SCORE_EVENT = 5;
    /*用户登出事件(发送)*/
    int USER_LOGIN_OUT = 6;
    /*用户注销事件（发送）*/
    int USER_DELETE_ACCOUNT_INFO = 7;
}

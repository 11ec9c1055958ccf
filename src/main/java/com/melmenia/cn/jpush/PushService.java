package com.melmenia.cn.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * JCommonService 是 SDK 提供的基础类，使用方直接使用或继承此类来实现本地服务
 */
public class PushService extends JCommonService {

}

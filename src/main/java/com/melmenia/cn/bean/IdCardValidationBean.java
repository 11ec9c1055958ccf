package com.melmenia.cn.bean;

import java.io.Serializable;

/**
 * 身份证验证结果实体类
 */
public class IdCardValidationBean implements Serializable {
    /**
     * 验证是否成功
     */
    public boolean isValid;
    /**
     * 错误信息（验证失败时有值）
     */
    public String errorMsg;
}

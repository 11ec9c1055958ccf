/*
 * Serializable callback pair for viewing or closing something.
 */
package com.melmenia.cn.listener;

import java.io.Serializable;

public interface MakingItem extends Serializable {
    void onSee();//查看

    void onDismiss();//关闭
}

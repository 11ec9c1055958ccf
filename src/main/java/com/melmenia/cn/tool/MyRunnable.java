/*
 * A Runnable base whose subclasses report when to stop and give a repeat interval.
 */
package com.melmenia.cn.tool;

//自定义延时工具类
public abstract class MyRunnable implements Runnable {
    //isStop()：必须返回true时才会回收Runnable
    abstract public boolean isStop();

    //每次循环的间隔时间，默认无间隔
    public int time() {
        return 0;
    }
}

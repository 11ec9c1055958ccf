/*
 * Callback base for dialogs with empty default bodies, so a caller overrides only the events it
 * needs, such as confirm, cancel, dismiss, a picked file or a chosen date.
 */
package com.melmenia.cn.dialog.listener;

import java.io.File;

public  abstract class OnDialogInterface {
    //无返回结果
    public void onSureClickListener() {

    }
    //带返回结果
    public void onSureClickListener(Object resultObject) {

    }
    public void onCancleClickListener() {

    }
    public void onGooglePlayClickListener(){

    }
    public void onFileListener(File file) {

    }

    public void onDissmissListener(Object resultObject) {

    }

    public void onDateSelectListener(int year,int month,int day) {

    }
}

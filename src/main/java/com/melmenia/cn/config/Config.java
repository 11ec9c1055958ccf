package com.melmenia.cn.config;

public class Config {
    /**
     * The app server; App.onCreate gives it to both network layers.
     */
    public static String BASE_URL = "http://127.0.0.1:18686/";

    /**
     * Local path of the photo about to be uploaded.
     */
    public static String uploadPicPath;
}

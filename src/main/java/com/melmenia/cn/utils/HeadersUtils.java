/*
 * Builds the header map for an API request: the auth value read from SharedPreferencesUtils under
 * "token", the app key, a millisecond timestamp, the app version and a JC-Sign value. Both
 * overloads sign app key + path + timestamp with SignUtil.sign; the second also AES-encrypts a
 * body string and appends the ciphertext to the signed text.
 */
package com.melmenia.cn.utils;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * 构造headers
 */
public class HeadersUtils {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static String token = "YOUR_TOKEN";

    public static Map<String, String> addHeaders(String path) {
        // The same timestamp string goes into both the header and the signed text, so the two
        // always match.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, String> map = new HashMap<>();
        map.put("JC-Authorization", SharedPreferencesUtils.getParam("token", "").toString());
        map.put("JC-AppKey", "YOUR_APP_KEY");
        map.put("JC-TimeStamp", timestamp);
        map.put("JC-AppVersion", "2.2.5");
        //生成签名值
        String sign = "YOUR_APP_KEY" + path + timestamp;
        //生成签名
        map.put("JC-Sign", SignUtil.sign(sign, "YOUR_SIGN_SECRET"));

        return map;
    }

    public static Map<String, String> addHeaders(String path,String str) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, String> map = new HashMap<>();
        map.put("JC-Authorization", SharedPreferencesUtils.getParam("token", "").toString());
        map.put("JC-AppKey", "YOUR_APP_KEY");
        map.put("JC-TimeStamp", timestamp);
        map.put("JC-AppVersion", "2.2.5");

        // With a null body, neither JC-Sign nor aesRequestBody is set, so only the four plain
        // headers are returned.
        if (str != null) {
            //加密的requestBody
            String aesRequestBody = AesUtil.encrypt(str.getBytes(), "YOUR_AES_KEY", "YOUR_AES_IV");
            //生成签名值
            String sign = "YOUR_APP_KEY" + path + timestamp + aesRequestBody;
            //生成签名
            map.put("JC-Sign", SignUtil.sign(sign, "YOUR_SIGN_SECRET"));
            map.put("aesRequestBody", aesRequestBody);
        }

        return map;
    }
}

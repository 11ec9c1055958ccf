/*
 * Computes a request signature: an HMAC-MD5 keyed with the secret over the content, both taken as
 * UTF-8, returned as lower-case hex.
 */
package com.melmenia.cn.utils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request signature: HMAC-MD5 of the content with the secret, as lower-case hex.
 */
public class SignUtil {

    public static String sign(String content, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(secret.getBytes("UTF-8"), "HmacMD5"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(content.getBytes("UTF-8"))) {
                // "%02x" pads each byte to two digits and reads it unsigned, so -1 becomes "ff";
                // the 16-byte MAC always gives 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // Any failure, such as a null content or secret, is rethrown unchecked with the cause
            // kept.
            throw new IllegalStateException(e);
        }
    }
}

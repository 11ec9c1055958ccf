/*
 * Encrypts bytes with AES in CBC mode with PKCS5 padding and returns the ciphertext as Base64
 * without line breaks. Any cipher failure is rethrown as an IllegalStateException.
 */
package com.melmenia.cn.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding, Base64 output. Key and IV are taken as UTF-8 bytes, padded or cut to 16.
 */
public class AesUtil {

    public static String encrypt(byte[] data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(bytes16(key), "AES"), new IvParameterSpec(bytes16(iv)));
            return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] bytes16(String text) {
        // Key and IV are always 16 bytes, which means AES-128. A 10-byte UTF-8 text is followed by
        // 6 zero bytes, and a 20-byte text keeps only its first 16. A multibyte character can be
        // cut in the middle.
        byte[] out = new byte[16];
        byte[] in = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        System.arraycopy(in, 0, out, 0, Math.min(in.length, 16));
        return out;
    }
}

/*
 * MD5 hex digests of strings.
 */
package com.ldh.mycommon.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class EncryptUtils {

    private EncryptUtils() {
    }

    /**
     * UTF-8 字节的 MD5，32 位小写十六进制；null 返回 ""
     */
    public static String encodeMD5(String s) {
        if (s == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0–255, so byte -1 prints as ff rather than a
                // negative number; %02x pads 10 to 0a, keeping 16 bytes at 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so its absence becomes an unchecked
            // failure.
            throw new IllegalStateException(e);
        }
    }
}

package com.norvinia.ai.tools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PhoneUtils {

    /**
     * MD5 of the text's UTF-8 bytes, 32 lowercase hex characters; used as a link's token.
     */
    public static String digest(String text) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}

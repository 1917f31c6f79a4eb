/*
 * Computes request signatures for a platform call. sign sorts the map keys and joins each name
 * with String.valueOf(value), using no separators. It then hashes that string's default-charset
 * bytes with SHA-1 and returns uppercase hex. sha1 hashes a single string and returns lowercase
 * hex through toHex. Both rely on String.getBytes() with the platform charset, so non-ASCII input
 * hashes to whatever bytes that charset produces.
 */
package com.norvinia.ai.tools;

import java.security.DigestException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 平台调用签名算法
 */
public class SignatureUtils {
    /**
     * Lowercase nibble table, used only by toHex.
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * 签名算法
     *
     * @param params 要签名的数据
     * @return 签名结果
     */
    public static String sign(Map<String, Object> params) throws DigestException {
        // 生成参数签名原始串
        String source = buildSourceString(params);
        // 初始化SHA1工具
        MessageDigest messageDigest;
        try {
            // The "SHA-1" digest is a standard Java algorithm. If it is unavailable, the error is
            // rethrown as a DigestException.
            messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(source.getBytes());
            // 完成哈希计算
            byte[] digest = messageDigest.digest();
            // 转换成16进制格式
            StringBuffer strBuf = new StringBuffer();
            // 0xff & byte maps each byte to 0..255, and single-digit results get a leading 0. For
            // example, 0x0A gives "a", which becomes "0a", and -1 gives "ff", so the string is
            // always 40 characters.
            for (int j = 0; j < digest.length; j++) {
                //  和0xff做与计算
                String toHexString = Integer.toHexString(0xff & digest[j]);
                if (toHexString.length() < 2) {
                    strBuf.append(0).append(toHexString);
                } else {
                    strBuf.append(toHexString);
                }
            }
            // Uppercase, unlike sha1(), which returns lowercase hex.
            return strBuf.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            throw new DigestException("签名错误！");
        }
    }

    /**
     * 生成参数签名原始串
     *
     * @param params 要签名的数据
     * @return 原始串
     */
    private static String buildSourceString(Map<String, Object> params) {
        // 获取所有的kay
        List<String> names = collectKeys(params);
        // 按照参数名排序
        names = sortKeys(names);
        // 根据排序过的参数名 和参数值，拼接参数
        return concatParams(names, params);
    }

    /**
     * 获取参数名
     *
     * @param params 参数
     * @return 参数名
     */
    private static List<String> collectKeys(Map<String, Object> params) {
        // Keys are collected in map iteration order; the order is fixed by sortKeys.
        List<String> listKey = new ArrayList<>();

        for (Map.Entry<String, Object> item : params.entrySet()) {
            listKey.add(item.getKey());
        }

        return listKey;
    }

    /**
     * 排序
     *
     * @param name 参数名
     * @return 排序后的参数名
     */
    private static List<String> sortKeys(List<String> name) {
        // Sorts in place by String natural order, which compares UTF-16 code units, so "B" sorts
        // before "a". A null key would throw NullPointerException.
        Collections.sort(name);

        return name;
    }

    /**
     * 拼接参数名和参数值
     *
     * @param names  参数名
     * @param params 参数
     * @return 参数名和参数值
     */
    private static String concatParams(List<String> names, Map<String, Object> params) {
        // Example: {b=2, a=1} is sorted to [a, b] and becomes "a1b2". A null value is appended as
        // "null". Every name scans the whole entry set.
        StringBuilder sValue = new StringBuilder();
        for (String name : names) {
            sValue.append(name);
            for (Map.Entry<String, Object> item : params.entrySet()) {
                if (name.equals(item.getKey())) {
                    sValue.append(String.valueOf(item.getValue()));
                }
            }
        }
        return sValue.toString();
    }

    /**
     * 将字节数组转换为十六进制字符串
     *
     * @param bytes 字节数组
     * @return 十六进制字符串
     */
    private static String toHex(byte[] bytes) {
        // Each byte becomes two characters. & 0x0F masks the sign extension from >> 4, so byte -1
        // gives "ff" and 0x0A gives "0a".
        int i = bytes.length;
        StringBuilder buf = new StringBuilder(i * 2);
        for (int l = 0; l < i; l++) {
            buf.append(HEX_DIGITS[(bytes[l] >> 4) & 0X0F]);
            buf.append(HEX_DIGITS[bytes[l] & 0X0F]);
        }
        return buf.toString();
    }

    /**
     * sha1加密算法
     *
     * @param content 加密内容
     * @return 加密之后的字符串
     */
    public static String sha1(String content) {
        // A null input yields null instead of an exception.
        if (content == null) {
            return null;
        }
        try {
            // "SHA1" is accepted as an alias of SHA-1. Any failure is wrapped in an unchecked
            // RuntimeException.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            md.update(content.getBytes());
            return toHex(md.digest());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


}

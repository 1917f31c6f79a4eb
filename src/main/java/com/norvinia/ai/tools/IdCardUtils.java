/*
 * Checks 18-character identity numbers by their final check character. isValidIdCard requires 17
 * leading digits, converts them with charsToIntArray, weights them in weightedSum and compares the
 * 18th character, ignoring case, with getCheckCode's result. Only this check character is tested;
 * the leading digits are not checked for any further meaning. Only isNumeric, isValidIdCard and
 * charsToIntArray consult PatchProxy first.
 */
package com.norvinia.ai.tools;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 身份证工具类
 */

public class IdCardUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    // 加权因子
    private static int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    /**
     * 判断字符串是否是数字
     */
    public static boolean isNumeric(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 3353, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            // Null and empty input are rejected first, because the pattern below would accept an
            // empty string.
            if (str == null || "".equals(str)) {
                return false;
            }
            // Accepts only ASCII 0-9, so "12a" and " 12" are false.
            return str.matches("^[0-9]*$");
        }
    }

    /**
     * 验证身份证
     */
    public static boolean isValidIdCard(String idCard) {
        // Length must be exactly 18. For example, 123456789012345677 has the weighted sum 368, and
        // 368 % 11 = 5 maps to "7", which matches its last character. A final x or X both pass
        // when the check code is "x".
        PatchProxyResult result = PatchProxy.proxy(new Object[]{idCard}, null, changeQuickRedirect, true, 3355, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            if (idCard.length() != 18) {
                return false;
            }
            String new_idCard = idCard.substring(0, 17);
            String return_idCard = idCard.substring(17, 18);

            // 判断是否全为数字
            if (!isNumeric(new_idCard)) {
                return false;
            }

            char[] charArr = new_idCard.toCharArray();

            if (null != charArr) {
                // 定义长度为17的数组
                int[] idCardNumArr = new int[new_idCard.length()];

                idCardNumArr = charsToIntArray(charArr);
                int weightedSum = weightedSum(idCardNumArr);

                String checkCode = getCheckCode(weightedSum);

                // 判断校验码是否为空
                if (checkCode == null) {
                    return false;
                }

                // 比较身份证最后一位与校验码
                if (!return_idCard.equalsIgnoreCase(checkCode)) {
                    return false;
                }
            }
        }

        return true;

    }

    /**
     * 根据所填的身份证生成一个int类型的数组
     *
     * @param charArr 身份证数组
     * @return 返回一个int数组
     */
    public static int[] charsToIntArray(char[] charArr) throws NumberFormatException {
        // Parses each char on its own, so any non-digit throws NumberFormatException;
        // isValidIdCard calls it only after isNumeric has passed.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{charArr}, null, changeQuickRedirect, true, 3354, new Class[]{char[].class}, int[].class);
        if (result.isSupported) {
            return (int[]) result.result;
        } else {
            int[] intArr = new int[charArr.length];
            int i = 0;
            for (char number : charArr) {
                intArr[i] = Integer.parseInt(String.valueOf(number));
                i++;
            }
            return intArr;
        }
    }

    /**
     * 加权求和
     *
     * @param idCardNumArr 身份证前17位转换的数字数组
     * @return 返回身份证前17位的加权和
     */
    public static int weightedSum(int[] idCardNumArr) {

        int sum = 0;

        // Returns 0 when the array length is not 17.
        if (ID_WEIGHTS.length == idCardNumArr.length) {

            // 构造 加权求和的情况
            for (int i = 0; i < idCardNumArr.length; i++) {
                for (int j = 0; j < ID_WEIGHTS.length; j++) {
                    // Adds only when i equals j, so the result is the plain sum of digit[i] *
                    // ID_WEIGHTS[i].
                    sum = (i == j) ? sum + idCardNumArr[i] * ID_WEIGHTS[j] : sum;
                }
            }
        }

        return sum;
    }

    /**
     * 根据加权和计算校验码
     */
    public static String getCheckCode(int weightedRes) {
        String value = null;
        // Maps the remainder r to the check character: r = 5 gives "7", and r = 2 gives lowercase
        // "x". A negative sum gives a negative remainder that matches no case, so the result is
        // null.
        switch (weightedRes % 11) {
            case 0:
                value = "1";
                break;
            case 1:
                value = "0";
                break;
            case 2:
                value = "x";
                break;
            case 3:
                value = "9";
                break;
            case 4:
                value = "8";
                break;
            case 5:
                value = "7";
                break;
            case 6:
                value = "6";
                break;
            case 7:
                value = "5";
                break;
            case 8:
                value = "4";
                break;
            case 9:
                value = "3";
                break;
            case 10:
                value = "2";
                break;

            default:
                break;
        }

        return value;
    }
}

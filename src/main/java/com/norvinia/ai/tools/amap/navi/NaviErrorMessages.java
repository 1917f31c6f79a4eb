/*
 * Maps numeric route-calculation error codes to Chinese messages held in a static table that is
 * filled once when the class loads.
 */
package com.norvinia.ai.tools.amap.navi;

import android.util.SparseArray;

/**
 * 高德算路失败的错误码说明
 */
public class NaviErrorMessages {
    private static final SparseArray<String> MESSAGES = new SparseArray<>();

    static {
        MESSAGES.put(2, "网络超时");
        MESSAGES.put(3, "网络连接失败");
        MESSAGES.put(4, "请求参数错误");
        MESSAGES.put(6, "起点错误");
        MESSAGES.put(7, "终点错误");
        MESSAGES.put(10, "起点附近没有道路");
        MESSAGES.put(11, "终点附近没有道路");
        MESSAGES.put(12, "途经点附近没有道路");
        MESSAGES.put(13, "Key鉴权失败");
        MESSAGES.put(19, "未知错误");
        MESSAGES.put(20, "起点到终点的距离过长");
        MESSAGES.put(21, "途经点错误");
    }

    public static String getErrorMessage(int errorCode) {
        // Codes missing from the table, such as 1 or 5, fall back to the same text as code 19.
        return MESSAGES.get(errorCode, "未知错误");
    }
}

/*
 * Wraps android.util.Log. Debug and info output is written only when BuildConfig.LOG_LEVEL is at
 * or below that level, while error output is always written. Every message passes through
 * String.valueOf, so a null message or a null exception message prints as "null" instead of
 * throwing.
 */
package com.norvinia.ai.constant;

import android.util.Log;

import com.norvinia.ai.BuildConfig;

/**
 * 日志输出，级别低于BuildConfig.LOG_LEVEL的不输出
 */
public class Logger {
    private static final String TAG = "norvinia";

    public static void logDebug(String tag, String message) {
        if (BuildConfig.LOG_LEVEL <= Log.DEBUG) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void logMessage(String message) {
        if (BuildConfig.LOG_LEVEL <= Log.INFO) {
            Log.i(TAG, String.valueOf(message));
        }
    }

    public static void logDebugObject(Object object) {
        logDebug(TAG, String.valueOf(object));
    }

    public static void logErrorObject(Object object) {
        Log.e(TAG, String.valueOf(object));
    }

    public static void logException(String tag, Exception e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}

/*
 * Declares four requests, each taking a Context and a parameter map. Implementations decide which
 * keys the map needs and where the results go.
 */
package com.norvinia.ai.View.listener;

import android.content.Context;

import java.util.HashMap;

/**
 * 四种周报的请求：计步、睡眠、心率、心电
 */
public interface PageRouter {
    void openPrimary(Context context, HashMap<String, Object> map);

    void openSecondary(Context context, HashMap<String, Object> map);

    void openTertiary(Context context, HashMap<String, Object> map);

    void openQuaternary(Context context, HashMap<String, Object> map);
}

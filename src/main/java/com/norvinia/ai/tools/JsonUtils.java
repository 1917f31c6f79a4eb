/*
 * Serialises any object to JSON with Gson, registering UriSerializer for Uri fields only when the
 * caller passes WITH_URI.
 */
package com.norvinia.ai.tools;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvinia.ai.base.basic.UriSerializer;

/**
 * 对象转JSON，用于把用户等对象存入偏好设置
 */
public class JsonUtils {
    public static final int WITH_URI = 1;

    /**
     * type为WITH_URI时Uri字段按字符串写出（读回时用UriDeserializer）
     */
    public static String toJson(Object object, int type) {
        // Any other type value gets a plain Gson, and a new instance is built on every call.
        Gson gson = type == WITH_URI ? new GsonBuilder().registerTypeAdapter(Uri.class, new UriSerializer()).create() : new Gson();
        return gson.toJson(object);
    }
}

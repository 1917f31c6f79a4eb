/*
 * Gson-mapped envelope for a server reply, holding a status code, a message read from either the
 * "message" or the "msg" key, and a generic data payload.
 */
package com.norvinia.ai.rxhttp.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 服务端统一返回：code为1时成功，data为结果；其它code时message为错误说明
 */
public class HttpResult<T> {
    private int code;
    @SerializedName(value = "message", alternate = {"msg"})
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

/*
 * Receives request results. onSuccess gets an untyped Object that callers must cast.
 */
package com.norvinia.ai.api;

import com.norvinia.ai.rxhttp.exception.HttpException2;

/**
 * 请求结果回调：成功时交回结果，失败时交回HttpException2
 */
public interface DataCallback {
    void onSuccess(Object obj);

    void onError2(HttpException2 e);
}

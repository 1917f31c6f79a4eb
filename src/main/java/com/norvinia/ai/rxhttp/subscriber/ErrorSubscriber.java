/*
 * Base RxJava subscriber that funnels every error into one typed handler, so subclasses implement
 * only onNext and onError(HttpException2).
 */
package com.norvinia.ai.rxhttp.subscriber;

import com.norvinia.ai.rxhttp.exception.ErrorCodes;
import com.norvinia.ai.rxhttp.exception.HttpException2;

import rx.Subscriber;

/**
 * 统一处理异常的订阅者;直接继承此类，只要处理成功的逻辑;
 * 子类可以重新 onError() 方法，做一些特殊处理
 */
public abstract class ErrorSubscriber<T> extends Subscriber<T> {
    /**
     * 处理异常
     */
    @Override
    public void onError(Throwable e) {
           // Errors that are not already HttpException2 are wrapped with CODE_UNKNOWN_ERROR,
           // keeping the original as the cause.
           if (e instanceof HttpException2){
               onError((HttpException2) e);
           }else {
               onError(new HttpException2(e, ErrorCodes.CODE_UNKNOWN_ERROR));
           }
    }
    /**
     * 处理Http异常
     */
    public abstract void onError(HttpException2 exception);

}

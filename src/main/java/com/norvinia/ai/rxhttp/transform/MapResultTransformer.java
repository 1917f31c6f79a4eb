/*
 * Unwraps HttpResult responses into their data payload: the map step checks the code and turns
 * failures into ServerException, then the error handler passes any error, thrown there or
 * upstream, through ErrorHandler.handle. It switches no schedulers, so ResultTransformer composes
 * it between its own thread changes.
 */
package com.norvinia.ai.rxhttp.transform;

import com.norvinia.ai.rxhttp.api.ErrorHandler;
import com.norvinia.ai.rxhttp.exception.ErrorCodes;
import com.norvinia.ai.rxhttp.exception.ServerException;
import com.norvinia.ai.rxhttp.entity.HttpResult;

import rx.Observable;
import rx.functions.Func1;

/**
 * 结果转换：code为成功时取出data，否则抛出ServerException；
 * 出现的异常统一交给ErrorHandler转换后继续向下游传递
 */

public class MapResultTransformer<T> implements Observable.Transformer<HttpResult<T> , T> {
    private static MapResultTransformer instance =null;
    @Override
    public Observable<T> call(Observable<HttpResult<T>> httpResultObservable) {
        return httpResultObservable
                .map(new Func1<HttpResult<T>, T>() {
                    @Override
                    public T call(HttpResult<T> httpResult) {
                        // Any code other than CODE_SUCCESS, for example CODE_WARNING (3), becomes
                        // a ServerException carrying the response's message and code.
                        if (httpResult.getCode() != ErrorCodes.CODE_SUCCESS) {//结果失败
                            throw new ServerException(httpResult.getMessage(),httpResult.getCode());
                        }
                        // The data is returned as is, so a success result whose data is null emits
                        // null to onNext.
                        return httpResult.getData();
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends T>>() {
                    @Override
                    public Observable<? extends T> call(Throwable throwable) {
                        throwable.printStackTrace();
                        return Observable.error(ErrorHandler.handle(throwable));
                    }
                });//异常处理
    }

    public static <T> MapResultTransformer<T> newInstance() {
        return new MapResultTransformer<T>();
    }

    private MapResultTransformer() {
    }

    /**
     * Double-checked creation of one shared untyped instance, which is then cast to whatever T the
     * caller asks for.
     */
    public static <T> MapResultTransformer<T> getInstance() {
        if (instance == null) {
            synchronized (MapResultTransformer.class) {
                if (instance == null) {
                    instance = new MapResultTransformer();
                }
            }
        }
        return instance;
    }
}

/*
 * Full response pipeline: subscribes on io, unwraps results through MapResultTransformer on a new
 * thread, then delivers the data or the converted error on the Android main thread.
 */
package com.norvinia.ai.rxhttp.transform;

import com.norvinia.ai.rxhttp.entity.HttpResult;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 处理{@code T onNext(@NonNull T value);} 数据类型－》T（数据类型）
 * 如果这样设计Observable.Transformer<HttpResult<T>, T>，则需要事先知道T
 * 类型
 * -》<T> Observable.Transformer<HttpResult<T>, T> 则知道T类型方式为：
 * -》new ResultTransformer<Data>(),其中Data为已知类型
 */
public class ResultTransformer<T> implements Observable.Transformer<HttpResult<T>, T> {
    @Override
    public Observable<T> call(Observable<HttpResult<T>> httpResultObservable) {
        return httpResultObservable
               .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .compose(MapResultTransformer.<T>getInstance())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

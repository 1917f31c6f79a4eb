/*
 * Rx transformer that subscribes upstream on the io scheduler, delivers on the Android main
 * thread, and replaces any error with the one ErrorHandler.handle returns. Callers get instances
 * from newInstance or from a lazily created shared one.
 */
package com.norvinia.ai.rxhttp.transform;

import com.norvinia.ai.rxhttp.api.ErrorHandler;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class IoMainTransformer<T> implements Observable.Transformer<T,T> {
    /**
     * Shared instance created on the first getInstance call under a class lock; being raw-typed,
     * one object is handed out for every T.
     */
    private static IoMainTransformer instance =null;
    @Override
    public Observable<T> call(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends T>>() {
                    @Override
                    public Observable<? extends T> call(Throwable throwable) {
                        // The stack trace is printed before conversion so the original error still
                        // shows in the logs.
                        throwable.printStackTrace();
                        return Observable.error(ErrorHandler.handle(throwable));
                    }
                });
    }

    public static <T> IoMainTransformer<T> newInstance() {
        return new IoMainTransformer<T>();
    }

    private IoMainTransformer() {
    }

    public static <T> IoMainTransformer<T> getInstance() {
        if (instance == null) {
            synchronized (IoMainTransformer.class) {
                if (instance == null) {
                    instance = new IoMainTransformer();
                }
            }
        }
        return instance;
    }
}

/*
 * Sends one of three family-contact requests through RetrofitClient.getFService() and reports the
 * outcome to the DataCallback given at construction. Each launch method passes the caller's map to
 * its own endpoint: verificationFamilyCode, familyContactBindParty or updateWatchContact. It runs
 * the response through ResultTransformer and subscribes a ProgressSubscriber built from the
 * context. On success, onNext casts the value to InfoModule and handleResult passes it to
 * view.onSuccess. On failure, onError runs the subscriber's own handling, then view.onError2.
 * onSuccess carries no tag for which request produced the InfoModule, so a caller issuing several
 * must tell them apart itself.
 */
package com.norvinia.ai.View.activity.presenter;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.View.contract.info.ActionRouter;
import com.norvinia.ai.api.DataCallback;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;

import java.util.HashMap;

public class InfoPresenter implements ActionRouter {
    public static ChangeQuickRedirect redirect;

    /**
     * Shared by all three requests and used with no null check, so it must be non-null by the time
     * any response or error arrives.
     */
    DataCallback view;

    public InfoPresenter(DataCallback view) {
        this.view = view;
    }

    @Override
    public void launchPrimary(Context context, HashMap map) {
        // Each launch method, handleResult and onError first offer the call to PatchProxy; when a
        // patch takes it, no request is sent or no callback reaches view.
        if (PatchProxy.isSupport(new Object[]{context, map}, this, redirect, false, 1458, new Class[]{Context.class, HashMap.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{context, map}, this, redirect, false, 1458, new Class[]{Context.class, HashMap.class}, Void.TYPE);
        } else {
            // The request starts when subscribe runs and returns at once. ResultTransformer sits
            // between the raw call and the subscriber, so onNext sees the value it emits.
            RetrofitClient.getFService().verificationFamilyCode(map).compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber(context) {
                @Override
                public void onNext(Object o) {
                    // The cast assumes ResultTransformer emits an InfoModule. Any other type
                    // throws ClassCastException before view is told.
                    handleResult((InfoModule) o);
                }

                // Carries the patch check for result delivery, which onNext itself lacks, so a
                // patch can change what reaches view.
                public void handleResult(InfoModule result) {
                    if (PatchProxy.isSupport(new Object[]{result}, this, redirect, false, 1461, new Class[]{InfoModule.class}, Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(new Object[]{result}, this, redirect, false, 1461, new Class[]{InfoModule.class}, Void.TYPE);
                    } else {
                        InfoPresenter.this.view.onSuccess(result);
                    }

                }

                @Override
                public void onError(HttpException2 e) {
                    if (PatchProxy.isSupport(new Object[]{e}, this, redirect, false, 1462, new Class[]{HttpException2.class}, Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(new Object[]{e}, this, redirect, false, 1462, new Class[]{HttpException2.class}, Void.TYPE);
                    } else {
                        // super.onError runs first, so ProgressSubscriber's own error handling
                        // completes before the view's onError2 is called.
                        super.onError(e);
                        InfoPresenter.this.view.onError2(e);
                    }
                }
            });
        }
    }

    @Override
    public void launchSecondary(Context context, HashMap map) {
        if (PatchProxy.isSupport(new Object[]{context, map}, this, redirect, false, 1459, new Class[]{Context.class, HashMap.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{context, map}, this, redirect, false, 1459, new Class[]{Context.class, HashMap.class}, Void.TYPE);
        } else {
            // Same pipeline as launchPrimary, but it sends map to familyContactBindParty, and its
            // handlers use their own patch indices.
            RetrofitClient.getFService().familyContactBindParty(map).compose(new ResultTransformer<>()).
                    subscribe(new ProgressSubscriber(context) {
                        @Override
                        public void onNext(Object o) {
                            // Same cast as in launchPrimary: a non-InfoModule value throws before
                            // view.onSuccess.
                            handleResult((InfoModule) o);
                        }

                        public void handleResult(InfoModule result) {
                            if (PatchProxy.isSupport(new Object[]{result}, this, redirect, false, 1463, new Class[]{InfoModule.class}, Void.TYPE)) {
                                PatchProxy.accessDispatchVoid(new Object[]{result}, this, redirect, false, 1463, new Class[]{InfoModule.class}, Void.TYPE);
                            } else {
                                InfoPresenter.this.view.onSuccess(result);
                            }
                        }

                        @Override
                        public void onError(HttpException2 e) {
                            if (PatchProxy.isSupport(new Object[]{e}, this, redirect, false, 1464, new Class[]{HttpException2.class}, Void.TYPE)) {
                                PatchProxy.accessDispatchVoid(new Object[]{e}, this, redirect, false, 1464, new Class[]{HttpException2.class}, Void.TYPE);
                            } else {
                                // The base handler runs before view.onError2, matching the order
                                // of the other two requests.
                                super.onError(e);
                                InfoPresenter.this.view.onError2(e);
                            }
                        }
                    });
        }
    }

    @Override
    public void launchTertiary(Context context, HashMap map) {
        if (PatchProxy.isSupport(new Object[]{context, map}, this, redirect, false, 1460, new Class[]{Context.class, HashMap.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{context, map}, this, redirect, false, 1460, new Class[]{Context.class, HashMap.class}, Void.TYPE);
        } else {
            // Same pipeline again, now sending map to updateWatchContact. Its result also arrives
            // at view.onSuccess as an InfoModule.
            RetrofitClient.getFService().updateWatchContact(map).compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber(context) {
                @Override
                public void onNext(Object o) {
                    handleResult((InfoModule) o);
                }

                public void handleResult(InfoModule result) {
                    if (PatchProxy.isSupport(new Object[]{result}, this, redirect, false, 1465, new Class[]{InfoModule.class}, Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(new Object[]{result}, this, redirect, false, 1465, new Class[]{InfoModule.class}, Void.TYPE);
                    } else {
                        InfoPresenter.this.view.onSuccess(result);
                    }
                }

                @Override
                public void onError(HttpException2 e) {
                    if (PatchProxy.isSupport(new Object[]{e}, this, redirect, false, 1466, new Class[]{HttpException2.class}, Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(new Object[]{e}, this, redirect, false, 1466, new Class[]{HttpException2.class}, Void.TYPE);
                    } else {
                        super.onError(e);
                        // Reached only after ProgressSubscriber.onError, so the view sees the
                        // error after the subscriber has handled it.
                        InfoPresenter.this.view.onError2(e);
                    }
                }
            });
        }
    }
}

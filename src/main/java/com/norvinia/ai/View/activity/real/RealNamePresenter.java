/*
 * Sends real-name verification requests to the server and hands each result back to a DataCallback
 * view. Each of the three UploadCallback methods builds a call from RetrofitClient.getFService(),
 * passes it through ResultTransformer, and subscribes an anonymous ProgressSubscriber bound to the
 * caller's Context. On success the subscriber casts the response to that endpoint's module type
 * and passes it to view.onSuccess. On failure it runs the base onError before view.onError2. The
 * only shared state is the view given at construction, so all three calls report to one callback,
 * which may receive results of different types.
 */
package com.norvinia.ai.View.activity.real;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.Module.RealOneModule;
import com.norvinia.ai.Module.RealSuccessModule;
import com.norvinia.ai.api.DataCallback;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.View.listener.upload.UploadCallback;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RealNamePresenter implements UploadCallback {
    /**
     * Robust patch hook: while it is null, each PatchProxy.proxy call here reports unsupported and
     * the method's own body runs. Once a patch sets it, proxy may run the patched code and return
     * isSupported true, which makes the method return early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Receiver of every success and error from all three requests; it is set once in the
     * constructor and never replaced.
     */
    private DataCallback view;

    public RealNamePresenter(DataCallback view) {
        this.view = view;
    }

    /**
     *
     * 实名认证 提交表单信息
     */
    @Override
    public void submitForm(Context mAct, HashMap map) {
        if (PatchProxy.proxy(new Object[]{mAct, map}, this, changeQuickRedirect, false, 1568,
                new Class[]{Context.class, HashMap.class}, void.class).isSupported) {
            return;
        }
            // The map goes to verificationReal unchanged; this class neither reads nor checks its
            // entries.
            RetrofitClient.getFService().verificationReal(map)
                    .compose(new ResultTransformer<>())
                    .subscribe(new ProgressSubscriber(mAct) {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onNext(Object o) {
                            // The transformed response must be a RealOneModule here; any other
                            // type would fail this cast with ClassCastException before reaching
                            // the view.
                            deliverRealOne((RealOneModule) o);
                        }

                        public void deliverRealOne(RealOneModule data) {
                            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 1571,
                                    new Class[]{RealOneModule.class}, void.class).isSupported) {
                                return;
                            }
                            view.onSuccess(data);
                        }

                        @Override
                        public void onError(HttpException2 hex) {
                            if (PatchProxy.proxy(new Object[]{hex}, this, changeQuickRedirect, false, 1572,
                                    new Class[]{HttpException2.class}, void.class).isSupported) {
                                return;
                            }
                            // Base handling runs first and the view is told afterwards, so the
                            // view sees the error only after whatever ProgressSubscriber does with
                            // it.
                            super.onError(hex);
                            view.onError2(hex);
                        }
                    });
    }
    /**
     * 实名认证
     * 提交正反面照片及姓名、身份证号码
     */
    @Override
    public void uploadParts(Context mAct, RequestBody desc, MultipartBody.Part part1, MultipartBody.Part part2) {
        if (PatchProxy.proxy(new Object[]{mAct, desc, part1, part2}, this, changeQuickRedirect, false, 1569,
                new Class[]{Context.class, RequestBody.class, MultipartBody.Part.class, MultipartBody.Part.class},
                void.class).isSupported) {
            return;
        }
            // The description body and both photo parts are forwarded in this order; building
            // them, including which part holds which side of the card, is left to the caller.
            RetrofitClient.getFService().uploadIdentityCard(desc,part1,part2)
                    .compose(new ResultTransformer<>())
                    .subscribe(new ProgressSubscriber(mAct) {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onNext(Object o) {
                            // Unlike the form submission, this endpoint's result is read as an
                            // InfoModule, so a view that uses both calls must tell the two apart
                            // by type.
                            deliverInfo((InfoModule) o);
                        }

                        public void deliverInfo(InfoModule data) {
                            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 1573,
                                    new Class[]{InfoModule.class}, void.class).isSupported) {
                                return;
                            }
                            view.onSuccess(data);
                        }

                        @Override
                        public void onError(HttpException2 hex) {
                            if (PatchProxy.proxy(new Object[]{hex}, this, changeQuickRedirect, false, 1574,
                                    new Class[]{HttpException2.class}, void.class).isSupported) {
                                return;
                            }
                            super.onError(hex);
                            view.onError2(hex);
                        }
                    });
    }

    /**
     *预览已申请的实名认证图片、信息
     */
    @Override
    public void prepareUpload(Context mAct) {
        if (PatchProxy.proxy(new Object[]{mAct}, this, changeQuickRedirect, false, 1570,
                new Class[]{Context.class}, void.class).isSupported) {
            return;
        }
        // Takes no input: it fetches the already submitted verification data for display, returned
        // as a RealSuccessModule.
        RetrofitClient.getFService().getApproveInfo()
                .compose(new ResultTransformer<>())
                .subscribe(new ProgressSubscriber(mAct) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onNext(Object o) {
                        deliverRealSuccess((RealSuccessModule) o);
                    }

                    public void deliverRealSuccess(RealSuccessModule data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 1575,
                                new Class[]{RealSuccessModule.class}, void.class).isSupported) {
                            return;
                        }
                        view.onSuccess(data);
                    }

                    @Override
                    public void onError(HttpException2 hex) {
                        if (PatchProxy.proxy(new Object[]{hex}, this, changeQuickRedirect, false, 1576,
                                new Class[]{HttpException2.class}, void.class).isSupported) {
                            return;
                        }
                        super.onError(hex);
                        view.onError2(hex);
                    }
                });
    }
}

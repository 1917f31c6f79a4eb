/*
 * Ties a request's lifecycle to the static loading dialog in DialogHelper: onStart checks
 * connectivity and shows the spinner, onCompleted and onError dismiss it, and onError may also
 * toast a message. Subclasses supply only onNext.
 */
package com.norvinia.ai.rxhttp.subscriber;

import android.content.Context;
import android.text.TextUtils;

import com.norvinia.ai.R;
import com.norvinia.ai.rxhttp.exception.ErrorCodes;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.dialog.DialogHelper;
import com.norvinia.ai.rxhttp.dialog.NetworkUtils;
import com.norvinia.ai.tools.AppUtils;

/**
 * 处理进度条和异常情况;直接继承此类，只要处理成功的逻辑
 */
public abstract class ProgressSubscriber<T> extends ErrorSubscriber<T> {
    private static final String TAG = ProgressSubscriber.class.getSimpleName();
    private Context mContext;
    /**
     * isShow decides whether a non-empty error message is toasted; show decides whether onStart
     * opens the loading dialog.
     */
    private boolean isShow = true;
    private boolean show = true;

    public ProgressSubscriber(Context context) {
        mContext = context;
    }

    public ProgressSubscriber(Context context, boolean show) {
        mContext = context;
        this.show = show;
    }

    public ProgressSubscriber(Context context, boolean show, boolean isShow) {
        mContext = context;
        this.show = show;
        this.isShow = isShow;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mContext != null) {
            // With no network, the subscriber reports CODE_NO_NETWORK through its own onError,
            // which also dismisses dialogs, then unsubscribes so it receives no further events.
            if (!NetworkUtils.isNetworkAvailable(mContext)) {
                AppUtils.showToastMessage("当前无网络，请检查网络情况!");
                onError(new HttpException2(new Throwable(), ErrorCodes.CODE_NO_NETWORK));
                if (!isUnsubscribed()) {
                    unsubscribe();
                }
            } else if (show) {
                DialogHelper.showLoading(mContext, "正在加载数据");
            }
        }
    }

    @Override
    public void onCompleted() {
        // The progress dialog is one static field in DialogHelper, so finishing any request closes
        // the spinner shared by all of them.
        DialogHelper.dismissDialogs();
    }

    /**
     * 隐藏进度
     */
    @Override
    public void onError(HttpException2 exception) {
        DialogHelper.dismissDialogs();
        if (exception != null) {
            String msg = exception.message;
            // Code 1314 shows a fixed string resource instead of the message; otherwise a
            // non-empty message is toasted only when isShow is true.
            if (exception.code == 1314) {
                AppUtils.showToastMessage(AppUtils.getString2(R.string.login_no));
            } else if (!TextUtils.isEmpty(msg)) {
                if (isShow) AppUtils.showToastMessage(exception.message);
            }
        }
    }

    @Override
    public abstract void onNext(T t);
}

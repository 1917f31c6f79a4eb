/*
 * Receives a download's stages in order: started, connecting, connected and progress, then one
 * ending, which is completed, paused, canceled or failed.
 */
package com.norvinia.ai.defined.download;

/**
 * 下载过程的回调，都在主线程
 */
public interface DownloadListener {
    void onStarted();

    void onConnecting();

    void onConnected(long total, boolean isRangeSupport);

    void onProgress(long finished, long total, int progress);

    void onCompleted();

    void onPaused();

    void onCanceled();

    void onFailed(DownloadException e);
}

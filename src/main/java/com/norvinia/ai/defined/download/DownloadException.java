/*
 * A checked exception that carries a message and the underlying cause to
 * DownloadListener.onFailed.
 */
package com.norvinia.ai.defined.download;

/**
 * 下载失败的原因
 */
public class DownloadException extends Exception {
    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}

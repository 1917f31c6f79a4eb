/*
 * Checked exception that wraps a cause with an integer code and a public message field read by
 * subscribers.
 */
package com.norvinia.ai.rxhttp.exception;

/**
 * 封装请求错误信息
 */
public class HttpException2 extends Exception {
    public String message ;
    public int code;
    public HttpException2(Throwable e, int code){
        super(e);
        this.code=code;
    }
}

/*
 * Unchecked exception thrown for non-success server responses, keeping the code and message as
 * public fields.
 */
package com.norvinia.ai.rxhttp.exception;

/**
 * 服务器返回非成功结果时抛出的异常，携带返回的code和message
 */
public class ServerException extends RuntimeException{
    public int code;
    public String message;

    public ServerException(String msg, int code) {
        super(msg);
        this.code=code;
        this.message=msg;
    }

}

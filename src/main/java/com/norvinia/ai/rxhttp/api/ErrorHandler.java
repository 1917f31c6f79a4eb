/*
 * Converts any throwable from the network layer into an HttpException2 that carries a numeric code
 * and a user-facing message, so subscribers handle one error type. Retrofit HTTP errors get code
 * 1003, with the message chosen by status code. Server-reported errors keep their own code and
 * message. Gson, org.json and Android parse failures get 1001, connection failures get 1002, and
 * everything else gets 1000. The checks run in order, so the first matching type decides the
 * result.
 */
package com.norvinia.ai.rxhttp.api;

import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.exception.ServerException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

public class ErrorHandler {

    /**
     * Hot-patch hook that every PatchProxy.proxy call in this class reads.
     */
    public static ChangeQuickRedirect patchRedirect;

    // 对应HTTP的状态码
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int TIMEOUT = 408;
    private static final int SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    public static HttpException2 handle(Throwable e) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, null, patchRedirect, true, 3227, new Class[]{Throwable.class}, HttpException2.class);
        // When a Robust patch reports this method as supported, its result is returned and none of
        // the mapping below runs.
        if (result.isSupported) {
            return (HttpException2) result.result;
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            HttpException2 ex = new HttpException2(e, 1003);
            // A status not listed, such as 400 or 501, falls to the generic network message. The
            // code stays 1003 for every HTTP status.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    ex.message = "当前登陆已失效，请重新登陆";
                    break;
                case FORBIDDEN:
                    ex.message = "服务器已经理解请求，但是拒绝执行它";
                    break;
                case NOT_FOUND:
                    ex.message = "服务器异常，请稍后再试"; // 请求地址不存在
                    break;
                case TIMEOUT:
                    ex.message = "请求超时";
                    break;
                case SERVER_ERROR:
                    ex.message = "服务器遇到了一个未曾预料的状况，导致了它无法完成对请求的处理";
                    break;
                case BAD_GATEWAY:
                    ex.message = "网关错误";
                    break;
                case SERVICE_UNAVAILABLE:
                    ex.message = "由于临时的服务器维护或者过载，服务器当前无法处理请求";
                    break;
                case GATEWAY_TIMEOUT:
                    ex.message = "作为网关或者代理工作的服务器尝试执行请求时，未能及时从上游服务器（URI标识出的服务器，例如HTTP、FTP、LDAP）或者辅助服务器（例如DNS）收到响应";
                    break;
                default:
                    ex.message = "网络错误";  //均视为网络错误
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException = (ServerException) e;
            if (resultException == null) {
                resultException = new ServerException("服务器错误!", 669);
            } else if (TextUtils.isEmpty(resultException.message) && resultException.code == 0) {
                resultException.message = "服务器无结果!";
                resultException.code = 332;
            }
            // Unlike the HTTP branch, the code comes from the server exception, so callers can
            // branch on server-defined codes.
            HttpException2 ex = new HttpException2(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Gson, org.json and android.net.ParseException failures all share code 1001.
            HttpException2 ex = new HttpException2(e, 1001);
            ex.message = "解析错误";
            return ex;
        } else if (e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof ConnectTimeoutException) {
            // Socket read timeouts are grouped here with connect failures, under 1002, not with
            // HTTP 408.
            HttpException2 ex = new HttpException2(e, 1002);
            ex.message = "连接失败";
            return ex;
        } else {
            // A null throwable also ends up here, because instanceof is false for null.
            HttpException2 ex = new HttpException2(e, 1000);
            ex.message = "未知错误";
            return ex;
        }
    }
}

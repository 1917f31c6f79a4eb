/*
 * Adds signing headers to each request: the app key from a string resource, a random nonce, the
 * current time in milliseconds, and a Signature made by SignatureUtils.sha1. The signature covers
 * the same three header strings, joined in the order appKey, nonce, timestamp. Any change to how a
 * header value is formatted also changes the signed text.
 */
package com.norvinia.ai.rxhttp.interceptor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.SignatureUtils;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Random;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignatureInterceptor implements Interceptor {

    public static ChangeQuickRedirect patchRedirect;

    @Override
    public Response intercept(Chain chain) throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{chain}, this, patchRedirect, false, 3226, new Class[]{Chain.class}, Response.class);
        if (result.isSupported) {
            return (Response) result.result;
        } else {
            Request.Builder builder = chain.request().newBuilder();
            builder.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            String appKey = AppUtils.getString2(R.string.rongyun);
            builder.addHeader("App-Key", appKey);
            Random random = new SecureRandom();
            // Milliseconds since the epoch, as decimal text.
            String timestamp = "" + new Date().getTime();// 当前时间戳
            // A non-negative value below Integer.MAX_VALUE, as decimal text.
            String nonce = "" + random.nextInt(Integer.MAX_VALUE);// 获取一个随机数
            builder.addHeader("Nonce", nonce);
            builder.addHeader("Timestamp", timestamp);
            MessageDigest md = null;
            //	得到一个信息摘要器
            try {
                md = MessageDigest.getInstance("sha-1");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            md.update(appKey.getBytes());
            md.update(nonce.getBytes());
            md.update(timestamp.getBytes());
            md.digest();
            // Signs the joined text in the order key, nonce, time. For example, key k, nonce 42
            // and time 1000 sign the text k421000.
            builder.addHeader("Signature", SignatureUtils.sha1(appKey + nonce + timestamp));


            return chain.proceed(builder.build());
        }
    }
}

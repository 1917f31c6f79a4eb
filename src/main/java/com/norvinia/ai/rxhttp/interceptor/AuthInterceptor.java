/*
 * Adds headers to every request in the OkHttp chain: a form-encoded Content-Type, the current
 * user's access token when a session exists, and a client-type value read from preferences with a
 * fallback default.
 */
package com.norvinia.ai.rxhttp.interceptor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.tools.PreferenceUtils;
import com.norvinia.ai.tools.UserSessionManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    public static ChangeQuickRedirect patchRedirect;

    @Override
    public Response intercept(Chain chain) throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{chain}, this, patchRedirect, false, 3225, new Class[]{Chain.class}, Response.class);
        if (result.isSupported) {
            return (Response) result.result;
        } else {
            Request.Builder builder = chain.request().newBuilder();
            // addHeader appends rather than replaces, so a request that already has one of these
            // headers ends up with two values.
            builder.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            User user = UserSessionManager.getCurrentUser();
            if (null != user) {
                // Because of the string concatenation, a null token is sent as the text "null"
                // rather than leaving the header out.
                builder.addHeader("ACCESSTOKEN", "" + user.getAccessToken());
            }
            builder.addHeader("APPCLIENT", "" + PreferenceUtils.getString("LOADING_STYLE", "appTypeEnum_1"));
            return chain.proceed(builder.build());
        }
    }
}

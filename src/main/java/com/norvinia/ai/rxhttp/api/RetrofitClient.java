/*
 * Builds one shared OkHttpClient and one default Retrofit when the class loads, then hands out
 * Retrofit service proxies. The shared client adds auth headers through AuthInterceptor, uses
 * 20-second connect, write and read timeouts, and retries on connection failure. The same client
 * goes to HttpClientManager during static initialisation. Default services use BASE_URL with the
 * package's Gson converter and the RxJava call adapter. Overloads let callers replace the base
 * URL, the client or the whole Retrofit. Each public method first lets the Robust patch proxy
 * supply the result.
 */
package com.norvinia.ai.rxhttp.api;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.constant.ApiService;
import com.norvinia.ai.rxhttp.converter.GsonConverterFactory;
import com.norvinia.ai.rxhttp.dialog.HttpClientManager;
import com.norvinia.ai.rxhttp.interceptor.AuthInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitClient {


    public static ChangeQuickRedirect patchRedirect;

    //超时时间
    private static final int TIMEOUT_SECONDS = 20;
    //服务端地址，可用系统属性api.base.url改指
    public static final String BASE_URL = System.getProperty("api.base.url", "http://www.service.example/");

    /**
     * Shared by the default Retrofit and by the overloads that take no client. AuthInterceptor is
     * an application interceptor, so it runs once per call even across retries. The logging
     * interceptor is set to level NONE and logs nothing.
     */
    private static OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(new AuthInterceptor())
            .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
            .retryOnConnectionFailure(true)
            .build();

    private static Retrofit retrofit;

    static {
        // 把共用的 OkHttpClient 交给 HttpClientManager
        HttpClientManager.getInstance(okHttpClient);
        // HttpClientManager receives the client before this Retrofit is built. Retrofit tries
        // converter factories in the order they were added, and this Gson factory never returns
        // null, so it handles every body type.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.createDefault())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .baseUrl(BASE_URL)
                .build();
    }

    /**
     * 从传递的类获取初始化Retrofit
     *
     * @param serviceClass 实例化的类
     * @param <T>          范型
     */
    public static <T> T createService(Class<T> serviceClass) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{serviceClass}, null, patchRedirect, true, 3228, new Class[]{Class.class}, Object.class);
        if (result.isSupported) {
            return (T) result.result;
        } else {
            // The proxy shares BASE_URL, the shared client and its interceptors with every other
            // default service.
            return retrofit.create(serviceClass);
        }
    }

    /**
     * 从传递的类获取初始化Retrofit
     *
     * @param retrofit     用于创建服务的 Retrofit
     * @param serviceClass 实例化的类
     * @param <T>          范型
     */
    public static <T> T createService(Retrofit retrofit, Class<T> serviceClass) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{retrofit, serviceClass}, null, patchRedirect, true, 3229, new Class[]{Retrofit.class, Class.class}, Object.class);
        // The caller's Retrofit supplies the base URL, converters, adapter and client. Nothing
        // from this class is applied.
        return result.isSupported ? (T) result.result : retrofit.create(serviceClass);
    }

    /**
     * 获取共用的 OkHttpClient
     */
    public static OkHttpClient getOkHttpClient() {
        // Returns the shared instance itself, not a copy.
        return okHttpClient;
    }

    /**
     * 从传递的类获取初始化Retrofit
     *
     * @param baseUrl       服务的baseUrl
     * @param serviceClass  实例化的类
     * @param <T>           范型
     */
    public static <T> T createService(String baseUrl, Class<T> serviceClass) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseUrl, serviceClass}, null, patchRedirect, true, 3230, new Class[]{String.class, Class.class}, Object.class);
        // Builds a new Retrofit on every call, with the shared client and the default converter
        // and adapter. An invalid base URL, or one without a trailing slash, makes Retrofit throw
        // at build time.
        return result.isSupported ? (T) result.result : new Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.createDefault())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(serviceClass);
    }

    /**
     * 从传递的类获取初始化Retrofit
     *
     * @param serviceClass 实例化的类
     * @param <T>          范型
     */
    public static <T> T createService(Class<T> serviceClass, OkHttpClient okhttpClient) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{serviceClass, okhttpClient}, null, patchRedirect, true, 3231, new Class[]{Class.class, OkHttpClient.class}, Object.class);
        // Same setup as the default except for the client, so the auth headers and 20-second
        // timeouts apply only if the caller's client has them.
        return result.isSupported ? (T) result.result : new Retrofit.Builder().client(okhttpClient).baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.createDefault())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(serviceClass);
    }

    /**
     * 从传递的类获取初始化Retrofit
     *
     * @param baseUrl      服务的baseUrl
     * @param serviceClass 实例化的类
     * @param <T>          范型
     */
    public static <T> T createService(String baseUrl, Class<T> serviceClass, OkHttpClient okhttpClient) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseUrl, serviceClass, okhttpClient}, null, patchRedirect, true, 3232, new Class[]{String.class, Class.class, OkHttpClient.class}, Object.class);
        // The caller supplies both the base URL and the client. Only the converter and call
        // adapter match the default.
        return result.isSupported ? (T) result.result : new Retrofit.Builder().client(okhttpClient).baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.createDefault())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(serviceClass);
    }

    /**
     * 实例化api类
     **/
    public static com.norvinia.ai.rxhttp.api.ApiService getApiService() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 3233, new Class[0], com.norvinia.ai.rxhttp.api.ApiService.class);
        // The fully qualified name is needed because the imported ApiService is the one in the
        // constant package. Each call creates a new proxy from the default Retrofit.
        return result.isSupported ? (com.norvinia.ai.rxhttp.api.ApiService) result.result : createService(com.norvinia.ai.rxhttp.api.ApiService.class);
    }

    /**
     * 实例化api类
     **/
    public static ApiService getFService() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 3234, new Class[0], ApiService.class);
        // Uses the imported ApiService from the constant package, not the rxhttp interface named
        // above.
        return result.isSupported ? (ApiService) result.result : createService(ApiService.class);
    }

    /**
     * 实例化api类
     **/
    public static ApiService getFService(Retrofit retrofit) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{retrofit}, null, patchRedirect, true, 3235, new Class[]{Retrofit.class}, ApiService.class);
        // Delegates to the two-argument overload, so the settings of the given Retrofit apply.
        return result.isSupported ? (ApiService) result.result : createService(retrofit, ApiService.class);
    }

}

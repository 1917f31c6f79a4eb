/*
 * Holds one process-wide OkHttpClient behind a lazily created singleton. The first getInstance
 * call builds the manager, which stores either the caller's client or a default one in the static
 * client field. getClient reads that field directly, so it returns null until a manager has been
 * constructed. Each method first lets PatchProxy return a replacement result.
 */
package com.norvinia.ai.rxhttp.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClientManager {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static OkHttpClient client;
    /**
     * Used for both the connect and the read timeout of the default client: 10 × 1000 = 10000 ms.
     */
    public static final long TIMEOUT_MS = 10 * 1000;
    private static volatile HttpClientManager INSTANCE;

    /**
     * Writes the shared static field, so any construction, including one outside getInstance,
     * replaces the client that getClient returns.
     */
    public HttpClientManager(OkHttpClient okClient) {
        if (okClient == null) {
            // With no client given, builds one that logs full request and response bodies at the
            // network layer and retries failed connections.
            client = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                    .retryOnConnectionFailure(true)
                    .build();
        } else {
            client = okClient;
        }
    }

    public static HttpClientManager getInstance(OkHttpClient newClient) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{newClient}, null, changeQuickRedirect, true, 3272,
                new Class[]{OkHttpClient.class}, HttpClientManager.class);
        if (proxyResult.isSupported) {
            return (HttpClientManager) proxyResult.result;
        }
        // Double-checked locking: the volatile INSTANCE makes the fully built manager visible to
        // other threads. Only the first call's newClient is used, and later arguments are ignored.
        if (INSTANCE == null) {
            synchronized (HttpClientManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpClientManager(newClient);
                }
            }
        }
        return INSTANCE;
    }

    public static HttpClientManager getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3273,
                new Class[0], HttpClientManager.class);
        if (proxyResult.isSupported) {
            return (HttpClientManager) proxyResult.result;
        }
        return getInstance(null);
    }

    public static OkHttpClient getClient() {
        return client;
    }
}

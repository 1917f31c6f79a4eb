/*
 * Connects Gson to Retrofit in both directions. For each declared body type it looks up a Gson
 * TypeAdapter and wraps it in this package's request or response converter. Instances come only
 * from createDefault or create, which reject a null Gson. All converters made by one factory share
 * its Gson. Neither converter method returns null, so Retrofit uses this factory for every type it
 * is asked about.
 */
package com.norvinia.ai.rxhttp.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson 转换工厂
 */
public final class GsonConverterFactory extends Converter.Factory {

    public static ChangeQuickRedirect patchRedirect;

    /**
     * Create an instance using a default {@link Gson} instance for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static GsonConverterFactory createDefault() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 3219, new Class[0], GsonConverterFactory.class);
        if (result.isSupported) {
            return (GsonConverterFactory) result.result;
        } else {
            // A plain Gson with no custom adapters or naming policy.
            return create(new Gson());
        }
    }

    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static GsonConverterFactory create(Gson gson) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{gson}, null, patchRedirect, true, 3220, new Class[]{Gson.class}, GsonConverterFactory.class);
        return result.isSupported ? (GsonConverterFactory) result.result : new GsonConverterFactory(gson);
    }

    /**
     * Shared by every converter this factory creates. Gson caches adapters, so repeated lookups
     * for the same type are cheap.
     */
    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        // Fails at construction, so later converter calls never meet a null Gson.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type, annotations, retrofit}, this, patchRedirect, false, 3221, new Class[]{Type.class, Annotation[].class, Retrofit.class}, Converter.class);
        if (result.isSupported) {
            return (Converter) result.result;
        } else {
            // TypeToken.get keeps generic arguments, so HttpResult<InfoModule> gets an adapter for
            // the full parameterized type, not the raw class.
            TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            return new GsonResponseBodyConverter<>(gson, adapter);
        }
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type, parameterAnnotations, methodAnnotations, retrofit}, this, patchRedirect, false, 3222, new Class[]{Type.class, Annotation[].class, Annotation[].class, Retrofit.class}, Converter.class);
        if (result.isSupported) {
            return (Converter) result.result;
        } else {
            TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            // Annotations are ignored, so any request body type is written as JSON.
            return new GsonRequestBodyConverter<>(gson, adapter);
        }
    }
}

/*
 * Turns a Retrofit response body into the declared type. It reads the whole body as text,
 * re-encodes the text with the response charset, and passes it to the Gson adapter. The body is
 * closed whether reading succeeds or fails.
 */
package com.norvinia.ai.rxhttp.converter;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import retrofit2.Converter;

/**
 * 重写gson转换返回
 */

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public static ChangeQuickRedirect patchRedirect;

    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final JsonParser parser;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
        this.parser = new JsonParser();
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        return this.fromResponseBody(value);
    }

    public T fromResponseBody(ResponseBody body) throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{body}, this, patchRedirect, false, 3224, new Class[]{ResponseBody.class}, Object.class);
        if (result.isSupported) {
            return (T) result.result;
        } else {
            // The full body is held in memory. string() decodes with the content type's charset,
            // and the text is re-encoded with that same charset, or UTF-8 when none is given, so
            // Gson reads the same characters.
            String bodyString = body.string();
            MediaType contentType = body.contentType();
            Charset charset = contentType != null ? contentType.charset(Util.UTF_8) : Util.UTF_8;
            ByteArrayInputStream bais = new ByteArrayInputStream(bodyString.getBytes(charset));
            InputStreamReader reader = new InputStreamReader(bais, charset);
            JsonReader jsonReader = gson.newJsonReader(reader);
            try {
                // A Gson JsonParseException thrown here is one that ErrorHandler maps to code
                // 1001.
                return (T) adapter.read(jsonReader);
            } finally {
                // Closing in finally releases the response even when the adapter throws.
                body.close();
            }
        }
    }
}

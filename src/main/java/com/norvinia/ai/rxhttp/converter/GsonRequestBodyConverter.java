/*
 * Serializes a request value to UTF-8 JSON using the given Gson adapter, logs the JSON text, and
 * returns it as an application/json request body.
 */
package com.norvinia.ai.rxhttp.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.constant.Logger;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    public static ChangeQuickRedirect patchRedirect;

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, patchRedirect, false, 3223, new Class[]{Object.class}, RequestBody.class);
        if (result.isSupported) {
            return (RequestBody) result.result;
        } else {
            // Writes through an OutputStreamWriter into an in-memory buffer. Closing the
            // JsonWriter also closes the writer, which flushes every byte into the buffer before
            // it is read.
            Buffer buffer = new Buffer();
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF8_CHARSET);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            jsonWriter.close();
            // Logging must come before readByteString, because that call drains the buffer.
            Logger.logDebug("请求RequestBody", buffer.toString());
            return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
        }
    }
}

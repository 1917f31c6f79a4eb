/*
 * Gson serializer that writes a Uri as a JSON string from its toString form; serialize delegates
 * to serializeUri, which subclasses can override, and UriDeserializer reads that string back.
 */
package com.norvinia.ai.base.basic;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class UriSerializer implements JsonSerializer<Uri> {
    @Override
    public JsonElement serialize(Uri src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeUri(src, typeOfSrc, context);
    }

    public JsonElement serializeUri(Uri src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.toString());
    }
}

/*
 * Gson deserializer that reads the JSON element with getAsString and turns the result into a Uri
 * with Uri.parse; deserialize delegates to parseUri, which subclasses can override.
 */
package com.norvinia.ai.base.basic;

import android.net.Uri;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class UriDeserializer implements JsonDeserializer<Uri> {
    @Override
    public Uri deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) throws JsonParseException {
        return parseUri(je, type, jdc);
    }

    public Uri parseUri(JsonElement je, Type type, JsonDeserializationContext jdc) throws JsonParseException {
        return Uri.parse(je.getAsString());
    }
}

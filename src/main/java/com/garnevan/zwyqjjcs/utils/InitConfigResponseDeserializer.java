/*
 * Gson deserializer for InitConfigResponse that reads only the top-level data field and ignores
 * every other field of the reply.
 */
package com.garnevan.zwyqjjcs.utils;

import com.garnevan.zwyqjjcs.entity.InitConfigResponse;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * The reply's data holds the config as a JSON string: it is kept in data and parsed into
 * initConfig.
 */
public final class InitConfigResponseDeserializer implements JsonDeserializer<InitConfigResponse> {
    @Override
    public InitConfigResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        InitConfigResponse response = new InitConfigResponse();
        // getAsJsonObject throws if the reply is not a JSON object.
        JsonElement data = json.getAsJsonObject().get("data");
        // A missing or JSON-null data leaves both fields unset. Otherwise the string is parsed a
        // second time, and the result is mapped through the context so registered adapters apply.
        if (data != null && !data.isJsonNull()) {
            response.setData(data.getAsString());
            response.setInitConfig(context.deserialize(JsonParser.parseString(data.getAsString()), InitConfigResponse.InitConfig.class));
        }
        return response;
    }
}

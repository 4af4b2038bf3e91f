/*
 * Lets Gson read and write OnlineStatus as its integer code. deserialize compares the parsed int
 * against each constant from getEntries and returns the first match, while serialize writes
 * getStatus as a JsonPrimitive, so a round trip keeps 1 and 0 unchanged.
 */
package com.cb.httpworker.bean.adapter;

import com.cb.httpworker.bean.OnlineStatus;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class OnlineTypeAdapter implements JsonSerializer<OnlineStatus>, JsonDeserializer<OnlineStatus> {

    @Override
    public OnlineStatus deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        int status = json.getAsInt();

        for (OnlineStatus item : OnlineStatus.getEntries()) {
            if (item.getStatus() == status) {
                return item;
            }
        }

        // Any code other than 1 or 0, such as 2, reads as Offline, so the result cannot tell an
        // unknown code from an explicit 0.
        return OnlineStatus.Offline;
    }

    @Override
    public JsonElement serialize(OnlineStatus src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getStatus());
    }
}

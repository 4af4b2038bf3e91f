/*
 * Lets Gson read and write RelationStatus as its integer code. deserialize checks each constant
 * from getEntries against the parsed int and returns the first match, while serialize writes
 * getStatus as a JsonPrimitive; for example 3 decodes to EACH_FOLLOW and encodes back to 3.
 */
package com.cb.httpworker.bean.adapter;

import com.cb.httpworker.bean.RelationStatus;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class RelationStatusAdapter implements JsonSerializer<RelationStatus>, JsonDeserializer<RelationStatus> {

    @Override
    public RelationStatus deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        int status = json.getAsInt();

        for (RelationStatus item : RelationStatus.getEntries()) {
            if (item.getStatus() == status) {
                return item;
            }
        }

        // Codes outside 0 to 3, such as 4, fall back to STRANGER, indistinguishable from an
        // explicit 0.
        return RelationStatus.STRANGER;
    }

    @Override
    public JsonElement serialize(RelationStatus src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getStatus());
    }
}

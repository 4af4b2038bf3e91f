/*
 * Converts SystemMessageSubType to and from a bare JSON number for Gson. serialize writes the
 * constant's code, and deserialize walks the enum entries looking for a constant with the same
 * code.
 */
package com.cb.global.message.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class SystemMessageTypeAdapter implements JsonSerializer<SystemMessageSubType>, JsonDeserializer<SystemMessageSubType> {

    @Override
    public SystemMessageSubType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Gson's getAsInt throws on elements that cannot be read as a number.
        int value = json.getAsInt();
        for (SystemMessageSubType item : (Iterable<SystemMessageSubType>) SystemMessageSubType.getEntries()) {
            if (item.getValue() == value) {
                return item;
            }
        }
        // Codes that match no constant, such as 5 or 99, become DEFAULT rather than null.
        return SystemMessageSubType.DEFAULT;
    }

    @Override
    public JsonElement serialize(SystemMessageSubType value, Type typeOfT, JsonSerializationContext context) {
        return new JsonPrimitive(value.getValue());
    }
}

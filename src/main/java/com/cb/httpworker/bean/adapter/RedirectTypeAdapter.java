/*
 * Lets Gson read and write RedirectType as its integer code. deserialize scans getEntries in
 * declaration order for the constant whose getValue equals the parsed int, and serialize writes
 * getValue back as a JsonPrimitive, so 8 decodes to WEB and WEB encodes to 8.
 */
package com.cb.httpworker.bean.adapter;

import com.cb.httpworker.bean.RedirectType;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class RedirectTypeAdapter implements JsonSerializer<RedirectType>, JsonDeserializer<RedirectType> {

    @Override
    public RedirectType deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        int status = json.getAsInt();

        for (RedirectType item : RedirectType.getEntries()) {
            if (item.getValue() == status) {
                return item;
            }
        }

        // A code outside 0 to 11, such as 12 or -1, yields NOT_REDIRECT, the same constant an
        // explicit 0 produces.
        return RedirectType.NOT_REDIRECT;
    }

    @Override
    public JsonElement serialize(RedirectType src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getValue());
    }
}

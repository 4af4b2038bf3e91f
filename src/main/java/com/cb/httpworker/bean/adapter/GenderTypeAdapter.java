/*
 * Lets Gson read and write Gender as its bare integer code instead of the constant name.
 * deserialize scans Gender.getEntries in declaration order and returns the first constant whose
 * code matches, while serialize wraps getGender in a JsonPrimitive.
 */
package com.cb.httpworker.bean.adapter;

import com.cb.httpworker.bean.Gender;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class GenderTypeAdapter implements JsonSerializer<Gender>, JsonDeserializer<Gender> {

    @Override
    public Gender deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // getAsInt throws when the element is neither a number nor a numeric string, and that
        // exception leaves deserialize unhandled.
        int gender = json.getAsInt();
        for (Gender item : Gender.getEntries()) {
            if (item.getGender() == gender) {
                return item;
            }
        }
        // A code with no match, such as 5, becomes MALE rather than UNSET; only an explicit 0
        // yields UNSET.
        return Gender.MALE;
    }

    @Override
    public JsonElement serialize(Gender src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getGender());
    }
}

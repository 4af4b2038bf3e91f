/*
 * Lets Gson read and write UserRole as its integer code. deserialize compares the parsed int
 * against each role's getRole from getEntries and returns the first match, while serialize writes
 * getRole as a JsonPrimitive, so 2 round-trips as Authenticate_User.
 */
package com.cb.httpworker.bean.adapter;

import com.cb.httpworker.bean.UserRole;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class UserRoleTypeAdapter implements JsonSerializer<UserRole>, JsonDeserializer<UserRole> {

    @Override
    public UserRole deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        int status = json.getAsInt();

        for (UserRole item : UserRole.getEntries()) {
            if (item.getRole() == status) {
                return item;
            }
        }

        // Any code other than 1 or 2, such as 0 or 3, is read as User.
        return UserRole.User;
    }

    @Override
    public JsonElement serialize(UserRole src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getRole());
    }
}

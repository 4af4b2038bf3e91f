/*
 * Lets Gson read and write UserInRoomStatus as its integer code. deserialize walks getEntries in
 * declaration order and returns the constant whose getStatus equals the parsed int, while
 * serialize writes getStatus as a JsonPrimitive; for example 2 decodes to KICKED_OUT and encodes
 * back to 2.
 */
package com.cb.httpworker.bean.adapter;

import com.cb.httpworker.bean.UserInRoomStatus;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class UserInRoomStatusAdapter implements JsonSerializer<UserInRoomStatus>, JsonDeserializer<UserInRoomStatus> {

    @Override
    public UserInRoomStatus deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        int status = json.getAsInt();

        for (UserInRoomStatus item : UserInRoomStatus.getEntries()) {
            if (item.getStatus() == status) {
                return item;
            }
        }

        // Any code outside 0 to 3, such as 7, is read as NORMAL, so an unknown value is treated as
        // unrestricted.
        return UserInRoomStatus.NORMAL;
    }

    @Override
    public JsonElement serialize(UserInRoomStatus src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getStatus());
    }
}

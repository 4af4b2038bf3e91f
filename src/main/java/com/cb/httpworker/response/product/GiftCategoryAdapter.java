/*
 * Converts GiftCategory to and from its integer JSON form for Gson. Reading scans the enum entries
 * in declaration order for the first one whose code equals the JSON integer. Writing emits the
 * category's code, or 0 for a null category.
 */
package com.cb.httpworker.response.product;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Iterator;

public final class GiftCategoryAdapter implements JsonDeserializer<GiftCategory>, JsonSerializer<GiftCategory> {

    @Override
    public GiftCategory deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        Object obj;
        // A null element leaves value null, so no entry can match and the scan ends with obj null.
        Integer value = jsonElement != null ? jsonElement.getAsInt() : null;
        Iterator it = GiftCategory.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Example: JSON 6 stops the scan at LEVEL_GIFT, while JSON 3 matches nothing and
            // leaves obj null.
            if (value != null && ((GiftCategory) obj).getValue() == value.intValue()) {
                break;
            }
        }
        GiftCategory giftCategory = (GiftCategory) obj;
        // Missing or unknown values fall back to HOT_GIFT
        return giftCategory == null ? GiftCategory.HOT_GIFT : giftCategory;
    }


    @Override
    public JsonElement serialize(GiftCategory category, Type type, JsonSerializationContext jsonSerializationContext) {
        // A null category writes 0, which no entry carries, so reading that value back yields
        // HOT_GIFT.
        return new JsonPrimitive(Integer.valueOf(category != null ? category.getValue() : 0));
    }
}

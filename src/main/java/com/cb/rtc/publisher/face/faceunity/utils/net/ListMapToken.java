/*
 * Gson type token that captures List<Map<String, Object>> for generic deserialization.
 */
package com.cb.rtc.publisher.face.faceunity.utils.net;

import java.util.List;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

class ListMapToken extends TypeToken<List<Map<String, Object>>> {
    public ListMapToken() {
    }
}

/*
 * Gson type token that captures Map<String, Object> so the generic type survives erasure.
 */
package com.cb.rtc.publisher.face.faceunity.utils.net;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

class StringObjectMapToken extends TypeToken<Map<String, Object>> {
    public StringObjectMapToken() {
    }
}

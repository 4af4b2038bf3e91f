package com.cb.rtc.publisher.face.faceunity.utils.net;

import java.util.Map;

import T7.a_2;

/**
 * Extending with a concrete type argument keeps Map<String, Object> readable through reflection.
 */
class StringObjectMapToken extends a_2<Map<String, Object>> {
    public StringObjectMapToken() {
    }
}

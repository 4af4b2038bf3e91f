package com.cb.rtc.publisher.face.faceunity.utils.net;

import java.util.List;
import java.util.Map;

import T7.a_2;

/**
 * The concrete subclass keeps List<Map<String, Object>> readable through reflection despite
 * erasure.
 */
class ListMapToken extends a_2<List<Map<String, Object>>> {
    public ListMapToken() {
    }
}

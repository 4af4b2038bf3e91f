package app.sdk;

import app.analytics.EventTracker;

import java.util.HashMap;
import java.util.Map;

/** Logs a predicted app event, marked as suggested, with the text of the button it came from. */
public final class ParameterWriter {
    private ParameterWriter() {
    }

    public static void write(String event, String buttonText, float[] dense) {
        Map<String, Object> params = new HashMap<>();
        params.put("_is_suggested_event", "1");
        params.put("_button_text", buttonText);
        params.put("_dense_size", dense.length);
        EventTracker.trackEventWithParams(event, params);
    }
}

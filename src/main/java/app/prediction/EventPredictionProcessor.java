package app.prediction;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Predicts the app event that a click on a view stands for; config is the name of the screen the
 * view is on. cache keeps the processors by view path, so one view gets one processor.
 */
public final class EventPredictionProcessor {
    public static final Map<String, EventPredictionProcessor> cache = new ConcurrentHashMap<>();

    public final String config;

    public EventPredictionProcessor(String config) {
        this.config = config;
    }
}

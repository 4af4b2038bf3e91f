package app.prediction;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The last event predicted for each view path, so a view is not predicted again. */
public final class PredictionStore {
    public static final Map<String, String> predictions = new ConcurrentHashMap<>();

    private PredictionStore() {
    }

    public static void store(String pathId, String event) {
        predictions.put(pathId, event);
    }

    public static String get(String pathId) {
        return predictions.get(pathId);
    }
}

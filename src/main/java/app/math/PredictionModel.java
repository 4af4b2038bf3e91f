package app.math;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The on-device prediction models, one per type. A model is downloaded from the analytics
 * service at run time, which cannot happen here, so until one is registered a prediction gives
 * null, as it does on a device before its model arrives.
 */
public final class PredictionModel {
    public interface Model {
        /** One predicted label per input row. */
        String[] predict(float[][] dense, String[] texts);
    }

    public static final Map<PredictionModelType, Model> models = new ConcurrentHashMap<>();

    private PredictionModel() {
    }

    public static String[] predict(PredictionModelType type, float[][] dense, String[] texts) {
        Model model = models.get(type);
        if (model == null) {
            return null;
        }
        return model.predict(dense, texts);
    }
}

package app.features;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.hooks.StatusCallback;

/**
 * The analytics SDK's feature gate. A feature is on only when its gatekeeper value says so; a
 * feature with no gatekeeper value is off.
 */
public final class FeatureManager {
    /** Gatekeeper values by feature, as fetched for the app. */
    public static final Map<Feature, Boolean> gateKeepers = new ConcurrentHashMap<>();

    private FeatureManager() {
    }

    public static boolean isEnabled(Feature feature) {
        return Boolean.TRUE.equals(gateKeepers.get(feature));
    }

    /** Tells the callback, on the calling thread, whether the feature is on. */
    public static void checkFeature(StatusCallback callback, Feature feature) {
        callback.onChecked(isEnabled(feature));
    }
}

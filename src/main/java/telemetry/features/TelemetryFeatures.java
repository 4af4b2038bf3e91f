package telemetry.features;

/**
 * Holds the single CLIENT_TELEMETRY feature descriptor with value 1, and also a one-element array
 * containing it.
 */
public abstract class TelemetryFeatures {
    public static final Q5.c_2 clientTelemetryFeature = new Q5.c_2("CLIENT_TELEMETRY", 1L);
    public static final Q5.c_2[] clientTelemetryFeatures = {clientTelemetryFeature};
}

/*
 * Declares the CLIENT_TELEMETRY Google Play services Feature at version 1 and a one-element array
 * holding it.
 */
package telemetry.features;

public abstract class TelemetryFeatures {
    public static final com.google.android.gms.common.Feature clientTelemetryFeature = new com.google.android.gms.common.Feature("CLIENT_TELEMETRY", 1L);
    public static final com.google.android.gms.common.Feature[] clientTelemetryFeatures = {clientTelemetryFeature};
}

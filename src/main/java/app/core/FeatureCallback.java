package app.core;

import app.crashreport.ReportRegistry;
import app.features.Feature;
import app.hooks.StatusCallback;

/**
 * Shared implementation of the feature-check callbacks; {@code kind} selects what each does once
 * its feature's check completes.
 */
public final class FeatureCallback implements StatusCallback {
    public final int kind;

    public FeatureCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onChecked(boolean enabled) {
        // 13 to 15 turn crash, error and ANR reports on, and the report handlers with them. The
        // other kinds (1 to 12, the app-event feature checks) have nothing of theirs to switch on.
        switch (kind) {
            case 13:
                if (enabled) {
                    ReportRegistry.enabledReports.add(Feature.CrashReport);
                    ReportRegistry.refresh();
                }
                return;
            case 14:
                if (enabled) {
                    ReportRegistry.enabledReports.add(Feature.ErrorReport);
                    ReportRegistry.refresh();
                }
                return;
            case 15:
                if (enabled) {
                    ReportRegistry.enabledReports.add(Feature.AnrReport);
                    ReportRegistry.refresh();
                }
                return;
            default:
                return;
        }
    }
}

package analytics;

import app.events2.MeasurementCore;

/** Reads the install referrer from the Play Store's service for the measurement core. */
public final class InstallReferrerReader {
    public final MeasurementCore core;

    public InstallReferrerReader(MeasurementCore core) {
        this.core = core;
    }
}

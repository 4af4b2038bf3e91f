package holder;

import measurement.AppMeasurementManager;

/** Holds the measurement manager that the app's lifecycle callbacks report to. */
public final class MeasurementHolder {
    public final Object manager;

    public MeasurementHolder(AppMeasurementManager manager) {
        this.manager = manager;
    }
}

/*
 * Static helpers used by MeasurementClient. newDeletionBuilder only constructs a
 * DeletionRequest.Builder and drops it.
 */
package measurement;

import android.adservices.measurement.DeletionRequest;

public abstract class MeasurementStubs {

    public static void stubWebSource() {
    }

    public static void stubWebTrigger() {
    }

    public static void newDeletionBuilder() {
        new DeletionRequest.Builder();
    }

}

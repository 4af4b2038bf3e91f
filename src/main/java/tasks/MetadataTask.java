package tasks;

import android.os.Bundle;

import app.events2.AppMetadata;
import app.events2.IMeasurementService;
import app.events2.TaskHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A metadata query to the measurement service, run by its client; the answer goes into the
 * reference, and a thread waiting on it is woken. Kind 4 queries the app's events.
 */
public final class MetadataTask implements Runnable {
    public final TaskHelper helper;
    public final AtomicReference result;
    public final AppMetadata metadata;
    public final Bundle params;
    public final int kind;

    public MetadataTask(TaskHelper helper, AtomicReference result, AppMetadata metadata, Bundle params, int kind) {
        this.helper = helper;
        this.result = result;
        this.metadata = metadata;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                IMeasurementService service = this.helper.service;
                if (service == null) {
                    this.helper.getLogger().error.log("Failed to request trigger URIs; not connected to service");
                    return;
                }
                if (this.kind == 4) {
                    this.result.set(service.queryEvents(this.params, this.metadata));
                }
                this.helper.disconnect();
            } catch (RuntimeException e) {
                this.helper.getLogger().error.log(e, "Failed to query the service");
            } finally {
                this.result.notify();
            }
        }
    }
}

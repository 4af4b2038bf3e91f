package cn.thinkingdata.analytics;

import android.os.RemoteException;

import app.events2.AppMetadata;
import app.events2.IMeasurementService;
import app.events2.TaskHelper;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks the measurement service for the user properties of an origin (by name prefix) and puts
 * the list into the reference (empty on failure), waking a thread that waits on it.
 */
public final class i_2 implements Runnable {
    public final TaskHelper helper;
    public final AtomicReference result;
    public final String origin;
    public final String prefix;
    public final AppMetadata metadata;
    public final boolean includeInternal;

    public i_2(TaskHelper helper, AtomicReference result, String origin, String prefix, AppMetadata metadata, boolean includeInternal) {
        this.helper = helper;
        this.result = result;
        this.origin = origin;
        this.prefix = prefix;
        this.metadata = metadata;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                IMeasurementService service = this.helper.service;
                if (service == null) {
                    this.helper.getLogger().error.log(this.origin, "Failed to get user properties; not connected to service", this.prefix);
                    this.result.set(Collections.emptyList());
                    return;
                }
                this.result.set(service.getUserPropertiesFiltered(this.origin, this.prefix, this.includeInternal, this.metadata));
                this.helper.disconnect();
            } catch (RemoteException e) {
                this.helper.getLogger().error.log(this.origin, "Failed to get user properties; remote exception", e);
                this.result.set(Collections.emptyList());
            } finally {
                this.result.notify();
            }
        }
    }
}

package measurement;

import app.events2.AppMetadata;
import app.events2.IMeasurementService;
import app.events2.TaskHelper;

/** Tells the bound measurement service about the app (kind 2: the app went to the background). */
public final class TaskRunnable implements Runnable {
    public final TaskHelper helper;
    public final AppMetadata metadata;
    public final int kind;

    public TaskRunnable(TaskHelper helper, AppMetadata metadata, int kind) {
        this.helper = helper;
        this.metadata = metadata;
        this.kind = kind;
    }

    /** The same call for the helper's own app metadata (kind 7: the current screen session ended). */
    public TaskRunnable(int kind, TaskHelper helper, Object unused) {
        this(helper, helper.getAppMetadata(false), kind);
    }

    @Override
    public void run() {
        IMeasurementService service = this.helper.service;
        if (service == null) {
            this.helper.getLogger().error.log("Failed to send app backgrounded");
            return;
        }
        try {
            service.endSession(this.metadata);
        } catch (RuntimeException e) {
            this.helper.getLogger().error.log(e, "Failed to send app backgrounded to the service");
        }
    }
}

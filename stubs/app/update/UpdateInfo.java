// Stand-in for Google Play's in-app update info (Play Core app-update, which is not served): the
// update availability and the intent that starts the update flow, at most once.
package app.update;

import android.app.PendingIntent;

public final class UpdateInfo {
    /** 1 no update available, 2 an update is available. */
    public final int status;
    private final PendingIntent flexibleFlow;
    private final PendingIntent immediateFlow;
    /** Set once the update flow has been started from this info. */
    public boolean flowStarted;

    public UpdateInfo(int status, PendingIntent flexibleFlow, PendingIntent immediateFlow) {
        this.status = status;
        this.flexibleFlow = flexibleFlow;
        this.immediateFlow = immediateFlow;
    }

    /** The intent of the flow the options ask for, or null when that flow is not offered. */
    public PendingIntent getIntentFor(UpdateOptions options) {
        if (status != 2) {
            return null;
        }
        return options.appUpdateType == 1 ? immediateFlow : flexibleFlow;
    }
}

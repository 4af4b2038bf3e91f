/*
 * Runnable that does one job picked by taskType and passes the outcome through a shared
 * AtomicReference. Type 0 reads the settings bundle and hands the reference to a MetadataTask run
 * by the task helper, which then owns filling it. Every other type queries one typed config value
 * for the current app id. Each query sets the result and calls notify while holding the
 * reference's monitor, so a thread waiting on that object wakes once the value is stored.
 */
package app.events2;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import tasks.MetadataTask;

public final class ResultTask
    implements Runnable 
{
    public final int taskType;
    public final AppMeasurementImpl host;
    /**
     * Serves as both the result slot and the monitor that waiting threads use.
     */
    public final AtomicReference value;

    public  ResultTask(final AppMeasurementImpl apiCompat, final AtomicReference value,
            final int m) {
        this.taskType = m;
        this.host = apiCompat;
        this.value = value;
    }

    private final void fetchFirstToResult() {
        synchronized (this.value) {
            // notify sits in finally so a waiting thread is woken even when the query throws. In
            // that case the reference keeps its previous value.
            try {
                this.value.set(this.host.getConfigReader().queryString(this.host.getAppMetadata().getAppId(), Constants2.STRING_CONFIG));
            }
            finally {
                this.value.notify();
            }
        }
    }

    private final void fetchSecondToResult() {
        synchronized (this.value) {
            try {
                this.value.set(this.host.getConfigReader().queryLong(this.host.getAppMetadata().getAppId(), Constants2.LONG_CONFIG));
            }
            finally {
                this.value.notify();
            }
        }
    }

    private final void fetchIntToResult() {
        synchronized (this.value) {
            try {
                this.value.set(this.host.getConfigReader().queryInt(this.host.getAppMetadata().getAppId(), Constants2.INT_CONFIG));
            }
            finally {
                this.value.notify();
            }
        }
    }

    private final void fetchLongToResult() {
        synchronized (this.value) {
            try {
                this.value.set(this.host.getConfigReader().queryDouble(this.host.getAppMetadata().getAppId(), Constants2.DOUBLE_CONFIG));
            }
            finally {
                this.value.notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.taskType) {
        case 0: {
            // The helper must be checked and reset before execute, and the bundle is taken from
            // the settings first so it is ready to pass to the task.
            final Bundle cache = this.host.getSettings().cache.toBundle();
            final TaskHelper taskHelper = this.host.getTaskHelper();
            taskHelper.checkInitialized();
            taskHelper.resetState();
            // This branch neither sets nor notifies value itself, so waking any waiter depends on
            // MetadataTask.
            taskHelper.execute(new MetadataTask(taskHelper, value, taskHelper.fetchAppMetadata(false), cache, 4));
            return;
        }
        case 1: {
            this.fetchFirstToResult();
            return;
        }
        case 2: {
            this.fetchSecondToResult();
            return;
        }
        case 3: {
            this.fetchIntToResult();
            return;
        }
        case 4: {
            this.fetchLongToResult();
            return;
        }
        // Every type outside 0 to 4 runs the boolean query, so an unexpected type still produces a
        // result rather than leaving a waiter blocked.
        default: {
            synchronized (this.value) {
                try {
                    this.value.set(this.host.getConfigReader().queryBoolean(this.host.getAppMetadata().getAppId(), Constants2.BOOLEAN_CONFIG));
                }
                finally {
                    this.value.notify();
                }
            }
        }
        }
    }
}

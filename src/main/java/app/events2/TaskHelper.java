package app.events2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.d0_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The client of the measurement service: its calls run on one worker thread, against the bound
 * service (null while not connected), with the app's metadata.
 */
public final class TaskHelper extends Collector {
    public volatile IMeasurementService service;
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Service Client");
        thread.setDaemon(true);
        this.worker = thread;
        return thread;
    });

    public TaskHelper(CollectorParams owner) {
        super(owner);
    }

    /** Nothing to set up: the service is bound later. */
    @Override
    public final boolean refreshLocaleInfo() {
        return false;
    }

    public final void register() {
        initialize();
    }

    public final CollectorParams params() {
        return (CollectorParams) this.owner;
    }

    public final ServiceLogger getLogger() {
        return params().getLogger();
    }

    public final void assertOnWorkerThread() {
        if (Thread.currentThread() != this.worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** Must be called on the measurement worker that runs the core's setup. */
    public final void checkOnWorkerThread() {
        params().scheduler.checkOnWorkerThread();
    }

    /** Drops the bound service, so the next call chooses and binds the service again. */
    public final void resetLocal() {
        this.lastUsedAt = 0L;
        disconnect();
    }

    /** Asks the service to reset the data it holds for this app. */
    public final void resetRemote() {
        execute(() -> {
            IMeasurementService bound = this.service;
            if (bound == null) {
                getLogger().error.log("Failed to reset data on the service: not connected to service");
            } else {
                bound.resetData(buildMetadata(false));
            }
        });
    }

    public final void assertInitialized() {
        checkInitialized();
    }

    public final void beginTask() {
        assertOnWorkerThread();
    }

    public final void prepare() {
        assertInitialized();
    }

    public final void resetState() {
        assertOnWorkerThread();
    }

    public final void execute(Runnable task) {
        this.executor.execute(task);
    }

    public final void runOnService(Runnable task) {
        execute(task);
    }

    public final void runOnBackground(Runnable task) {
        execute(task);
    }

    /** When the bound service last answered a call. */
    public volatile long lastUsedAt;

    public final void onServiceUsed() {
        this.lastUsedAt = System.currentTimeMillis();
    }

    /** Lets the service go; the next call needs it bound again. */
    public final void disconnect() {
        this.service = null;
    }

    public final TaskHelper getResultSender() {
        return this;
    }

    public final void sendResult(d0_2 receiver, Bundle result) {
        receiver.a(result);
    }

    /** Asks the service for the app instance id; the reference gets it (null on failure) and is notified. */
    public final void fetchAppInstanceId(AtomicReference reference) {
        execute(() -> {
            synchronized (reference) {
                try {
                    IMeasurementService bound = this.service;
                    if (bound == null) {
                        getLogger().error.log("Failed to get app instance id");
                    } else {
                        reference.set(bound.getAppInstanceId(buildMetadata(false)));
                    }
                } catch (RuntimeException e) {
                    getLogger().error.log(e, "Failed to get app instance id");
                } finally {
                    reference.notify();
                }
            }
        });
    }

    public final AppMetadata getAppMetadata(boolean withInstanceId) {
        return buildMetadata(withInstanceId);
    }

    public final AppMetadata fetchAppMetadata(boolean withInstanceId) {
        return buildMetadata(withInstanceId);
    }

    /** The app's metadata as the service is told it: package, app id, version and install time. */
    public final AppMetadata buildMetadata(boolean withInstanceId) {
        CollectorParams params = params();
        Context context = params.getContext();
        String packageName = context.getPackageName();
        String version = null;
        long versionCode = 0L;
        long installTime = 0L;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            version = info.versionName;
            versionCode = info.versionCode;
            installTime = info.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            getLogger().error.log(packageName, "Package info is null, first open report might be inaccurate. appId");
        }
        String instanceId = withInstanceId ? params.prefs.getPrefs().getString("app_instance_id", null) : null;
        return new AppMetadata(packageName, params.customAppId, version, null, 0L, 0L, null, params.isEnabled(), false,
                versionCode, instanceId, 0L, installTime, 0, true, true, null, null, 106000L, null, null,
                null, null, null, false, Build.VERSION.SDK_INT, 0, null, 0, 0L, null, null);
    }
}

package measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import app.events2.Collector;
import app.events2.CollectorParams;
import app.events2.ServiceLogger;

/** Checks measurement makes of the app and the device: permissions, components, trigger support. */
public final class MeasurementUtils extends Collector {
    public MeasurementUtils(CollectorParams owner) {
        super(owner);
    }

    @Override
    public final boolean refreshLocaleInfo() {
        return false;
    }

    public final Context getContext() {
        return ((CollectorParams) this.owner).getContext();
    }

    public final ServiceLogger getLogger() {
        return ((CollectorParams) this.owner).getLogger();
    }

    public final void checkOnWorkerThread() {
        ((CollectorParams) this.owner).scheduler.checkOnWorkerThread();
    }

    /** Faster debug logging is on for the package named by the debug app setting. */
    public final boolean isDebugApp(String appPackage, String debugApp) {
        return !TextUtils.isEmpty(debugApp) && debugApp.equals(appPackage);
    }

    /** 1 when the device's measurement API can deliver trigger URIs, else 0. */
    public final long getTriggerSupport() {
        if (Build.VERSION.SDK_INT < 33) {
            return 0L;
        }
        return getContext().getSystemService(MeasurementManager.class) != null ? 1L : 0L;
    }

    public final boolean hasPermission(String permission) {
        return getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        try {
            return context.getPackageManager().getReceiverInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).enabled;
        } catch (PackageManager.NameNotFoundException missing) {
            return false;
        }
    }

    public static boolean isServiceEnabled(Context context) {
        try {
            return context.getPackageManager().getServiceInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), 0).enabled;
        } catch (PackageManager.NameNotFoundException missing) {
            return false;
        }
    }

    /**
     * Whether the app ids changed since they were stored: the GMP app ids when both are known,
     * else the AdMob app ids.
     */
    public static boolean hasAppIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId) && !TextUtils.isEmpty(storedGmpAppId)) {
            return !gmpAppId.equals(storedGmpAppId);
        }
        if (TextUtils.isEmpty(gmpAppId) != TextUtils.isEmpty(storedGmpAppId)) {
            return !TextUtils.isEmpty(storedGmpAppId) || !TextUtils.equals(admobAppId, storedAdmobAppId);
        }
        return !TextUtils.isEmpty(storedAdmobAppId) && !TextUtils.equals(admobAppId, storedAdmobAppId);
    }
}

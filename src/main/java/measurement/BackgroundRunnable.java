package measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.OutcomeReceiver;

import app.events2.AppMeasurementImpl;
import app.events2.CollectorParams;

import java.util.Set;

/**
 * Background work of the measurement API (kind 3: registers the app's stored trigger URIs with
 * the system's measurement API, then forgets them).
 */
public final class BackgroundRunnable implements Runnable {
    public static final String TRIGGER_URIS = "measurement.trigger_uris";

    public final AppMeasurementImpl impl;
    public final int kind;

    public BackgroundRunnable(AppMeasurementImpl impl, int kind) {
        this.impl = impl;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = ((CollectorParams) this.impl.params).getContext();
        MeasurementManager manager = context.getSystemService(MeasurementManager.class);
        SharedPreferences prefs = this.impl.getSettings().getPrefs();
        Set<String> uris = prefs.getStringSet(TRIGGER_URIS, null);
        if (manager == null || uris == null) {
            return;
        }
        for (String uri : uris) {
            try {
                manager.registerTrigger(Uri.parse(uri), Runnable::run, (OutcomeReceiver<Object, Exception>) null);
            } catch (RuntimeException e) {
                this.impl.getLogger().warning.log(uri, "registerTrigger failed");
            }
        }
        prefs.edit().remove(TRIGGER_URIS).apply();
    }
}

/*
 * Checks analytics events and listener registrations before they reach an AppMeasurementSdk.
 * logEvent runs the name, origin and bundle through three zzc checks and forwards the event only
 * if all of them pass. registerListener builds one callback for a recognised event name, stores it
 * in a concurrent map and returns an EdgeToEdgeHelper handle.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.internal.zzc;
import com.google.firebase.analytics.connector.internal.zze;
import com.google.firebase.analytics.connector.internal.zzg;

import app.events.SdkUtils;

import java.util.concurrent.ConcurrentHashMap;

import helpers.EdgeToEdgeHelper;

public final class AnalyticsEventLogger implements EventSink {
    /**
     * Static slot for a shared logger. It is volatile, so a reference written on one thread is
     * seen by readers on other threads.
     */
    public static volatile AnalyticsEventLogger instance;

    public final AppMeasurementSdk appMeasurement;
    /**
     * Maps an event name to the callback that registerListener built for it. It is concurrent, so
     * registrations from different threads don't corrupt it.
     */
    public final ConcurrentHashMap listeners;

    public AnalyticsEventLogger(AppMeasurementSdk appMeasurement) {
        SdkUtils.checkNotNull(appMeasurement);
        this.appMeasurement = appMeasurement;
        this.listeners = new ConcurrentHashMap();
    }

    /**
     * A failed check returns silently, so a rejected event is dropped without any error. The
     * checks run in order, so the bundle is tested only after the name has passed.
     */
    public final void logEvent(Bundle bundle, String eventName, String origin) {
        if (!zzc.zza(eventName)) {
            return;
        }
        if (!zzc.zzb(origin, bundle)) {
            return;
        }
        if (!zzc.zze(eventName, origin, bundle)) {
            return;
        }
        if ("".equals(eventName) && "".equals(origin)) {
            bundle.putLong("", 1L);
        }
        this.appMeasurement.logEvent(eventName, origin, bundle);
    }

    public final EdgeToEdgeHelper registerListener(String eventName, AnalyticsConnector.AnalyticsConnectorListener listener) {
        if (!zzc.zza(eventName)) {
            return null;
        }
        // A non-empty name that already has a callback is refused with null, so its first listener
        // stays registered.
        if (!eventName.isEmpty() && this.listeners.containsKey(eventName) && this.listeners.get(eventName) != null) {
            return null;
        }
        Object callback = null;
        if ("fiam".equals(eventName)) {
            callback = new zze(this.appMeasurement, listener);
        } else if ("".equals(eventName)) {
            callback = new zzg(this.appMeasurement, listener);
        }
        // A name that matches neither literal leaves callback null, so nothing is stored and null
        // is returned.
        if (callback != null) {
            this.listeners.put(eventName, callback);
            return new EdgeToEdgeHelper(this, eventName, 19);
        }
        return null;
    }
}

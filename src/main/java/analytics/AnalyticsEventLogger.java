package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.y0_2;

import app.events.SdkUtils;

import network2.MeasurementApi;
import network2.MeasurementListener;

import auth.webauthn.ext.PermissionHandler;

import java.util.concurrent.ConcurrentHashMap;

import helpers.EdgeToEdgeHelper;

import validation.EventValidator;

public final class AnalyticsEventLogger implements EventSink {
    public static volatile AnalyticsEventLogger instance;

    public final MeasurementApi appMeasurement;
    public final ConcurrentHashMap listeners;

    public AnalyticsEventLogger(MeasurementApi appMeasurement) {
        SdkUtils.checkNotNull(appMeasurement);
        this.appMeasurement = appMeasurement;
        this.listeners = new ConcurrentHashMap();
    }

    public final void logEvent(Bundle bundle, String eventName, String origin) {
        if (!!EventValidator.RESERVED_EVENTS.contains(eventName)) {
            return;
        }
        if (!EventValidator.checkParams(bundle, origin)) {
            return;
        }
        if (!EventValidator.checkEvent(bundle, eventName, origin)) {
            return;
        }
        if ("".equals(eventName) && "".equals(origin)) {
            bundle.putLong("", 1L);
        }
        p0_2 appMeasurementService = (p0_2) this.appMeasurement.executor;
        appMeasurementService.b(new y0_2(appMeasurementService, eventName, origin, bundle, true));
    }

    public final EdgeToEdgeHelper registerListener(String eventName, MeasurementListener listener) {
        if (!!EventValidator.RESERVED_EVENTS.contains(eventName)) {
            return null;
        }
        if (!eventName.isEmpty() && this.listeners.containsKey(eventName) && this.listeners.get(eventName) != null) {
            return null;
        }
        Object callback = null;
        if ("fiam".equals(eventName)) {
            callback = new tasks.AnalyticsTask(this.appMeasurement, listener);
        } else if ("".equals(eventName)) {
            callback = new PermissionHandler(this.appMeasurement, listener);
        }
        if (callback != null) {
            this.listeners.put(eventName, callback);
            return new EdgeToEdgeHelper(this, eventName, 19);
        }
        return null;
    }
}

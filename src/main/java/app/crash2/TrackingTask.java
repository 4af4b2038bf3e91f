/*
 * A Runnable that does one of three jobs, chosen by the constructor used. Mode 0 combines the
 * supplied JSON with the SDK's auto-track start properties and tracks a "ta_app_start" event. Mode
 * 2 asks the connected measurement service for filtered user properties and always sends the
 * resulting Bundle to the d0_2 callback. Mode 1 prepares the TaskHelper of an AppMeasurementImpl
 * and schedules an i_2 task on its background. The source, data and callback fields are typed
 * Object and cast in run() according to the mode, so each must hold the type that mode's
 * constructor accepts.
 */
package app.crash2;

import android.os.Bundle;
import android.os.RemoteException;

import cn.thinkingdata.analytics.i_2;
import cn.thinkingdata.core.utils.TDLog;

import com.google.android.gms.internal.measurement.d0_2;

import app.events.SdkUtils;

import event.TrackEvent;

import java.util.concurrent.atomic.AtomicReference;

import app.events2.AppMeasurementImpl;
import app.events2.AppMetadata;
import measurement.BundleUtils;
import app.events2.CollectorParams;
import app.events2.IMeasurementService;
import app.events2.TaskHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.tracking.TimeInfo;
import app.tracking.TimeUtil;
import tracking.TrackType;

public final class TrackingTask implements java.lang.Runnable {
    // Selects which task run() performs.
    public final int mode;

    /**
     * Mode 0: data is the caller's JSON properties, callback the TimeInfo of the event, and the
     * strings and flag go straight into the TrackEvent.
     */
    public TrackingTask(PkFragment source, JSONObject data, TimeInfo callback, String origin, String name, boolean includeInternal) {
        mode = 0;
        this.source = source;
        this.data = data;
        this.callback = callback;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
    }

    public final String origin;
    public final String name;
    public final boolean includeInternal;
    /**
     * In mode 0 this is a PkFragment, in mode 1 an AppMeasurementImpl, in mode 2 a TaskHelper.
     */
    public final Object source;
    /**
     * In mode 0 this is a JSONObject, in mode 1 an AtomicReference, in mode 2 an AppMetadata.
     */
    public final Object data;
    /**
     * In mode 0 this is a TimeInfo, in mode 1 a String value, in mode 2 the d0_2 receiver of the
     * result.
     */
    public final Object callback;

    /**
     * Mode 1 has no origin, so it stays null.
     */
    public TrackingTask(final AppMeasurementImpl source, final AtomicReference data, final String name, final String callback, final boolean includeInternal) {
        mode = 1;
        this.data = data;
        this.origin = null;
        this.name = name;
        this.callback = callback;
        this.includeInternal = includeInternal;
        this.source = source;
    }

    public TrackingTask(final TaskHelper source, final String origin, final String name, final AppMetadata data, boolean includeInternal, final d0_2 callback) {
        mode = 2;
        this.origin = origin;
        this.name = name;
        this.data = data;
        this.includeInternal = includeInternal;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                PkFragment autoTrackPk = (PkFragment) this.source;
                JSONObject properties = autoTrackPk.sdk.getAutoTrackStartProperties();
                try {
                    // The merge uses the config's default time zone; if it throws a JSONException,
                    // the error is logged and the event is still tracked with the properties as
                    // they stand.
                    TimeUtil.mergeProperties((JSONObject) this.data, properties, autoTrackPk.sdk.mConfig.getDefaultTimeZone());
                } catch (JSONException e) {
                    TDLog.i("ThinkingAnalytics.ThinkingDataActivityLifecycleCallbacks", e);
                }

                TrackEvent eventRecord = new TrackEvent(autoTrackPk.sdk, TrackType.TRACK, properties, (TimeInfo) this.callback, this.origin, this.name, this.includeInternal);
                // The event name is set after construction, so every mode 0 run tracks
                // "ta_app_start".
                eventRecord.eventName = "ta_app_start";
                autoTrackPk.sdk.trackInternal(eventRecord);
                return;
            }
            // Only the mode 2 constructor reaches this branch, although it is written before case
            // 1; switch matching does not depend on the order of the labels.
            default: {
                String origin = this.origin;
                TaskHelper eventManager = (TaskHelper) this.source;
                String name = this.name;
                // The Bundle starts empty, so the finally block sends an empty result when the
                // service is missing or the remote call fails.
                Bundle bundle = new Bundle();
                try {
                    IMeasurementService service = eventManager.service;
                    if (service == null) {
                        eventManager.getLogger().warning.log(origin, "Failed to get user properties; not connected to service", name);
                    } else {
                        SdkUtils.checkNotNull((AppMetadata) data);

                        try {
                            bundle = BundleUtils.toBundle(service.getUserPropertiesFiltered(origin, name, this.includeInternal, (AppMetadata) data));
                            // The helper disconnects only after a successful fetch; on a
                            // RemoteException or a missing service it stays as it was.
                            eventManager.disconnect();
                        } catch (RemoteException e) {
                            eventManager.getLogger().warning.log(origin, "Failed to get user properties; remote exception", e);
                        }
                    }
                } finally {
                    // The result is always delivered, empty if the lookup failed.
                    eventManager.getResultSender().sendResult((d0_2) this.callback, bundle);
                }

                return;
            }
            // Mode 1 needs no return because it is the last case.
            case 1: {
                TaskHelper eventManager = ((CollectorParams) ((AppMeasurementImpl) this.source).params).getTaskHelper();
                AtomicReference atomicReference = (AtomicReference) this.data;
                String value = (String) this.callback;
                // beginTask() and prepare() run on the helper before getAppMetadata(false) is
                // read; the lookup itself runs later in the background i_2 task, which receives
                // the AtomicReference, the name, the value, the metadata and the flag.
                eventManager.beginTask();
                eventManager.prepare();
                AppMetadata appMetadata = eventManager.getAppMetadata(false);
                String name = this.name;
                eventManager.runOnBackground(new i_2(eventManager, atomicReference, name, value, appMetadata, this.includeInternal));
            }
        }
    }
}

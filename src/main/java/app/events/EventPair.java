package app.events;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.guard.ComponentRegistry;

/**
 * Logs app events for one application id: each event becomes an AppEvent (e_2, its JSON with a
 * checksum) in the queue of its key, and the queues are flushed once 100 events wait, or by the
 * timer 15 s after the first one.
 */
public final class EventPair {
    public static final int FLUSH_THRESHOLD = 100;
    public static final long FLUSH_DELAY_SECONDS = 15;

    public final String contextName;
    public final AttributeKey key;

    public EventPair(Context context, String applicationId) {
        // Recording the context is a side effect of reading the identifiers.
        h4.l_2.f(context);
        this.contextName = context.getClass().getName();
        this.key = new AttributeKey(null, applicationId != null ? applicationId : metadataApplicationId(context));
    }

    private static String metadataApplicationId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("com.facebook.sdk.ApplicationId");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public final void logEvent(String eventName, double valueToSum, Bundle parameters, boolean isImplicit, UUID sessionId) {
        if (eventName == null || eventName.isEmpty()) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("_eventName", eventName);
            json.put("_logTime", System.currentTimeMillis() / 1000);
            json.put("_ui", this.contextName);
            json.put("_valueToSum", valueToSum);
            if (isImplicit) {
                json.put("_implicitlyLogged", "1");
            }
            if (sessionId != null) {
                json.put("_session_id", sessionId.toString());
            }
            if (parameters != null) {
                for (String name : parameters.keySet()) {
                    Object value = parameters.get(name);
                    json.put(name, value == null ? JSONObject.NULL : value.toString());
                }
            }
            enqueue(new e_2(json, isImplicit, h4.l_2.b(json.toString())));
        } catch (JSONException e) {
            ComponentRegistry.handleThrowable(this, e);
        }
    }

    public final void logEventImplicitly(String eventName, Bundle parameters) {
        logEvent(eventName, 0.0d, parameters, true, session.ExecutorProvider.currentSessionId());
    }

    /** An event the SDK logs about itself (e.g. which of its kits are present). */
    public final void logInternalEvent(String eventName, Bundle parameters) {
        logEvent(eventName, 0.0d, parameters, true, session.ExecutorProvider.currentSessionId());
    }

    private void enqueue(e_2 event) {
        AppEventQueue queue = i4.h_2.a.d(this.key);
        if (queue == null) {
            return;
        }
        queue.enqueue(event);
        if (h4.l_2.h() == AutoLogPolicy.EXPLICIT_ONLY) {
            return;
        }
        if (i4.h_2.a.c() >= FLUSH_THRESHOLD) {
            i4.h_2.b.execute(() -> i4.h_2.d(i4.p_2.EVENT_THRESHOLD));
        } else if (i4.h_2.c == null) {
            i4.h_2.c = i4.h_2.b.schedule(i4.h_2.d, FLUSH_DELAY_SECONDS, TimeUnit.SECONDS);
        }
    }
}

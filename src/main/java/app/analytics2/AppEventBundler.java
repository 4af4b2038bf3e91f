/*
 * Turns an event type, an app ID and a list of events into an Android Bundle. For the
 * custom-events type it also adds a JSON array of the events that pass filtering. createBundle
 * writes the event name and app ID, then for that type calls toEventArray. toEventArray keeps an
 * event only if its checksum matches and its b flag is allowed by the app's settings. Each method
 * returns null when its class or instance is in B4.a_2.a, and passes any Throwable to B4.a_2.a
 * before returning null.
 */
package app.analytics2;

import android.os.Bundle;

import h4.l_2;
import h4.w_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import w4.x_2;
import w4.z_2;

import n4.b_2;

import app.events.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class AppEventBundler {

    public static final AppEventBundler INSTANCE;

    static {
        INSTANCE = new AppEventBundler();
    }

    /**
     * Other event types get only the "event" and "app_id" keys; the custom type also needs a
     * non-empty array, or the whole call yields null.
     */
    public static Bundle createBundle(AppEventType appEventType, String appID, List appEventList) {
        if (B4.a_2.a.contains(AppEventBundler.class)) {
            return null;
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("event", appEventType.eventName);
            bundle.putString("app_id", appID);
            if (appEventType == AppEventType.CUSTOM_APP_EVENTS) {
                // A null array fails here and is handled by the catch below.
                JSONArray jSONArray = INSTANCE.toEventArray(appID, appEventList);
                if (jSONArray.length() == 0) {
                    return null;
                }
                bundle.putString("custom_events", jSONArray.toString());
            }
            return bundle;
        } catch (Throwable th3) {
            B4.a_2.a(AppEventBundler.class, th3);
            return null;
        }
    }

    public final JSONArray toEventArray(String appID, List appEventList) {
        Set disabled = B4.a_2.a;
        if (disabled.contains(this)) {
            return null;
        }
        try {
            JSONArray jSONArray = new JSONArray();
            // Filtering works on this copy, so b_2.b acts on the copy and the caller's list stays
            // as passed.
            ArrayList arrayList = new ArrayList(appEventList);
            b_2.b(arrayList);
            // Stays false when no settings exist for appID or the lookup throws, which drops every
            // event whose b flag is set.
            boolean z10 = false;
            if (!disabled.contains(this)) {
                try {
                    x_2 appSettings = z_2.h(appID, false);
                    if (appSettings != null) {
                        z10 = appSettings.a;
                    }
                } catch (Throwable th) {
                    B4.a_2.a(this, th);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                e_2 appEvent = (e_2) it.next();
                String str = appEvent.e;
                JSONObject jSONObject = appEvent.a;
                // An event with no checksum passes; otherwise l_2.b of its JSON text must equal e.
                if (str == null || Intrinsics.areEqual(l_2.b(jSONObject.toString()), str)) {
                    boolean z11 = appEvent.b;
                    // Example: an event with b false is always kept; one with b true is kept only
                    // when the settings flag a is true.
                    if (!z11 || (z11 && z10)) {
                        jSONArray.put(jSONObject);
                    }
                } else {
                    Intrinsics.stringPlus("Event with invalid checksum: ", appEvent);
                    w_2 instance = w_2.a;
                }
            }
            return jSONArray;
        } catch (Throwable th2) {
            B4.a_2.a(this, th2);
            return null;
        }
    }
}

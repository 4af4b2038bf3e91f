/*
 * Buffers app events and writes them into a request payload. enqueue adds to pendingEvents until
 * pending plus in-flight events reach 1000, and it counts the rest as skipped. flush moves pending
 * events into flushingEvents, serializes those that pass a checksum check and attaches them with
 * the skip count to the request. resetAfterFlush must follow; it empties flushingEvents and zeroes
 * the count. When a_2.a contains this queue, each method returns its default at once, and any
 * Throwable goes to a_2.a(this, th) instead of the caller.
 */
package app.events;

import android.content.Context;
import android.os.Bundle;

import B4.a_2;
import h4.E_2;
import h4.l_2;
import h4.w_2;
import app.events.e_2;
import n4.b_2;
import w4.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class AppEventQueue {
    public final c_2 appInfo;
    public final String applicationId;
    public final ArrayList flushingEvents;
    public int skippedEvents;
    public ArrayList pendingEvents;

    public AppEventQueue(c_2 appInfo, String applicationId) {
        this.appInfo = appInfo;
        this.applicationId = applicationId;
        this.pendingEvents = new ArrayList();
        this.flushingEvents = new ArrayList();
    }

    public final synchronized void enqueue(e_2 event) {
        if (a_2.a.contains(this)) return;
        try {
            // For example, 600 pending and 400 flushing make the next event count only as skipped.
            if (this.pendingEvents.size() + this.flushingEvents.size() >= 1000) {
                this.skippedEvents++;
            } else {
                this.pendingEvents.add(event);
            }
        } catch (Throwable th) {
            a_2.a(this, th);
        }
    }

    public final synchronized void resetAfterFlush(boolean isSuccess) {
        if (a_2.a.contains(this)) return;
        try {
            if (isSuccess) {
                ArrayList arrayList = this.pendingEvents;
                ArrayList arrayList2 = this.flushingEvents;
                // With true, the in-flight events are requeued behind events added since the flush
                // began.
                arrayList.addAll(arrayList2);
            }
            this.flushingEvents.clear();
            this.skippedEvents = 0;
        } catch (Throwable th) {
            a_2.a(this, th);
        }
    }

    public final synchronized int pendingCount() {
        if (a_2.a.contains(this)) return 0;
        try {
            return this.pendingEvents.size();
        } catch (Throwable th) {
            a_2.a(this, th);
            return 0;
        }
    }

    public final synchronized List drainPending() {
        if (a_2.a.contains(this)) return null;
        try {
            ArrayList arrayList = this.pendingEvents;
            // The old list is returned as is, not copied, and later enqueues go to the new one.
            this.pendingEvents = new ArrayList();
            return arrayList;
        } catch (Throwable th) {
            a_2.a(this, th);
            return null;
        }
    }

    public final int flush(E_2 request, Context context, boolean includeImplicit, boolean restricted) {
        if (a_2.a.contains(this)) return 0;
        try {
            int i;
            JSONArray jSONArray;
            synchronized (this) {
                // Read under the same lock as the move, so the count matches this batch.
                i = this.skippedEvents;
                b_2 instance = b_2.a;
                b_2.b(this.pendingEvents);
                this.flushingEvents.addAll(this.pendingEvents);
                this.pendingEvents.clear();
                jSONArray = new JSONArray();
                for (e_2 appEvent : (ArrayList<e_2>) this.flushingEvents) {
                    String str = appEvent.e;
                    // An event with no checksum is accepted; otherwise the checksum must equal
                    // l_2.b of the event's JSON text. Events with flag b set are sent only when
                    // includeImplicit is true. Left-out events still stay in flushingEvents.
                    if (str == null || Intrinsics.areEqual(l_2.b(appEvent.a.toString()), str)) {
                        if (includeImplicit || !appEvent.b) jSONArray.put(appEvent.a);
                    } else {
                        Intrinsics.stringPlus("Event with invalid checksum: ", appEvent);
                        w_2 settings = w_2.a;
                    }
                }
                // With nothing to send, no request is built and 0 is returned.
                if (jSONArray.length() == 0) {
                    return 0;
                }
            }
            attachEventsToRequest(request, context, i, jSONArray, restricted);
            return jSONArray.length();
        } catch (Throwable th) {
            a_2.a(this, th);
            return 0;
        }
    }

    public final void attachEventsToRequest(E_2 request, Context context, int skippedEvents, JSONArray events, boolean restricted) {
        if (a_2.a.contains(this)) return;
        try {
            JSONObject jSONObject;
            try {
                HashMap map = q4.e_2.a;
                jSONObject = q4.e_2.a(q4.d_2.CUSTOM_APP_EVENTS, this.appInfo, this.applicationId, restricted, context);
                if (skippedEvents > 0) jSONObject.put("num_skipped_events", skippedEvents);
            } catch (JSONException unused) {
                // If the header JSON fails, an empty object is sent, which also drops
                // num_skipped_events.
                jSONObject = new JSONObject();
            }
            request.c = jSONObject;
            Bundle bundle = request.d;
            String string = events.toString();
            bundle.putString("custom_events", string);
            request.e = string;
            request.d = bundle;
        } catch (Throwable th) {
            a_2.a(this, th);
        }
    }
}

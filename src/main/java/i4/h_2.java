package i4;

import android.content.Context;

import androidx.lifecycle.G_2;

import app.events.AppEventQueue;
import app.events.AttributeKey;
import app.events.AutoLogPolicy;

import h4.E_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * The app-event queues (a, one per key), the thread their flushes run on (b), the pending timed
 * flush (c) and the timed flush itself (d). d(reason) sends every queue's events now.
 */
public final class h_2 {
    public static final G_2 a = new G_2();
    public static final ScheduledExecutorService b = Executors.newSingleThreadScheduledExecutor();
    public static volatile ScheduledFuture c;
    public static final Runnable d = () -> {
        c = null;
        if (h4.l_2.h() != AutoLogPolicy.EXPLICIT_ONLY) {
            d(p_2.TIMER);
        }
    };

    private h_2() {
    }

    /** Sends the events of every queue, one request a key; a failed upload's events stay queued. */
    public static synchronized void d(p_2 reason) {
        Context context = h4.w_2.g();
        for (AttributeKey key : a.e()) {
            AppEventQueue queue = a.b(key);
            if (queue == null) {
                continue;
            }
            E_2 request = new E_2(key.applicationId + "/activities");
            if (queue.flush(request, context, true, false) == 0) {
                continue;
            }
            // Events of a failed upload go back to the queue for the next flush.
            queue.resetAfterFlush(request.c().c != null);
        }
    }
}

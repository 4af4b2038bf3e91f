package app.live.support;

import com.google.firebase.sessions.FirebaseSessionsData;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the sessions data last read from the sessions DataStore (GiftGroupUpdater kind 0 stores
 * each emitted value here), so the current session can be read without suspending.
 */
public final class ScrollHostTracker {
    public final AtomicReference<FirebaseSessionsData> currentHost = new AtomicReference<>();
}

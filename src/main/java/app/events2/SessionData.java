package app.events2;

import java.util.concurrent.atomic.AtomicLong;

/** The engagement session: when it started (wall-clock ms, 0 before the first). */
public final class SessionData {
    public final AtomicLong sessionStartTime = new AtomicLong();
}

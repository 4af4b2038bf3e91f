package measurement;

/** Tracks the app session; timer holds when the current session started. */
public final class SessionTracker {
    public final SessionTimer timer = new SessionTimer();

    public static final class SessionTimer {
        public volatile long startedAt = System.currentTimeMillis();

        /** Starts a new session now. */
        public final void reset() {
            this.startedAt = System.currentTimeMillis();
        }
    }
}

package measurement;

import app.events2.CollectorParams;

/** The stored install-referrer deep link; it goes stale a day after it was stored. */
public final class ReferrerState {
    private static final long MAX_AGE_MILLIS = 24L * 60 * 60 * 1000;

    public final CollectorParams collector;

    public ReferrerState(CollectorParams collector) {
        this.collector = collector;
    }

    /** Deferred deep links are on unless the manifest turns them off. */
    public final boolean isEnabled() {
        Boolean enabled = this.collector.config.getBoolean("google_analytics_deferred_deep_link_enabled");
        return enabled == null || enabled;
    }

    public final boolean isStale() {
        long storedAt = this.collector.prefs.referrerTime.get();
        return storedAt != 0L && System.currentTimeMillis() - storedAt > MAX_AGE_MILLIS;
    }
}

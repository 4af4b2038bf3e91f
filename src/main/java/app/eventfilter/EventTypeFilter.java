package app.eventfilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Which event types a failed upload is retried for: tracked types and not excluded ones; the
 * events waiting for the retry, and how often they were put back.
 */
public final class EventTypeFilter {
    public static final Integer[] excludedTypes = {0};
    public static final Integer[] trackedTypes = {1, 2, 3};
    public static int retryCount;
    private static final List<Object> pending = new ArrayList<>();

    private EventTypeFilter() {
    }

    public static List<Object> pendingEvents() {
        return pending;
    }
}

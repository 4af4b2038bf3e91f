package app.crashreport;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.features.Feature;

/**
 * The analytics SDK's report handlers and the report types turned on. refresh() publishes the
 * handlers that reports go to: none while no report type is on.
 */
public final class ReportRegistry {
    public static final List<Object> handlers = new CopyOnWriteArrayList<>();
    public static final Set<Feature> enabledReports = ConcurrentHashMap.newKeySet();
    public static volatile List<Object> active = Collections.emptyList();

    private ReportRegistry() {
    }

    public static void refresh() {
        active = enabledReports.isEmpty() ? Collections.emptyList() : Collections.unmodifiableList(new CopyOnWriteArrayList<>(handlers));
    }
}

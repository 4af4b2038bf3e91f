package w4;

import java.util.concurrent.ConcurrentHashMap;

/** The analytics settings known per application id (a), as the server last sent them. */
public final class z_2 {
    public static final ConcurrentHashMap<String, x_2> a = new ConcurrentHashMap<>();

    private z_2() {
    }

    /** The settings known for the application id, or null when none came yet. */
    public static x_2 h(String applicationId, boolean forceRequery) {
        return applicationId == null ? null : a.get(applicationId);
    }
}

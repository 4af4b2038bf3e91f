package app.monitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Tracks the completion futures of capture requests still in flight; each leaves when done. */
public final class RequestMonitor {
    public final List requestListeners = Collections.synchronizedList(new ArrayList());

    @Override
    public final String toString() {
        return "RequestMonitor(pending=" + requestListeners.size() + ")";
    }
}

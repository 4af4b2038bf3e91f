package session;

import java.util.UUID;

/**
 * Holds the installation's session id. refresh creates the id the first time (or anew when
 * forced) and stamps the time of the last refresh; LOCK guards both across instances.
 */
public final class SessionController {
    public static final Object LOCK = new Object();

    private String id;
    private long refreshedAt;

    public void refresh(boolean force) {
        synchronized (LOCK) {
            if (force || id == null) {
                id = UUID.randomUUID().toString();
            }
            refreshedAt = System.currentTimeMillis();
        }
    }

    public String getId() {
        synchronized (LOCK) {
            return id;
        }
    }

    public long getRefreshedAt() {
        synchronized (LOCK) {
            return refreshedAt;
        }
    }
}

/*
 * Lazily created singleton that holds a worker HandlerThread and its handler. getInstance uses a
 * volatile field and locks on the class, so only one instance is built. Nothing here sets the
 * thread or the handler, so both start null.
 */
package app.beauty.sdk;

import android.os.HandlerThread;

public final class WorkerThreadManager {
    public static volatile WorkerThreadManager instance;
    public HandlerThread thread;
    public MainThreadHandler handler;

    public static final WorkerThreadManager getInstance() {
        if (WorkerThreadManager.instance == null) {
            synchronized (WorkerThreadManager.class) {
                if (WorkerThreadManager.instance == null) {
                    WorkerThreadManager.instance = new WorkerThreadManager();
                }
            }
        }
        return WorkerThreadManager.instance;
    }
}

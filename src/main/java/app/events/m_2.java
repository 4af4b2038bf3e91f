package app.events;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/** The single background thread that the app-event logger's timed work runs on. */
public final class m_2 {
    public static final ScheduledThreadPoolExecutor c = new ScheduledThreadPoolExecutor(1);

    private m_2() {
    }
}

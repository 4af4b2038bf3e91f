package h4;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * State shared by the analytics and login SDK code: the graph domain, the background executor
 * and the application context (recorded by the first call that has one, see l_2.f).
 */
public final class w_2 {
    public static final w_2 a = new w_2();

    /** The graph domain; requests go to graph.&lt;q&gt;, web pages to www.&lt;q&gt;. */
    public static final String q = "facebook.com";

    /** Builds the graph requests (see j_2.y). */
    public static final j_2 r = new j_2(0);

    private static volatile Context applicationContext;
    private static Executor executor;

    private w_2() {
    }

    /** The executor that background work (key fetches, uploads) runs on. */
    public static synchronized Executor c() {
        if (executor == null) {
            ThreadPoolExecutor pool = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(10));
            pool.allowCoreThreadTimeOut(true);
            executor = pool;
        }
        return executor;
    }

    /** The application context; fails while no call has recorded one yet. */
    public static Context g() {
        Context context = applicationContext;
        if (context == null) {
            throw new IllegalStateException("The SDK has not been initialized, no context is known yet.");
        }
        return context;
    }

    /** Whether a call has recorded the application context yet. */
    public static boolean isInitialized() {
        return applicationContext != null;
    }

    static void recordContext(Context context) {
        if (applicationContext == null && context != null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
        }
    }
}

/*
 * Pairs a fixed pool of three worker threads with an OkHttp client that has bounded connect, read
 * and write timeouts and retries on connection failure. One process-wide instance is reached
 * through lazyInstance.
 */
package app.executor2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;

public final class NetworkExecutor {
    /**
     * Kotlin's lazy defers building the shared NetworkExecutor until value is first read, using
     * ThreadPoolFactory as the initializer.
     */
    public static final Lazy lazyInstance;
    /**
     * The pool is never shut down in the shown code, and each instance owns its own pool.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(3);
    public final OkHttpClient networkClient;

    static {
        ThreadPoolFactory factory = ThreadPoolFactory.INSTANCE;
        lazyInstance = LazyKt.lazy(factory);
    }

    public NetworkExecutor() {
        // The queue is created but not kept.
        new LinkedBlockingQueue<>();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Client timeouts, given in seconds.
        clientBuilder.writeTimeout(30L, unit);
        clientBuilder.connectTimeout(10L, unit);
        clientBuilder.readTimeout(30L, unit);
        // Lets OkHttp retry a request after a connection-level failure instead of failing it at
        // once.
        clientBuilder.retryOnConnectionFailure(true);
        this.networkClient = new OkHttpClient(clientBuilder);
    }
}

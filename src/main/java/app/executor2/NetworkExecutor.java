package app.executor2;

import Mb.A_2;
import Mb.B_2;

import bb.j_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Each instance owns a three-thread pool and one client, so every new instance adds three threads.
 */
public final class NetworkExecutor {
    public static final j_2 lazyInstance;
    public final ExecutorService executor = Executors.newFixedThreadPool(3);
    public final B_2 networkClient;

    static {
        ThreadPoolFactory factory = ThreadPoolFactory.INSTANCE;
        // Assigned once when the class loads, wrapping the shared factory instance.
        lazyInstance = new j_2(factory);
    }

    public NetworkExecutor() {
        // The queue is created but not kept.
        new LinkedBlockingQueue<>();
        A_2 clientBuilder = new A_2();
        TimeUnit unit = TimeUnit.SECONDS;
        // Client timeouts, given in seconds.
        clientBuilder.t = Nb.b_2.b(30L, unit);
        // With the neighbouring lines this gives timeouts of 30, 10 and 30 seconds.
        clientBuilder.r = Nb.b_2.b(10L, unit);
        clientBuilder.s = Nb.b_2.b(30L, unit);
        clientBuilder.f = true;
        this.networkClient = new B_2(clientBuilder);
    }
}

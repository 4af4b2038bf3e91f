package app.camera.impl;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.Logger;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A surface that the camera may use before it exists. Users count themselves in and out; once it
 * is closed and no one uses it any more it terminates, and terminationFuture completes.
 * USED_COUNT and TOTAL_COUNT count the surfaces in use and all made, across the process.
 */
public class DeferrableSurface {
    public static final Size DEFAULT_SIZE = new Size(0, 0);
    public static final AtomicInteger USED_COUNT = new AtomicInteger(0);
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger(0);

    public final Object lock = new Object();
    public final Surface surface;
    public int useCount;
    public boolean closed;
    public CallbackToFutureAdapter.Completer terminationCompleter;
    public final ListenableFuture terminationFuture;

    public DeferrableSurface(Surface surface) {
        this.surface = surface;
        this.terminationFuture = CallbackToFutureAdapter.getFuture(completer -> {
            synchronized (lock) {
                terminationCompleter = completer;
            }
            return "DeferrableSurface-termination(" + this + ")";
        });
        logUseCounts(USED_COUNT.get(), TOTAL_COUNT.incrementAndGet(), "Surface created");
    }

    public void incrementUseCount() {
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("DeferrableSurface already closed.");
            }
            if (useCount == 0) {
                USED_COUNT.incrementAndGet();
            }
            useCount++;
        }
    }

    public void decrementUseCount() {
        CallbackToFutureAdapter.Completer done = null;
        synchronized (lock) {
            if (useCount == 0) {
                throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
            }
            useCount--;
            if (useCount == 0) {
                USED_COUNT.decrementAndGet();
            }
            if (useCount == 0 && closed) {
                done = terminationCompleter;
                terminationCompleter = null;
            }
        }
        if (done != null) {
            done.set(null);
        }
    }

    public void close() {
        CallbackToFutureAdapter.Completer done = null;
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            if (useCount == 0) {
                done = terminationCompleter;
                terminationCompleter = null;
            }
        }
        if (done != null) {
            done.set(null);
        }
    }

    public void logUseCounts(int usedCount, int totalCount, String message) {
        Logger.d("DeferrableSurface", message + "[total_surfaces=" + totalCount + ", used_surfaces=" + usedCount + "](" + this + "}");
    }
}

/*
 * One thread class with two jobs, chosen by constructor. Mode 0 is the idle "GmsDynamite" thread
 * that getDynamiteClassLoader starts: it lowers its priority and waits on itself until
 * interrupted. Mode 1 is a daemon that keeps taking the AsyncTimeout lock, waits for the next node
 * and fires its timeout. It exits once the queue's head node comes back.
 */
package app.compat;

import okio.AsyncTimeout;
import okio.AsyncTimeouts;

import java.util.concurrent.locks.ReentrantLock;

public final class WatchdogThread extends Thread {
    // 0 = GmsDynamite holder thread (waits until interrupted), 1 = Okio watchdog (timeout queue processing)
    public final int mode;

    // Constructor for GmsDynamite loader thread (mode 0)
    public WatchdogThread(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
        this.mode = 0;
    }

    // Constructor for AsyncTimeout watchdog daemon thread (mode 1)
    public WatchdogThread() {
        super("Okio Watchdog");
        this.mode = 1;
        setDaemon(true);
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            // wait() releases the monitor, so other code can synchronize on this
                            // thread, as getDynamiteClassLoader does, while it idles.
                            wait();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                break;
            default:
                while (true) {
                    try {
                        ReentrantLock reentrantLock = AsyncTimeout.Companion.getLock();
                        reentrantLock.lock();
                        AsyncTimeout node;
                        try {
                            node = AsyncTimeout.Companion.awaitTimeout$okio();
                            // The head node coming back means the queue is empty: stop the watchdog
                            if (node == AsyncTimeouts.head()) {
                                AsyncTimeouts.clearHead();
                                return;
                            }
                        } finally {
                            reentrantLock.unlock();
                        }
                        // A null node is skipped and the loop waits again; timedOut runs after the
                        // lock is released.
                        if (node != null) {
                            AsyncTimeouts.timedOut(node);
                        }
                    } catch (InterruptedException e) {
                    }
                }
        }
    }
}

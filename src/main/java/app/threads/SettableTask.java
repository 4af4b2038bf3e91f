package app.threads;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/** A task completed from outside, once: with a result or with a failure; get() waits for it. */
public final class SettableTask {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object result;
    private Exception failure;

    public final synchronized boolean resolve(Object value) {
        if (this.done.getCount() == 0) {
            return false;
        }
        this.result = value;
        this.done.countDown();
        return true;
    }

    public final synchronized boolean fail(Exception e) {
        if (this.done.getCount() == 0) {
            return false;
        }
        this.failure = e;
        this.done.countDown();
        return true;
    }

    public final Object get() throws InterruptedException, ExecutionException {
        this.done.await();
        synchronized (this) {
            if (this.failure != null) {
                throw new ExecutionException(this.failure);
            }
            return this.result;
        }
    }
}

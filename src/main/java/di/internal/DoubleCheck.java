/*
 * Wraps a volatile Supplier and lets callers register callbacks that wait while it still holds the
 * UNINITIALIZED sentinel. whenReady runs a callback immediately once a real delegate is present.
 * Otherwise it chains the callback onto the pending callback chain while holding the object's
 * lock. get always forwards to whatever delegate is current.
 */
package di.internal;

import callback.Lazy;
import app.callback.ResultCallback;
import app.callback.Supplier;

import common.PairedLambda;

import component.CallbackLambda;

public final class DoubleCheck implements Supplier, Lazy {
    public static final CallbackLambda DEFAULT_CALLBACK = new CallbackLambda(3);
    public static final UninitializedSupplier UNINITIALIZED = new UninitializedSupplier(1);
    public ResultCallback callback;
    /**
     * Volatile so the lock-free read in whenReady sees a delegate written on another thread.
     */
    public volatile Supplier delegate;

    public DoubleCheck(CallbackLambda callback, Supplier delegate) {
        this.callback = callback;
        this.delegate = delegate;
    }

    public final void whenReady(ResultCallback newCallback) {
        Supplier current = this.delegate;
        UninitializedSupplier uninitialized = UNINITIALIZED;
        // Fast path without locking; readiness is a reference comparison with the sentinel.
        if (current != uninitialized) {
            newCallback.onResult(current);
            return;
        }
        Supplier latest;
        Supplier ready;
        // Re-read under the lock because the delegate may have changed since the first unlocked
        // check.
        synchronized (this) {
            latest = this.delegate;
            if (latest != uninitialized) {
                ready = latest;
            } else {
                // No value yet: chain the new callback behind the pending ones.
                ResultCallback previous = callback;
                // Each waiting caller wraps the previous chain, adding one PairedLambda per call.
                callback = new PairedLambda(17, previous, newCallback);
                ready = null;
            }
        }
        // The callback runs after the lock is released, so it never executes while holding the
        // monitor.
        if (ready != null) {
            newCallback.onResult(latest);
        }
    }

    @Override
    public final Object get() {
        // Before a real delegate is set, this calls the sentinel's get.
        return delegate.get();
    }
}

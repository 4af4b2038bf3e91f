/*
 * Continuation frame for a suspending SuspendDispatcher.emit call. It saves the resumed result and
 * re-enters emit with itself so the call can continue where it suspended.
 */
package app.beauty;

import app.dispatch.SuspendDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher repository;

    public LoadingContinuation(final SuspendDispatcher repository, final Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, following the Kotlin coroutine
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}

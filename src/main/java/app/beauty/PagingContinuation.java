/*
 * Holds the saved result and label for a suspended SuspendDispatcher.emit call, and re-enters emit
 * with itself when resumed.
 */
package app.beauty;

import app.dispatch.SuspendDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher repository;

    public PagingContinuation(final SuspendDispatcher repository, final Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE into label flags a resumed frame, the convention Kotlin state
        // machines use to tell a resumption from a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}

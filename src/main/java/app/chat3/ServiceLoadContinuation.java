/*
 * Continuation that, once resumed, saves the result, marks label's sign bit as a resume, and
 * re-enters SuspendDispatcher.emit with itself as the saved state.
 */
package app.chat3;

import app.dispatch.SuspendDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes SuspendDispatcher.dispatch after suspension. */
public final class ServiceLoadContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendDispatcher service;

    public ServiceLoadContinuation(SuspendDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.service = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.emit(null, this);
    }
}

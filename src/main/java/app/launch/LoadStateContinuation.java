package app.launch;

import app.dispatch.SuspendDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspend call in SuspendDispatcher. Result carries the resumed value and
 * label carries the step.
 */
public final class LoadStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher source;

    public LoadStateContinuation(SuspendDispatcher suspendDispatcher, Continuation continuation) {
        super(continuation);
        this.source = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this same continuation so that it resumes at label.
        return this.source.emit(null, this);
    }
}

package app.live.pk;

import app.dispatch.SuspendDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of one suspended call to SuspendDispatcher.emit. q resumes that call with
 * this object.
 */
public final class PkRepoSuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher dispatcher;

    public PkRepoSuspendContinuation2(SuspendDispatcher dispatcher, Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption of this same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.emit((Object)null, this);
    }
}

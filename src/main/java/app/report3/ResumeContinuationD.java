package app.report3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.dispatch.SuspendDispatcher;

/**
 * Records the resumed result, flags the label and calls the dispatcher again with this
 * continuation. That function reads result and label back.
 */
public final class ResumeContinuationD extends ContinuationImpl {

    public Object result;

    public int label;

    public final SuspendDispatcher suspendFunction;

    public ResumeContinuationD(SuspendDispatcher suspendFunction, Continuation continuation) {
        super(continuation);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Sign bit marks this as a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.emit(null, this);
    }
}

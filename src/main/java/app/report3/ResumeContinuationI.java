package app.report3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.dispatch.SuspendDispatcher;

/**
 * Keeps the resumed result, sets the label's resume flag and re-enters the dispatcher, which reads
 * both fields as its saved state.
 */
public final class ResumeContinuationI extends ContinuationImpl {

    public Object result;

    public int label;

    public final SuspendDispatcher suspendFunction;

    public ResumeContinuationI(SuspendDispatcher suspendFunction, Continuation continuation) {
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

/*
 * Continuation frame for a suspending emit on SuspendDispatcher: on resume it saves the result,
 * flags the label and re-enters emit with itself so the dispatcher continues from its saved state.
 */
package app.live;

import app.dispatch.SuspendDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class InvokeSuspendContinuation extends ContinuationImpl {
    public Object result;
    public final SuspendDispatcher stateMachine;
    public int label;

    public InvokeSuspendContinuation(SuspendDispatcher suspendDispatcher, Continuation continuation) {
        super(continuation);
        this.stateMachine = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the frame as being resumed while the low bits keep the state
        // number.
        this.label |= 0x80000000;
        return ((SuspendDispatcher) this.stateMachine).emit(null, this);
    }
}

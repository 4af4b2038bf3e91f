/*
 * Keeps one paused SuspendDispatcher.emit call alive: the dispatcher it belongs to, the resumed
 * value, and a label word.
 */
package app.person.ui;

import app.dispatch.SuspendDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final SuspendDispatcher flow;
    public Object result;
    public int label;

    public FlowEmitContinuation(SuspendDispatcher suspendDispatcher, Continuation continuation) {
        super(continuation);
        this.flow = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value this continuation was resumed with. ORing with Integer.MIN_VALUE turns
        // label 2 into 0x80000002.
        this.result = obj;
        // Mark the call as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with a null value and this continuation, and its return value is
        // handed straight back.
        return this.flow.emit(null, this);
    }
}

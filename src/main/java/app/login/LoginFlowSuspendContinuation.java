package app.login;

import app.dispatch.SuspendDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * After storing the resumed value, it calls dispatcher.emit again with itself as the
 * continuation.
 */
public final class LoginFlowSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendDispatcher dispatcher;

    public LoginFlowSuspendContinuation(SuspendDispatcher suspendDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.emit(null, this);
    }
}

/*
 * Holds the resume state for a suspending emit call on SuspendDispatcher. When resumed, it stores
 * the outcome in result and calls emit again, passing itself and a null value.
 */
package app.person.ui;

import app.dispatch.SuspendDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendDispatcherContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher dispatcher;

    public SuspendDispatcherContinuation(SuspendDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // 标记为恢复调用，重新进入挂起函数
        label |= Integer.MIN_VALUE;
        return dispatcher.emit(null, this);
    }
}

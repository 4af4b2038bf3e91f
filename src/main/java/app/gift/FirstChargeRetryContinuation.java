/*
 * Suspended state for an emit call on an EventDispatcher; resuming stores the result, flags label
 * and re-enters emit with this same continuation.
 */
package app.gift;

import app.person.ui.EventDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstChargeRetryContinuation extends ContinuationImpl {
    public Object result;
    public final EventDispatcher showFirstChargePopWithDelay;
    public int label;

    public FirstChargeRetryContinuation(EventDispatcher eventDispatcher, Continuation continuation) {
        super(continuation);
        this.showFirstChargePopWithDelay = eventDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that it is being resumed, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.showFirstChargePopWithDelay.emit(null, this);
    }
}

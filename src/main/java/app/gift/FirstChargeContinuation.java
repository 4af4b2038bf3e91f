/*
 * Holds the suspended state of an EventDispatcher emit call; on resume it stores the result, flags
 * label and calls emit again, passing itself.
 */
package app.gift;

import app.person.ui.EventDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstChargeContinuation extends ContinuationImpl {
    public Object result;
    public final EventDispatcher showFirstChargePopNow;
    public int label;

    public FirstChargeContinuation(EventDispatcher eventDispatcher, Continuation continuation) {
        super(continuation);
        this.showFirstChargePopNow = eventDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this as a resumed call under the usual coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.showFirstChargePopNow.emit(null, this);
    }
}

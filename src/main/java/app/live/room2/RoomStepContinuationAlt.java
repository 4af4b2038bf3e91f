/*
 * Holds resume state for a suspending SuspendDispatcher.emit call. invokeSuspend keeps the
 * incoming result, flags label with its sign bit to mark a resumption and calls emit again,
 * passing this object as continuation.
 */
package app.live.room2;

import app.dispatch.SuspendDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomStepContinuationAlt extends ContinuationImpl {
    public int label;
    public final SuspendDispatcher owner;
    public Object result;

    public RoomStepContinuationAlt(SuspendDispatcher suspendDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}

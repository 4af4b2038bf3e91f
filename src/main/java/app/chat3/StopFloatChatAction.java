/*
 * Coroutine body launched from FloatChatFragment.onStop. It posts FloatChatShowEvent(false) on
 * EventBus and finishes in a single step without suspending.
 */
package app.chat3;

import event.FloatChatShowEvent;
import app.flow.EventBus;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StopFloatChatAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public StopFloatChatAction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance through create and runs it at once with Unit as its
        // input.
        return ((StopFloatChatAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored. Arity 2 matches the Function2 shape that launch invokes.
        return new StopFloatChatAction(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before anything is posted.
        ResultKt.throwOnFailure(result);
        EventBus.post(new FloatChatShowEvent(false));
        return Unit.INSTANCE;
    }
}

package app.chat3;

import app.flow.EventBus;
import event.FloatChatShowEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows the floating chat again; FloatChatFragment starts it from onStart,
 * StopFloatChatAction hides it from onStop.
 */
public final class CoroutineActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineActionLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CoroutineActionLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CoroutineActionLambda(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        EventBus.post(new FloatChatShowEvent(true));
        return Unit.INSTANCE;
    }
}

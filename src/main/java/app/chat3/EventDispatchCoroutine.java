/*
 * Coroutine body that posts FloatChatShowEvent(true) on the EventBus and finishes without
 * suspending. invoke builds a fresh instance through create and runs invokeSuspend on it with
 * Unit, returning Unit.
 */
package app.chat3;

import kotlin.ResultKt;
import app.flow.EventBus;
import event.FloatChatShowEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EventDispatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    public EventDispatchCoroutine(int int1, Continuation continuation) {
        super(int1, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; each call yields a new instance with arity 2 bound to the
        // given continuation.
        return new EventDispatchCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventDispatchCoroutine coroutine = (EventDispatchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed resume result is rethrown here, so the event is posted only after a successful
        // start.
        ResultKt.throwOnFailure(obj);
        EventBus.post(new FloatChatShowEvent(true));

        result = Unit.INSTANCE;
        return result;
    }
}

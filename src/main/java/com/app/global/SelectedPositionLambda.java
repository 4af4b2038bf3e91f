/*
 * When started as a coroutine, passes its stored int to a callback as a boxed Integer once,
 * returns Unit and never suspends. create copies the value and the callback onto a new instance
 * bound to the given continuation, and invoke runs that copy at once.
 */
package com.app.global;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SelectedPositionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final int value;

    public SelectedPositionLambda(int value, Continuation continuation, Function1 callback) {
        super(2, continuation);
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is cast to CoroutineScope and the work runs on the copy, so this
        // instance's fields stay unchanged.
        SelectedPositionLambda lambda = (SelectedPositionLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectedPositionLambda(this.value, continuation, this.callback);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // When resumed with a failure, throwOnFailure rethrows the stored exception here, so the
        // callback is skipped.
        ResultKt.throwOnFailure(result);
        Integer num = new Integer(this.value);
        // Whatever the callback returns is ignored; the coroutine always completes with Unit.
        this.callback.invoke(num);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that, each time it is started, passes its stored int to the callback once and
 * finishes with Unit without suspending. invoke builds a fresh copy through create for the given
 * continuation and runs invokeSuspend on that copy directly.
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

public final class SelectedIndexLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final int value;

    public SelectedIndexLambda(int value, Continuation continuation, Function1 callback) {
        super(2, continuation);
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every invocation works on a new instance, so one lambda can be started more than once.
        SelectedIndexLambda lambda = (SelectedIndexLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectedIndexLambda(this.value, continuation, this.callback);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, and the callback does not run.
        ResultKt.throwOnFailure(result);
        // The value is boxed because the callback is an untyped Function1.
        Integer num = new Integer(this.value);
        this.callback.invoke(num);
        return Unit.INSTANCE;
    }
}

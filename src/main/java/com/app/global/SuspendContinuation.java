/*
 * Holds the state of a suspended call into ViewHelper.runSuspendedTask. When resumed it stores the
 * result, sets the label's sign bit, and calls that function again with itself as the
 * continuation.
 */
package com.app.global;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import live.room.ui.ViewHelper;

public final class SuspendContinuation extends ContinuationImpl {
    public Function1 callback;
    public int savedValue;
    public Object result;
    public int label;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return ViewHelper.runSuspendedTask(0, this, null);
    }
}

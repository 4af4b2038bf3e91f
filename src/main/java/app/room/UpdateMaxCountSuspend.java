/*
 * Coroutine body that raises SettingsViewModel's countMutable to newCount when newCount is larger,
 * so the flow holds a running maximum.
 */
package app.room;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateMaxCountSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int newCount;
    public final SettingsViewModel owner;

    public UpdateMaxCountSuspend(SettingsViewModel settingsViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.owner = settingsViewModel;
        this.newCount = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the owner and count into a new instance for each start.
        return new UpdateMaxCountSuspend(this.owner, this.newCount, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh copy and runs it with Unit as the first result.
        return ((UpdateMaxCountSuspend) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the flow is read, so a failure leaves the count
        // unchanged.
        ResultKt.throwOnFailure(obj);
        // only raises the stored count, never lowers it
        if (this.newCount > ((Number) this.owner.countMutable.getValue()).intValue()) {
            // For example, with 5 stored, a newCount of 8 stores 8 and a newCount of 3 leaves 5.
            // An equal value causes no write at all.
            this.owner.countMutable.setValue(new Integer(this.newCount));
        }
        return Unit.INSTANCE;
    }
}

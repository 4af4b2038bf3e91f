/*
 * Coroutine body that publishes one GameAnimItemModel to the owning SettingsViewModel's
 * pendingMutable LiveData and then finishes without suspending.
 */
package app.room;

import com.sysaro.live.model.GameAnimItemModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PlayAnimationSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameAnimItemModel animationItem;
    public final SettingsViewModel owner;

    public PlayAnimationSuspend(SettingsViewModel settingsViewModel, GameAnimItemModel gameAnimItemModel, Continuation continuation) {
        super(2, continuation);
        this.owner = settingsViewModel;
        this.animationItem = gameAnimItemModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the owner and item into a new instance for each start, so two runs never share
        // continuation state.
        return new PlayAnimationSuspend(this.owner, this.animationItem, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Casts the scope and continuation, builds a fresh copy and runs it with Unit as the first
        // result.
        return ((PlayAnimationSuspend) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the LiveData is touched, so a failure never sets the
        // value.
        ResultKt.throwOnFailure(obj);
        // LiveData.setValue must be called on the main thread, so this body has to run on a
        // main-thread dispatcher.
        this.owner.pendingMutable.setValue(this.animationItem);
        return Unit.INSTANCE;
    }
}

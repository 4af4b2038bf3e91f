package home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launched by MainActivity in the main view model's scope once the screen is set up: asks whether
 * today's sign-in is still open, so the sign dialog can be queued.
 */
public final class LoadHomeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewHolder viewModel;

    public LoadHomeTask(HomeViewHolder viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadHomeTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadHomeTask(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.loadSignState();
        return Unit.INSTANCE;
    }
}

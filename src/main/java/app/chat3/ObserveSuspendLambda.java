/*
 * For each gift item it receives, starts GiftCacheCoroutine on the fragment's lifecycle scope, but
 * only when the item has a name. invoke stores the item on the instance from create and runs
 * invokeSuspend at once with Unit. invokeSuspend never suspends and returns Unit straight away.
 * The launched coroutine runs on its own and is cancelled along with the fragment's lifecycle.
 */
package app.chat3;

import gift.GiftItemInfo;
import app.gift.GiftItemWrapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handles each gift item passed in for ChatFragment. Every call works on a fresh instance made
 * by create.
 */
public final class ObserveSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final ChatFragment viewModel;

    public ObserveSuspendLambda(Continuation continuation, ChatFragment fragment) {
        super(2, continuation);
        this.viewModel = fragment;
    }

    @Override
    public final Object invoke(Object item, Object continuation) {
        return ((ObserveSuspendLambda) create(item, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object item, Continuation continuation) {
        ObserveSuspendLambda lambda = new ObserveSuspendLambda(continuation, this.viewModel);
        lambda.value = item;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        GiftItemInfo giftItemInfo = (GiftItemInfo) this.value;
        int flag = ChatFragment.INITIAL_VALUE;
        ChatFragment fragment = this.viewModel;
        // The item must be a GiftItemWrapper or the cast throws. An empty name skips the launch.
        GiftItemWrapper item = (GiftItemWrapper) giftItemInfo;
        if (item.getName().length() != 0) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftCacheCoroutine(item, fragment, null));
        }

        return Unit.INSTANCE;
    }
}

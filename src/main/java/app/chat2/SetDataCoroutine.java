/*
 * Coroutine body that passes a list to the fragment's messageAdapter; ChatEventHandler kind 0
 * launches it on the fragment's lifecycle scope. The body never suspends, so it completes in one
 * step once the coroutine starts.
 */
package app.chat2;

import kotlin.ResultKt;
import app.grid.BaseBindingAdapter;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;




public final class SetDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final ConversationFragment fragment;

    public SetDataCoroutine(List list, ConversationFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for these arguments, then runs its body at once with Unit.INSTANCE.
        SetDataCoroutine create = (SetDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured list and fragment into a new instance bound to the given
        // continuation, so each run has its own state.
        return new SetDataCoroutine(this.items, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        List list = this.items;
        // A null list, or a messageAdapter that does not exist yet, leaves the adapter untouched.
        if (list != null) {
            BaseBindingAdapter baseBindingAdapter = this.fragment.messageAdapter;
            if (baseBindingAdapter != null) {
                baseBindingAdapter.setData(list);
            }
        }
        return Unit.INSTANCE;
    }
}

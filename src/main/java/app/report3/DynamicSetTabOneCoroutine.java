package app.report3;

import app.binding.HomeHeaderBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import event.ChangeDynamicPageEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once per ChangeDynamicPageEvent collected in DynamicFragment. It moves the pager to page 1
 * without a scroll animation.
 */
public final class DynamicSetTabOneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public final DynamicFragment dynamicFragment;

    public DynamicSetTabOneCoroutine(DynamicFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.dynamicFragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each event gets a fresh instance holding that event in value, so deliveries never share
        // state.
        DynamicSetTabOneCoroutine dynamicSetTabOneCoroutine = (DynamicSetTabOneCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dynamicSetTabOneCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DynamicSetTabOneCoroutine dynamicSetTabOneCoroutine = new DynamicSetTabOneCoroutine(this.dynamicFragment, continuation);
        dynamicSetTabOneCoroutine.value = obj;
        return dynamicSetTabOneCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any view is touched.
        ResultKt.throwOnFailure(obj);
        ChangeDynamicPageEvent changeDynamicPageEvent = (ChangeDynamicPageEvent) this.value;
        ((HomeHeaderBinding) this.dynamicFragment.getBinding()).pager.setCurrentItem(1, false);
        return Unit.INSTANCE;
    }
}

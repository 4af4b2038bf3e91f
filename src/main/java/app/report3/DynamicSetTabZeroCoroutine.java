package app.report3;

import app.binding.IndicatorBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import event.ChangeFeedPageEvent;

import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once per ChangeFeedPageEvent and moves the owning FeedFragment's pager to page 0 without a
 * scroll animation.
 */
public final class DynamicSetTabZeroCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public final FeedFragment owner;

    public DynamicSetTabZeroCoroutine(Continuation continuation, FeedFragment owner) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DynamicSetTabZeroCoroutine dynamicSetTabZeroCoroutine = (DynamicSetTabZeroCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dynamicSetTabZeroCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each event gets a new instance carrying that event in value, so concurrent deliveries
        // stay separate.
        DynamicSetTabZeroCoroutine dynamicSetTabZeroCoroutine = new DynamicSetTabZeroCoroutine(continuation, this.owner);
        dynamicSetTabZeroCoroutine.value = obj;
        return dynamicSetTabZeroCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ChangeFeedPageEvent changeFeedPageEvent = (ChangeFeedPageEvent) this.value;
        IndicatorBinding indicatorBinding = (IndicatorBinding) this.owner.getBinding();
        // A null event throws NullPointerException here, after the binding is fetched but before
        // the page changes.
        Objects.requireNonNull(changeFeedPageEvent);
        indicatorBinding.pager.setCurrentItem(0, false);
        return Unit.INSTANCE;
    }
}

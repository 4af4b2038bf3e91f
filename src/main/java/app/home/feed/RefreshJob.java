package app.home.feed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads the trending feed again: waits the minimum refresh interval when the list already showed
 * content, then refreshes the view model.
 */
public final class RefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final boolean hadContent;
    public final HotFeedFragment fragment;

    public RefreshJob(boolean hadContent, HotFeedFragment fragment, Continuation completion) {
        super(2, completion);
        this.hadContent = hadContent;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshJob(this.hadContent, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (DelayedRefreshJobKt.refreshDelayed(this.fragment, this.hadContent, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

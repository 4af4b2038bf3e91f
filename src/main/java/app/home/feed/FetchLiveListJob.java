package app.home.feed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Asks the server which of the shown live ids (comma separated) have ended and drops those rooms
 * from the feed.
 */
public final class FetchLiveListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String ids;
    public final FeedRefreshObserver observer;

    public FetchLiveListJob(String ids, FeedRefreshObserver observer, Continuation completion) {
        super(2, completion);
        this.ids = ids;
        this.observer = observer;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchLiveListJob(this.ids, this.observer, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchLiveListJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (FetchLiveListJobKt.fetchLiveList(this.observer, this.ids, this) == suspended) {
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

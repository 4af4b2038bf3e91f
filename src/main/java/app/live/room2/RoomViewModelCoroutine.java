package app.live.room2;

import app.live.support.GiftGroupUpdater;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Started by LiveRoomFragment.initViews: shows the room's hot value (the highest count its view
 * model has seen, see UpdateMaxCountSuspend) in countText for as long as the fragment lives.
 */
public final class RoomViewModelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveRoomFragment fragment;
    public int label;

    public RoomViewModelCoroutine(LiveRoomFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RoomViewModelCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RoomViewModelCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                StateFlow count = this.fragment.getGiftViewModel().count;
                this.label = 1;
                if (count.collect(new GiftGroupUpdater(this.fragment, 1), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A state flow never completes; collection ends only by cancellation.
        throw new IllegalStateException("the count flow completed");
    }
}

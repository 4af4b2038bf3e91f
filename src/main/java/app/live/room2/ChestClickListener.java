package app.live.room2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Started by LiveRoomFragment when the room was opened with an openGiftDialogDelay: waits that
 * many milliseconds, then opens the gift panel through the gift button's handler. Leaving the
 * room before then cancels it with the fragment's lifecycle scope.
 */
public final class ChestClickListener extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int delayMs;
    public final LiveRoomFragment fragment;
    public int label;

    public ChestClickListener(int delayMs, LiveRoomFragment fragment, Continuation<? super ChestClickListener> completion) {
        super(2, (Continuation) completion);
        this.delayMs = delayMs;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ChestClickListener(this.delayMs, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super Unit> completion) {
        return ((ChestClickListener) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (DelayKt.delay(this.delayMs, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        new LiveRoomClickHandler(this.fragment, 3).onViewClicked(this.fragment.requireView());
        return Unit.INSTANCE;
    }
}

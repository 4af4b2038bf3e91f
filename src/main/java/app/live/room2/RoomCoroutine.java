package app.live.room2;

import com.airbnb.lottie.LottieAnimationView;

import app.live.databinding.LiveRoomBinding2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Started by LiveRoomFragment.initViews: every few seconds, while the room's view is up, plays the
 * gift button's animation (anim/gift.json) once to draw the eye to it.
 */
public final class RoomCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long INTERVAL_MS = 6000L;

    public final LiveRoomFragment fragment;
    public int label;

    public RoomCoroutine(LiveRoomFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RoomCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RoomCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                playGiftButton();
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            this.label = 1;
            if (DelayKt.delay(INTERVAL_MS, this) == suspended) {
                return suspended;
            }
            playGiftButton();
        }
    }

    private void playGiftButton() {
        if (this.fragment.getView() == null) {
            return;
        }
        LottieAnimationView giftLottie = (LottieAnimationView) ((LiveRoomBinding2) this.fragment.getBinding()).bottomBar.lottieView;
        if (!giftLottie.isAnimating()) {
            giftLottie.playAnimation();
        }
    }
}

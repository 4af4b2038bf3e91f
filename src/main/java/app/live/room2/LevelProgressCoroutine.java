package app.live.room2;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

import app.live.databinding.AudienceBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Fills the level bar of the live-end summary up to the given fraction (0..1 of the bar). A bar
 * that already stands at or past the target (after a level-up) starts again from empty. Once the
 * bar is filled, onFilled runs (the level-up step that shows the next level's labels and fills
 * the bar again to the remaining distance).
 */
public final class LevelProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long DURATION_MS = 600L;

    public final float target;
    public final LiveRoomFragment3 fragment;
    public final Function0 onFilled;
    public int label;

    public LevelProgressCoroutine(float target, LiveRoomFragment3 fragment, Function0 onFilled, Continuation continuation) {
        super(2, continuation);
        this.target = target;
        this.fragment = fragment;
        this.onFilled = onFilled;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LevelProgressCoroutine(this.target, this.fragment, this.onFilled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LevelProgressCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                AudienceBinding binding = this.fragment.contentBinding;
                if (binding == null) {
                    return Unit.INSTANCE;
                }
                ProgressBar bar = binding.progressBar;
                float fraction = Math.max(0f, Math.min(1f, this.target));
                int end = Math.round(bar.getMax() * fraction);
                int start = bar.getProgress() >= end ? 0 : bar.getProgress();
                ValueAnimator animator = ValueAnimator.ofInt(start, end);
                animator.setDuration(DURATION_MS);
                animator.addUpdateListener(animation -> bar.setProgress((Integer) animation.getAnimatedValue()));
                animator.start();
                this.label = 1;
                if (DelayKt.delay(DURATION_MS, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (this.onFilled != null) {
            this.onFilled.invoke();
        }
        return Unit.INSTANCE;
    }
}

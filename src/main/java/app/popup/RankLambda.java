package app.popup;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.binding.InviteRewardBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The invite reward sheet's entrance: the light, the shine and the reward icon stay hidden for
 * 166 ms, then the icon pops in and the light turns round once every two seconds, for as long as
 * the sheet shows.
 */
public final class RankLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InviteRewardFragment fragment;
    public int label;

    public RankLambda(InviteRewardFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RankLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RankLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                InviteRewardBinding binding = this.fragment.getBinding();
                binding.lightImage.setVisibility(View.INVISIBLE);
                binding.shineImage.setVisibility(View.INVISIBLE);
                binding.pulseImage.setVisibility(View.INVISIBLE);
                this.label = 1;
                if (DelayKt.delay(500 / 3L, this) == suspended) {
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
        InviteRewardBinding binding = this.fragment.getBinding();
        binding.pulseImage.setVisibility(View.VISIBLE);
        InviteRewardFragment.pulseScale(binding.pulseImage);
        binding.lightImage.setVisibility(View.VISIBLE);
        binding.shineImage.setVisibility(View.VISIBLE);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(binding.lightImage, "rotation", 360.0f);
        rotation.setDuration(2000L);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.start();
        binding.lightImage.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                rotation.cancel();
            }
        });
        return Unit.INSTANCE;
    }
}

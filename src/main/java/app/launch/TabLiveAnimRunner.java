/*
 * Suspend lambda that plays the live tab's Lottie animation in MainActivity, using the first entry
 * of tabLiveAnim as the animation name. Its invoke returns the result of invokeSuspend instead of
 * discarding it as the other lambdas do, but that result is always Unit. The body never suspends.
 */
package app.launch;

import databinding.MainBinding;

import com.sysaro.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TabLiveAnimRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity receiver;

    public TabLiveAnimRunner(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.receiver = mainActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TabLiveAnimRunner) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TabLiveAnimRunner(this.receiver, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MainActivity mainActivity = this.receiver;
        // An empty list leaves the view untouched. With several entries only index 0 is used, and
        // setAnimation must run before playAnimation so the new animation is the one played.
        boolean empty = mainActivity.tabLiveAnim.isEmpty();
        if (empty) {
            return Unit.INSTANCE;
        }
        ((MainBinding) mainActivity.getViewBinding()).lottieLive.setAnimation((String) mainActivity.tabLiveAnim.get(0));
        ((MainBinding) mainActivity.getViewBinding()).lottieLive.playAnimation();
        return Unit.INSTANCE;
    }
}

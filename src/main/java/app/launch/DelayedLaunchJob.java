package app.launch;

import com.sysaro.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** MainActivity's launchService block: runs delayedLaunchJob (the delayed prop download). */
public final class DelayedLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainActivity receiver;

    public DelayedLaunchJob(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.receiver = mainActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DelayedLaunchJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DelayedLaunchJob(this.receiver, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (DelayedLaunchJobKt.delayedLaunchJob(this.receiver, this) == suspended) {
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

package app.launch;

import com.sysaro.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launched in MainActivity's scope once the update check has answered, whether or not an update
 * dialog was queued: waits for a language load still running (serviceStartJob), then lets the
 * queued dialogs go on.
 */
public final class UpdateCheckFollowUp extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainActivity receiver;

    public UpdateCheckFollowUp(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.receiver = mainActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateCheckFollowUp) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateCheckFollowUp(this.receiver, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (ServiceStartJobKt.serviceStartJob(() -> {
                    DialogQueue.showNext();
                    return Unit.INSTANCE;
                }, this) == suspended) {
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

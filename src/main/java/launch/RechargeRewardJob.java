package launch;

import app.launch.DelayedInitJobKt;
import app.push.message.PushMessage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launched by MainActivity for a first-recharge-success message: runs delayedInitJob, which posts
 * the message and queues its reward dialog.
 */
public final class RechargeRewardJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Object message;

    public RechargeRewardJob(Object message, Continuation continuation) {
        super(2, continuation);
        this.message = message;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RechargeRewardJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RechargeRewardJob(this.message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (DelayedInitJobKt.delayedInitJob((PushMessage) this.message, this) == suspended) {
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

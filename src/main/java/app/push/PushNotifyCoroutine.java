package app.push;

import android.content.Context;

import app.fcm.RemotePushMessage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** AppService's block for one remote push: posts its system notification (PushNotifyCoroutine.kt). */
public final class PushNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RemotePushMessage message;
    public final Context context;

    public PushNotifyCoroutine(RemotePushMessage message, Context context, Continuation continuation) {
        super(2, continuation);
        this.message = message;
        this.context = context;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PushNotifyCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PushNotifyCoroutine(this.message, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (PushNotifyCoroutineKt.PushNotifyCoroutine(this.message, this.context, this) == suspended) {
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

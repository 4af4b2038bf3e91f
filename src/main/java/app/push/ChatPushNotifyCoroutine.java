package app.push;

import android.content.Context;

import app.model2.IMMessage;
import app.push.message.PushMessage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** AppService's block for a chat message in the background: posts its system notification. */
public final class ChatPushNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Context context;
    public final IMMessage message;
    public final PushMessage pushInfo;

    public ChatPushNotifyCoroutine(Context context, IMMessage message, PushMessage pushInfo, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.message = message;
        this.pushInfo = pushInfo;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ChatPushNotifyCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChatPushNotifyCoroutine(this.context, this.message, this.pushInfo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (ChatPushNotifyCoroutineKt.ChatPushNotifyCoroutine(this.context, this.message, this.pushInfo, this) == suspended) {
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

package home;

import api2.UserProfileApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launched in the main view model's scope with each new FCM token: uploads it (users/fcmToken) so
 * that offline pushes reach this device. The answer is not used.
 */
public final class UpdateFcmTokenTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String token;
    public final HomeViewHolder viewModel;

    public UpdateFcmTokenTask(String token, HomeViewHolder viewModel, Continuation continuation) {
        super(2, continuation);
        this.token = token;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateFcmTokenTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateFcmTokenTask(this.token, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                UserProfileApi api = this.viewModel.getUserService().getUserProfileApi();
                String fcmToken = this.token;
                Function1 upload = continuation -> api.updateFcmToken(fcmToken, (Continuation) continuation);
                this.label = 1;
                if (this.viewModel.getUserService().executeRequest(upload, this) == suspended) {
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
        return Unit.INSTANCE;
    }
}

package app.login;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once the user has typed their own id into the delete-account dialog (the deletion itself
 * is done on the web page before): DeleteAccountSuccessJump holds the loading dialog a moment and
 * opens the success screen.
 */
public final class SeatTimeoutFragment extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangePasswordDialog dialog;
    public int label;

    public SeatTimeoutFragment(ChangePasswordDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SeatTimeoutFragment(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SeatTimeoutFragment) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (new DeleteAccountSuccessJump(this.dialog).jump(this) == suspended) {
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

package app.ui.dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Fills the date sheet's dates off the main thread (LoadDatesCoroutine on the IO dispatcher), then
 * runs onLoaded back in the caller's scope to put them on the wheels.
 */
public final class LoadDatesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatePickerSheet sheet;
    public final Function0 onLoaded;
    public int label;

    public LoadDatesTask(DatePickerSheet sheet, Function0 onLoaded, Continuation continuation) {
        super(2, continuation);
        this.sheet = sheet;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadDatesTask(this.sheet, this.onLoaded, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadDatesTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (BuildersKt.withContext(Dispatchers.getIO(), new LoadDatesCoroutine(this.sheet, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.onLoaded.invoke();
        return Unit.INSTANCE;
    }
}

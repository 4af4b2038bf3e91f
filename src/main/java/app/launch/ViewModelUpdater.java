/*
 * Suspend lambda that receives one event at a time. When the event is a RefreshPersonInfoEvent, it
 * dispatches RefreshProfileEvent.INSTANCE to the bound activity's view model, and it ignores every
 * other event. create stores the event in L$0 on a fresh instance, and invoke runs the body at
 * once without suspending.
 */
package app.launch;

import com.sysaro.main.MainActivity;

import event.BaseEvent;
import event.RefreshProfileEvent;
import event.RefreshPersonInfoEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ViewModelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MainActivity receiver;

    public ViewModelUpdater(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.receiver = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelUpdater viewModelUpdater = (ViewModelUpdater) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        viewModelUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ViewModelUpdater viewModelUpdater = new ViewModelUpdater(this.receiver, continuation);
        viewModelUpdater.L$0 = obj;
        return viewModelUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast to BaseEvent happens before the instanceof test. A value that is not a
        // BaseEvent throws ClassCastException instead of being ignored. Null passes the cast,
        // fails instanceof and does nothing.
        if (((BaseEvent) this.L$0) instanceof RefreshPersonInfoEvent) {
            this.receiver.getViewModel().dispatch(RefreshProfileEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

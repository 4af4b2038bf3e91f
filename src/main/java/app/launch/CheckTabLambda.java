/*
 * Kotlin suspend lambda that reads the tab index from each ChangeTabEvent it receives and passes
 * it to the bound MainActivity's checkCurrentTab. create puts the event into L$0 on a fresh
 * instance, and invoke runs that instance's body at once; the body never suspends, so the check is
 * done before invoke returns.
 */
package app.launch;

import com.sysaro.main.MainActivity;

import event.ChangeTabEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CheckTabLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create; invokeSuspend casts it to ChangeTabEvent, so a value of
     * any other type throws ClassCastException and null throws on reading index.
     */
    public Object L$0;
    public final MainActivity receiver;

    public CheckTabLambda(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.receiver = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CheckTabLambda checkTabLambda = (CheckTabLambda) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        checkTabLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CheckTabLambda checkTabLambda = new CheckTabLambda(this.receiver, continuation);
        checkTabLambda.L$0 = obj;
        return checkTabLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = ((ChangeTabEvent) this.L$0).index;
        this.receiver.checkCurrentTab(i);
        return Unit.INSTANCE;
    }
}

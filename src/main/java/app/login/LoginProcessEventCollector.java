/*
 * Coroutine body that receives events for a LoginProcessActivity and passes inviter info on to the
 * active process step. invoke uses create to build a fresh copy bound to the event and runs it at
 * once. The body never suspends, so it completes within that call. Only an InviterInfoEvent that
 * arrives while the activity's processImpl is a SetupLoginProcess has any effect; every other
 * event is ignored.
 */
package app.login;

import app.login.page.SetupLoginProcess;
import event.BaseEvent;
import event.InviterInfoEvent;
import com.sysaro.login.LoginProcessActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoginProcessEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the incoming event; invokeSuspend casts it to BaseEvent.
     */
    public Object event;
    public final LoginProcessActivity activity;

    public LoginProcessEventCollector(Continuation continuation, LoginProcessActivity loginProcessActivity) {
        super(2, continuation);
        this.activity = loginProcessActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginProcessEventCollector collector = (LoginProcessEventCollector) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and Unit is returned, since the body has no
        // suspension point.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoginProcessEventCollector loginProcessEventCollector = new LoginProcessEventCollector(continuation, this.activity);
        loginProcessEventCollector.event = obj;
        return loginProcessEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        BaseEvent baseEvent = (BaseEvent) this.event;
        if (baseEvent instanceof InviterInfoEvent) {
            LoginProcessActivity loginProcessActivity = this.activity;
            if (loginProcessActivity.processImpl != null && loginProcessActivity.processImpl instanceof SetupLoginProcess) {
                ((SetupLoginProcess) loginProcessActivity.processImpl).onInviterInfo(((InviterInfoEvent) baseEvent).info);
            }
        }
        return Unit.INSTANCE;
    }
}

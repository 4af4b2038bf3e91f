package app.launch;

import com.sysaro.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * MainActivity's onCreate block: starts the two lifecycle-bound jobs in its scope, AppService
 * started on each start (startedLifecycleJob) and the startup popup tried on each resume
 * (resumedLifecycleJob).
 */
public final class DelayedInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MainActivity receiver;

    public DelayedInitJob(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.receiver = mainActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DelayedInitJob) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DelayedInitJob job = new DelayedInitJob(this.receiver, continuation);
        job.L$0 = value;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        MainActivity activity = this.receiver;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> StartedLifecycleJobKt.startedLifecycleJob(activity, c));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> ResumedLifecycleJobKt.resumedLifecycleJob(activity, c));
        return Unit.INSTANCE;
    }
}

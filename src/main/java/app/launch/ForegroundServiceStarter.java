/*
 * Suspend lambda that starts AppService from the bound MainActivity when AppService.isRunning is
 * false and otherwise does nothing. Its invoke builds a fresh instance through create and runs the
 * body at once. create ignores its first argument, so the coroutine scope is not kept, and the
 * body never suspends.
 */
package app.launch;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.sysaro.main.AppService;
import com.sysaro.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ForegroundServiceStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity receiver;

    public ForegroundServiceStarter(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.receiver = mainActivity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ForegroundServiceStarter starter = (ForegroundServiceStarter) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        starter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ForegroundServiceStarter(this.receiver, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean running = AppService.isRunning;
        // ContextCompat.startForegroundService calls startForegroundService on Android O and later
        // and startService on older versions. On O and later, Android requires the started service
        // to call startForeground soon after it starts.
        if (!AppService.isRunning) {
            MainActivity mainActivity = this.receiver;
            ContextCompat.startForegroundService(mainActivity, new Intent(mainActivity, AppService.class));
        }
        return Unit.INSTANCE;
    }
}

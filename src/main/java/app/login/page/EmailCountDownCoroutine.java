package app.login.page;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/**
 * The send-code countdown of the email login page: from the server-given number of seconds down to
 * 0, one tick a second, each tick handed to PageClickHandler's tick branch ("42s"; 0 makes the
 * send button usable again).
 */
public final class EmailCountDownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int countDown;
    public final LoginPageController controller;
    public int remaining;
    public int label;

    public EmailCountDownCoroutine(int countDown, LoginPageController controller, Continuation continuation) {
        super(2, continuation);
        this.countDown = countDown;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmailCountDownCoroutine(this.countDown, this.controller, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EmailCountDownCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            // Registered so that a successful login can stop it (countDownTask.remove()).
            this.controller.countDownTask.set((Job) getContext().get(Job.Key));
            this.remaining = Math.max(this.countDown, 0);
        } else {
            this.remaining--;
        }
        while (true) {
            new PageClickHandler(this.controller, 7).invoke(Integer.valueOf(this.remaining));
            if (this.remaining <= 0) {
                return Unit.INSTANCE;
            }
            this.label = 1;
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
            this.remaining--;
        }
    }
}

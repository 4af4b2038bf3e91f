/*
 * Reacts to a ProfileSyncEvent for UserDetailActivity. invoke builds a fresh instance through
 * create, which stores the event in userData. It then runs invokeSuspend directly and returns
 * Unit.
 */
package app.person.ui;

import kotlin.ResultKt;
import com.sysaro.person.page.UserDetailActivity;

import app.sync.ProfileSyncEvent;
import request.UserDetailRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** 用户详情刷新协程
 * 监听个人资料变更事件并刷新当前页面数据 */
public final class UserDetailRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserDetailActivity activity;
    /**
     * Set only by create. invokeSuspend casts it to ProfileSyncEvent, so any other event type
     * throws ClassCastException.
     */
    public Object userData;

    public UserDetailRefreshCoroutine(Continuation continuation, UserDetailActivity activity) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProfileSyncEvent userEvent = (ProfileSyncEvent) this.userData;
        // Refreshes only when the event's userId equals the shown user's id and that id is
        // non-zero. With activity.userId 42, an event for 42 sends a new UserDetailRequest(42),
        // while an id of 0 never triggers a refresh.
        if (activity.userId == userEvent.userId && activity.userId != 0L) {
            activity.getViewModel().handleEvent(new UserDetailRequest(activity.userId));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        UserDetailRefreshCoroutine coroutine = (UserDetailRefreshCoroutine) create(event, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserDetailRefreshCoroutine coroutine = new UserDetailRefreshCoroutine(continuation, activity);
        coroutine.userData = obj;
        return coroutine;
    }
}

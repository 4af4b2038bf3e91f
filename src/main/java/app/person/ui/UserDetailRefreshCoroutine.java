package app.person.ui;

import com.sysaro.person.page.UserDetailActivity;

import event.ProfileSyncEvent;
import request.UserDetailRequest;

/** 用户详情刷新协程
 * 监听个人资料变更事件并刷新当前页面数据 */
public final class UserDetailRefreshCoroutine extends gb.i_2 implements nb.p_2 {
    public final UserDetailActivity activity;
    public Object userData;

    public UserDetailRefreshCoroutine(eb.f_2 continuation, UserDetailActivity activity) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object q(Object obj) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        T6.b_2.o(obj);
        // Each run holds its own event, set in n from the argument passed to i.
        ProfileSyncEvent userEvent = (ProfileSyncEvent) this.userData;
        // Refreshes only for an event about the user on this page. A zero id never triggers a
        // request.
        if (activity.userId == userEvent.userId && activity.userId != 0L) {
            activity.getViewModel().request(new UserDetailRequest(activity.userId));
        }
        return bb.o_2.a;
    }

    @Override
    public final Object i(Object event, Object continuation) {
        UserDetailRefreshCoroutine coroutine = (UserDetailRefreshCoroutine) n(event, (eb.f_2) continuation);
        coroutine.q(bb.o_2.a);
        return bb.o_2.a;
    }

    @Override
    public final eb.f_2 n(Object obj, eb.f_2 continuation) {
        // A fresh coroutine is created per event, so concurrent events never share userData.
        UserDetailRefreshCoroutine coroutine = new UserDetailRefreshCoroutine(continuation, activity);
        coroutine.userData = obj;
        return coroutine;
    }
}

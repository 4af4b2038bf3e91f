/*
 * Coroutine body run for each event from ChatListFragment's selection flow. It looks up the user
 * with the event's uid among the adapter's items, then either adds that user through addUser or
 * removes matching entries from data2, and refreshes the whole list.
 */
package app.live;

import kotlin.ResultKt;
import app.chat.message.MixedListAdapter;

import app.home.feed.ViewActionHandler;

import com.cb.httpworker.response.User;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * 收集用户选择事件
 */
public final class SelectUserSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the incoming flow value; invokeSuspend casts it to SelectUserEvent.
     */
    public Object event;
    public final ChatListFragment fragment;

    public SelectUserSuspendLambda(Continuation continuation, ChatListFragment chatListFragment) {
        super(2, continuation);
        this.fragment = chatListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each value gets a fresh instance through create, which runs to the end at once and
        // returns Unit.
        SelectUserSuspendLambda selectUserSuspendLambda = (SelectUserSuspendLambda) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectUserSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectUserSuspendLambda selectUserSuspendLambda = new SelectUserSuspendLambda(continuation, this.fragment);
        selectUserSuspendLambda.event = obj;
        return selectUserSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        SelectUserEvent selectUserEvent = (SelectUserEvent) this.event;
        MixedListAdapter adapter = this.fragment.adapter;
        // Events that arrive before initViews has assigned the adapter are dropped.
        if (adapter != null) {
            long uid = selectUserEvent.uid;
            Iterator it = adapter.items.iterator();
            // Linear search for the first item with a matching uid; if none matches, obj ends null
            // and the event changes nothing.
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((User) obj).getUid() == uid) {
                    break;
                }
            }
            User user = (User) obj;
            if (user != null) {
                if (selectUserEvent.isSelect) {
                    adapter.addUser(user);
                } else {
                    // When data2 is null, a deselection only refreshes the list.
                    List list = (List) adapter.data2;
                    if (list != null) {
                        CollectionsKt.removeAll(list, new ViewActionHandler(user, 7));
                    }
                }
                // The whole list is rebound, not only the row that changed.
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}

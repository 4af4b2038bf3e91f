/*
 * Coroutine body run for each event collected in LiveTabsFragment. It adds or removes the event's
 * uid in the fragment's followedUids list, then enables or disables the confirm button. The list
 * is created on the first selection. create stores the incoming event in L$0 and invoke runs the
 * body straight away. invokeSuspend never returns the suspended marker, so each call completes
 * synchronously.
 */
package app.beauty;

import app.live.SelectUserEvent;

import com.cb.global.view.PositiveGradientButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import live.room.ui.ViewHelper;

import livebinding.LoadingCardBinding;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;


// Keeps the selected uids in sync with select events and enables the confirm button while any is selected
public final class FollowStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the object passed to create; invokeSuspend reads it back as a SelectUserEvent, so any
     * other type fails with a ClassCastException.
     */
    public Object L$0;
    public final LiveTabsFragment this$0;

    public FollowStateUpdater(Continuation continuation, LiveTabsFragment liveTabsFragment) {
        super(2, continuation);
        this.this$0 = liveTabsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FollowStateUpdater followStateUpdater = new FollowStateUpdater(continuation, this.this$0);
        followStateUpdater.L$0 = obj;
        return followStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FollowStateUpdater followStateUpdater = (FollowStateUpdater) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so returning Unit directly matches what invokeSuspend produces.
        followStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        SelectUserEvent event = (SelectUserEvent) this.L$0;
        boolean select = event.isSelect;
        LiveTabsFragment liveTabsFragment = this.this$0;
        long uid = event.uid;
        if (select) {
            liveTabsFragment.followedUids = liveTabsFragment.followedUids != null ? liveTabsFragment.followedUids : new ArrayList();
            // The contains check keeps each uid at most once. For example, two select events for
            // uid 42 leave a single entry.
            if (!liveTabsFragment.followedUids.contains(uid)) {
                List followedUids = liveTabsFragment.followedUids;
                if (followedUids != null) {
                    followedUids.add(Long.valueOf(uid));
                }
            }
        } else {
            // A deselect before any selection finds a null list and does nothing. Removing a uid
            // that is not in the list is also a no-op.
            List followedUids = liveTabsFragment.followedUids;
            if (followedUids != null) {
                followedUids.remove(Long.valueOf(uid));
            }
        }
        LoadingCardBinding loadingCardBinding = liveTabsFragment.binding;
        if (loadingCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            Collection selectedUids = (Collection) liveTabsFragment.followedUids;
            // Confirm is enabled only when at least one uid is selected. A null or empty list
            // disables it, so deselecting the last uid turns the button off again.
            ViewHelper.setEnabledWithAlpha((PositiveGradientButton) loadingCardBinding.confirmButton, !(selectedUids == null || selectedUids.isEmpty()));
            return Unit.INSTANCE;
        }
    }
}

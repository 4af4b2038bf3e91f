/*
 * Suspend block run for each profile event from the flow. create makes a fresh instance holding
 * the emitted value in data. invokeSuspend casts that value to ProfileVisitEvent, shows or hides
 * the fragment's friendship text and pushes the user's tags into the fragment's adapter.
 */
package app.user;

import live.room.ui.ViewHelper;

import app.ui.binding2.NestedScrollBinding;

import kotlin.coroutines.Continuation;

import event.ProfileVisitEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FriendShipBindingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final TagListFragment fragment;

    public FriendShipBindingCoroutine(Continuation completion, TagListFragment fragment) {
        // Arity 2 matches Function2: the emitted value plus the continuation.
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call builds a new instance through create, so concurrent emissions never share
        // data.
        return ((FriendShipBindingCoroutine)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FriendShipBindingCoroutine coroutine = new FriendShipBindingCoroutine(completion, fragment);
        coroutine.data = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        // Rethrows if the block is resumed with a failed result.
        ResultKt.throwOnFailure(output);
        ProfileVisitEvent event = (ProfileVisitEvent) data;
        CharSequence friendShip = event.userInfo.getFriendShip();
        // A null or empty friendship hides the text view. Otherwise it is made visible (0 is
        // View.VISIBLE) and filled.
        if (friendShip == null || friendShip.length() == 0) {
            ViewHelper.hide(((NestedScrollBinding)fragment.getBinding()).textView);
        } else {
            ((NestedScrollBinding)fragment.getBinding()).textView.setVisibility(0);
            ((NestedScrollBinding)fragment.getBinding()).textView.setText(event.userInfo.getFriendShip());
        }
        // Tags are only pushed once initViews has set an adapter.
        if (fragment.adapter != null) {
            fragment.adapter.setData(event.userInfo.getTags());
        }
        return Unit.INSTANCE;
    }
}

/*
 * Suspend lambda run for each item of a follow-event flow: when the followed user's id matches
 * userId, it hides the fragment's follow view and follow button.
 */
package app.live.pk;

import kotlin.ResultKt;
import live.room.ui.ViewHelper;

import app.live.databinding.PkBattleBinding;

import event.FollowUserSuccess;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// 监听关注当前PK用户的事件
public final class PkFocusCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The flow item for this run, set by create; invokeSuspend casts it to FollowUserSuccess.
     */
    public Object data;

    public final String userId;
    public final LivePkFragment fragment;

    public PkFocusCheckLambda(LivePkFragment fragment, String userId, Continuation completion) {
        super(2, completion);
        this.userId = userId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object event, Object completion) {
        // Each call builds a fresh copy through create, so item state is not shared between
        // emissions, then runs it with Unit; the body returns Unit without suspending.
        PkFocusCheckLambda lambda = (PkFocusCheckLambda) this.create(event, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object data, Continuation completion) {
        PkFocusCheckLambda lambda = new PkFocusCheckLambda(this.fragment, this.userId, completion);
        lambda.data = data;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FollowUserSuccess event = (FollowUserSuccess)this.data;
        // The event id goes through String.valueOf before the comparison, e.g. 42 becomes "42" and
        // then matches userId "42".
        if (Intrinsics.areEqual(String.valueOf(event.userId), this.userId)) {
            ViewHelper.hide(((PkBattleBinding)this.fragment.getBinding()).followView);
            ViewHelper.hide(((PkBattleBinding)this.fragment.getBinding()).followButton);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}

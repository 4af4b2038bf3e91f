package app.live.pk;

import live.room.ui.ViewHelper;

import app.live.databinding.PkBattleBinding;

import event.FollowUserSuccess;

// 监听关注当前PK用户的事件
public final class PkFocusCheckLambda extends gb.i_2 implements nb.p_2 {
    /**
     * The event this copy handles. It is set only on copies created by n.
     */
    public Object data;

    public final String userId;
    public final LivePkFragment fragment;

    public PkFocusCheckLambda(LivePkFragment fragment, String userId, eb.f_2 completion) {
        super(2, completion);
        this.userId = userId;
        this.fragment = fragment;
    }

    /**
     * Each event runs on a fresh copy from n, so data is never shared between events.
     */
    @Override
    public final Object i(Object event, Object completion) {
        PkFocusCheckLambda lambda = (PkFocusCheckLambda) this.n(event, (eb.f_2) completion);
        bb.o_2 unit = bb.o_2.a;
        lambda.q(unit);
        return unit;
    }

    @Override
    public final eb.f_2 n(Object data, eb.f_2 completion) {
        PkFocusCheckLambda lambda = new PkFocusCheckLambda(this.fragment, this.userId, completion);
        lambda.data = data;
        return lambda;
    }

    @Override
    public final Object q(Object result) {
        T6.b_2.o(result);
        FollowUserSuccess event = (FollowUserSuccess)this.data;
        // The event's userId is compared as text with the watched userId. Follows of any other
        // user leave the buttons as they are.
        if (cb.s_2.b(String.valueOf(event.userId), this.userId)) {
            ViewHelper.hide(((PkBattleBinding)this.fragment.getBinding()).followView);
            ViewHelper.hide(((PkBattleBinding)this.fragment.getBinding()).followButton);
        }
        bb.o_2 unit = bb.o_2.a;
        return unit;
    }
}

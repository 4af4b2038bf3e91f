/*
 * Function1 that, when invoked with a clicked view, opens the "/user/UserDetailActivity" route for
 * the user id held by UserSession, passing index 0 and SourceScene.RANK as the source, and always
 * returns Unit.
 */
package app.rank.poll;

import session.UserSession;

import android.view.View;

import app.scene.SourceScene;
import app.store.UserInfoStore;

import app.router.StringUtils;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;




public final class OpenUserDetailAction extends Lambda implements Function1 {
    /**
     * A single shared instance is enough because the class keeps no state.
     */
    public static final OpenUserDetailAction INSTANCE = new OpenUserDetailAction(1);

    @Override
    public final Object invoke(Object p0) {
        View it = (View) p0;
        Lazy provider = UserInfoStore.provider;
        long userId = UserSession.getInstance().getUserId();
        SourceScene source = SourceScene.RANK;
        StringUtils.navigate(StringUtils.build("/user/UserDetailActivity", "user_id", userId), "index", 0, "source", source);
        return Unit.INSTANCE;
    }

    public OpenUserDetailAction(int arity) {
        super(arity);
    }
}

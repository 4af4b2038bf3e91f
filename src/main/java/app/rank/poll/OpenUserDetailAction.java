package app.rank.poll;

import android.view.View;

import app.scene.SourceScene;
import app.store.UserInfoStore;

import bb.o_2;

import router.StringUtils;

import nb.l_2;

import ob.j_2;

import session.UserSession;

public final class OpenUserDetailAction extends j_2 implements l_2 {
    public static final OpenUserDetailAction INSTANCE = new OpenUserDetailAction(1);

    @Override
    public final Object l(Object p0) {
        View it = (View) p0;
        bb.j_2 provider = UserInfoStore.provider;
        long userId = UserSession.getInstance().getUserId();
        SourceScene source = SourceScene.RANK;
        StringUtils.navigate(StringUtils.build("/user/UserDetailActivity", "user_id", userId), "index", 0, "source", source);
        return o_2.a;
    }

    public OpenUserDetailAction(int arity) {
        super(arity);
    }
}

/*
 * Supplies strings from the current UserSession for lazy initialisation: type 0 returns the
 * session avatar, and any other type returns the "avatarFrame" entry of the session's
 * personalInfo, or "" when that entry is absent. MessageAdapter hands the two shared instances to
 * LazyKt.lazy, so each value is read once per adapter and then cached.
 */
package app.chat.message;

import session.UserSession;

import app.store.UserInfoStore;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class AvatarFrameSupplier extends Lambda implements Function0 {
    public static final AvatarFrameSupplier LOCAL_FRAME = new AvatarFrameSupplier(0);
    public static final AvatarFrameSupplier PREF_FRAME = new AvatarFrameSupplier(1);
    /**
     * Selects what invoke returns; only 0 is told apart, and every other value reads the
     * avatarFrame entry.
     */
    public final int type;

    public AvatarFrameSupplier(int i) {
        super(0);
        this.type = i;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        switch (i) {
            case 0:
                switch (i) {
                    case 0: {
                        Lazy provider = UserInfoStore.provider;
                        return UserSession.getInstance().getAvatar();
                    }
                    default: {
                        Lazy provider = UserInfoStore.provider;
                        return UserSession.getInstance().personalInfo.getString("avatarFrame", "");
                    }
                }
            default:
                switch (i) {
                    case 0: {
                        Lazy provider = UserInfoStore.provider;
                        return UserSession.getInstance().getAvatar();
                    }
                    default: {
                        Lazy provider = UserInfoStore.provider;
                        return UserSession.getInstance().personalInfo.getString("avatarFrame", "");
                    }
                }
        }
    }
}

package logout;

import com.tencent.imsdk.v2.V2TIMManager;

/**
 * What a logout ends besides the stored user data: the signed-in IM session, so that the next
 * account logs in to IM on its own.
 */
public final class LogoutHooks {
    private LogoutHooks() {
    }

    public static void onLogout() {
        V2TIMManager.getInstance().logout(null);
    }
}

package app.kickout;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the login page in a new task with the kick-out notice, the way a logout does, but with
 * kickOut set and the reply's message key (LoginActivity falls back to kick_out_by_other_device).
 */
public final class KickOutNotifier {
    private KickOutNotifier() {
    }

    public static void onKickOut(Context context, String errMsgKey) {
        ARouter.getInstance().build("/login/LoginActivity").withBoolean("kickOut", true).withString("errMsgKey", errMsgKey)
                .addFlags(268468224).navigation(context);
    }
}

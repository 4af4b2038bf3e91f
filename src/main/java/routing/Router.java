package routing;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a screen by its ARouter path as a new task over a cleared stack (fading), with the
 * sign-in arguments the login screen reads: kickOut (signed out by the server) and errMsgKey
 * (the reason to show). In mask, bit 1 set means kickOut takes its default, false.
 */
public final class Router {
    private Router() {
    }

    public static void navigate(String path, boolean kickOut, String errMsgKey, int mask) {
        if ((mask & 2) != 0) {
            kickOut = false;
        }
        ARouter.getInstance().build(path).withBoolean("kickOut", kickOut).withString("errMsgKey", errMsgKey)
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out).addFlags(268468224).navigation();
    }
}

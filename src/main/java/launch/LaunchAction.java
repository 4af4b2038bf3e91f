package launch;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The launcher's hand-off by login state. Kind 0 (no stored token) opens the login screen, kind 1
 * (a stored token) opens the main screen; either way the launcher finishes.
 */
public final class LaunchAction extends Lambda implements Function0 {
    public final int kind;
    public final Activity activity;

    public LaunchAction(Activity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ARouter.getInstance().build("/login/LoginActivity").withBoolean("kickOut", false).withString("errMsgKey", null)
                        .withTransition(android.R.anim.fade_in, android.R.anim.fade_out).navigation(this.activity);
                break;
            default:
                ARouter.getInstance().build("/main/MainActivity")
                        .withTransition(android.R.anim.fade_in, android.R.anim.fade_out).navigation(this.activity);
                break;
        }
        this.activity.finish();
        return Unit.INSTANCE;
    }
}

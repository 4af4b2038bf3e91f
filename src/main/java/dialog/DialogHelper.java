package dialog;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the main screen once a login has finished; the login screen then finishes itself.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * Bits of defaults mark the arguments left at their defaults: 1 no context (ARouter starts
     * from the application, in a new task), 2 not from the registration process, 4 no "ext"
     * payload for MainActivity.handleIntent. 7 is the plain start. From the registration process
     * (LoginProcessActivity) the main screen gets "fromReg", which MainActivity.handleIntent reads
     * for its web prompt, in a task of its own: the login screens under it go.
     */
    public static void show(Context context, boolean fromReg, String ext, int defaults) {
        Postcard postcard = ARouter.getInstance().build("/main/MainActivity");
        if ((defaults & 2) == 0 && fromReg) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).withBoolean("fromReg", true);
        }
        if ((defaults & 4) == 0 && ext != null) {
            postcard.withString("ext", ext);
        }
        postcard.navigation((defaults & 1) != 0 ? null : context);
    }
}

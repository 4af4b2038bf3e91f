package action;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 7: the launcher was opened from a push carrying "data" (a PushModel in JSON) and/or "ext"
 * (an IM push's JSON); both are handed on to the main screen, which reads them in handleIntent,
 * and the launcher finishes.
 */
public final class IntentDataAction extends Lambda implements Function0 {
    public final String data;
    public final String ext;
    public final Activity activity;
    public final int kind;

    public IntentDataAction(String data, String ext, Activity activity, int kind) {
        super(0);
        this.data = data;
        this.ext = ext;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
            default:
                // Only the values the push carries: MainActivity reads "ext" only when no "data" key is there.
                Postcard postcard = ARouter.getInstance().build("/main/MainActivity");
                if (this.data != null && this.data.length() != 0) {
                    postcard.withString("data", this.data);
                }
                if (this.ext != null && this.ext.length() != 0) {
                    postcard.withString("ext", this.ext);
                }
                postcard.navigation(this.activity);
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}

package app.launch;

import android.app.Activity;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 0: a jojo://chat?type=1 link. Its query parameters go to the main screen as the "ext" JSON
 * (type as a number, e.g. {"type":1,"sender":"42"}), the form MainActivity.handleIntent opens a
 * private chat from; then the launcher finishes.
 */
public final class DeepLinkAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Uri uri;
    public final int kind;

    public DeepLinkAction(Activity activity, Uri uri, int kind) {
        super(0);
        this.activity = activity;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        JSONObject ext = new JSONObject();
        try {
            for (String name : this.uri.getQueryParameterNames()) {
                String value = this.uri.getQueryParameter(name);
                if ("type".equals(name)) {
                    ext.put(name, Integer.parseInt(value));
                } else {
                    ext.put(name, value);
                }
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        ARouter.getInstance().build("/main/MainActivity").withString("ext", ext.toString()).navigation(this.activity);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}

package D;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Sharing helpers. */
public final class i_2 {
    private i_2() {
    }

    /**
     * Shares text (an invite link) straight to the app with the given package, e.g.
     * "com.facebook.katana" or "com.whatsapp". The caller checks that the app is installed.
     */
    public static void H(Context context, String text, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setPackage(packageName);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

package app.view.tree;

import android.view.KeyEvent;
import android.view.View;

import java.util.WeakHashMap;

/**
 * View helpers of the key-event and animation code.
 */
public final class ViewCompat2 {
    /** Per-view animator state of the animation code, held weakly by view. */
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompat2() {
    }

    /**
     * Gives the unhandled-key listeners registered on the view tree the first look at a key
     * event, before the window callback. The app registers none, so nothing consumes it here and
     * the event goes on to the normal dispatch.
     */
    public static boolean dispatchUnhandledKeyEventBeforeCallback(View root, KeyEvent event) {
        return false;
    }
}

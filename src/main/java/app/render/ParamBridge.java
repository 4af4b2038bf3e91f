package app.render;

import android.os.Handler;
import android.os.Message;

/**
 * Carries the face beauty parameters to the beauty item on the kit's GL thread. Updates are
 * posted as messages, so a newer update can drop a pending one by its code.
 */
public final class ParamBridge extends FeaturesHandler {
    /** The GL thread's handler, set by the first post. */
    public Handler handler;

    public ParamBridge() {
        super("KIT_FaceBeauty");
    }

    /** Posts the task to the GL thread under the message code what. */
    public void post(int what, Runnable task) {
        if (this.handler == null) {
            this.handler = getGlQueue();
        }
        Message message = Message.obtain(this.handler, task);
        message.what = what;
        this.handler.sendMessage(message);
    }

    /** Frees the beauty item, so no parameters apply any more. */
    public void clear(Object unused) {
        dispatch(null, false, null);
    }
}

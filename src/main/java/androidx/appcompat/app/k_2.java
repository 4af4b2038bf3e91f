package androidx.appcompat.app;

import android.os.Handler;
import android.os.Message;

/**
 * The handler that ToastUtils puts in place of a toast's own: it passes each message on to the
 * wrapped handler and swallows what that throws (a toast whose window token is gone throws
 * BadTokenException on show), so a toast can never crash the app.
 */
public final class k_2 extends Handler {
    public final Handler wrapped;

    public k_2(Handler wrapped) {
        super(wrapped.getLooper());
        this.wrapped = wrapped;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            this.wrapped.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

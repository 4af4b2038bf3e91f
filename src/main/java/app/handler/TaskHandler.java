package app.handler;

import android.os.Handler;
import android.os.Looper;

/** A Handler on a given looper; kind tells its users apart. */
public final class TaskHandler extends Handler {
    public final int kind;

    public TaskHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}

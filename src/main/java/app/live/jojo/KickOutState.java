package app.live.jojo;

import android.content.Context;

/**
 * What the request executor needs to send the user to the login page after a kick-out reply: the
 * app context, and when it last did so (milliseconds, 0 before the first time).
 */
public final class KickOutState {
    public final Context context;
    public long lastKickOutTime;

    public KickOutState(Context context) {
        this.context = context;
    }
}

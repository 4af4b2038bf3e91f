package app.handler;

import android.os.Bundle;

/** A request sent to a remote service; its answer comes back as a Bundle. */
public final class Request {
    public final String action;
    public final Bundle arguments;

    public Request(String action, Bundle arguments) {
        this.action = action;
        this.arguments = arguments;
    }
}

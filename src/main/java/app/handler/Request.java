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

    /** The indexing request for a screen's view tree, with the user's token and the app id. */
    public static Request forSettings(String tree, String accessToken, String applicationId) {
        Bundle arguments = new Bundle();
        arguments.putString("tree", tree);
        arguments.putString("access_token", accessToken);
        arguments.putString("app_id", applicationId);
        return new Request("app_indexing", arguments);
    }
}

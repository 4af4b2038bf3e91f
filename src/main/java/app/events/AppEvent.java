package app.events;

import org.json.JSONObject;

/** One app event: its name and parameters as sent. */
public final class AppEvent {
    public final String name;
    public final JSONObject json;

    public AppEvent(String name, JSONObject json) {
        this.name = name;
        this.json = json;
    }
}

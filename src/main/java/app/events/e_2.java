package app.events;

import org.json.JSONObject;

/** One app event: its JSON a, whether it was logged implicitly (b), and its checksum e. */
public final class e_2 {
    public final JSONObject a;
    public final boolean b;
    public final String e;

    public e_2(JSONObject a, boolean b, String e) {
        this.a = a;
        this.b = b;
        this.e = e;
    }
}

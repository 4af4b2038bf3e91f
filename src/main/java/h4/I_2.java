package h4;

import org.json.JSONObject;

/** A graph response: its JSON body a (empty when the request failed). */
public final class I_2 {
    public final JSONObject a;

    public I_2(JSONObject a) {
        this.a = a != null ? a : new JSONObject();
    }
}

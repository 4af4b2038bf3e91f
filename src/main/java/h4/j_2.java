package h4;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers of the analytics logger and the graph request factory; an instance only carries its
 * kind a (see app.events.k_2.b and w_2.r).
 */
public final class j_2 {
    public final int a;

    public j_2(int a) {
        this.a = a;
    }

    /**
     * The anonymous id of this app install: "XZ" and a random UUID, made on the first call and
     * kept in the app event preferences.
     */
    public static synchronized String q(Context context) {
        w_2.recordContext(context);
        SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
        String id = preferences.getString("anonymousAppDeviceGUID", null);
        if (id == null) {
            id = "XZ" + UUID.randomUUID();
            preferences.edit().putString("anonymousAppDeviceGUID", id).apply();
        }
        return id;
    }

    /**
     * A POST request to graphPath with graphObject as its body. The callers send without an
     * access token and wait for the response themselves, so token and callback stay unused.
     */
    public static E_2 y(Object accessToken, String graphPath, JSONObject graphObject, Object callback) {
        E_2 request = new E_2(graphPath);
        request.c = graphObject;
        return request;
    }

    /**
     * Reports a suggested event that the view classifier predicted for a button: the event name
     * and, as metadata, the button text and the classifier's dense features.
     */
    public static void B(String eventName, String buttonText, float[] dense) {
        try {
            JSONObject metadata = new JSONObject();
            metadata.put("button_text", buttonText);
            JSONArray features = new JSONArray();
            for (float value : dense) {
                features.put((double) value);
            }
            metadata.put("dense", features);
            E_2 request = y(null, "app/suggested_events", null, null);
            request.d.putString("event_name", eventName);
            request.d.putString("metadata", metadata.toString());
            request.c();
        } catch (JSONException e) {
            // The metadata holds only strings and numbers; nothing is sent if it cannot be built.
        }
    }
}

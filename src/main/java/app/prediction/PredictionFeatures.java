package app.prediction;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Features of a clicked view for event prediction: dense numbers from the view tree, and the text
 * key that joins the button text, the screen name and the app id.
 */
public final class PredictionFeatures {
    public static final int DENSE_SIZE = 30;

    private PredictionFeatures() {
    }

    /**
     * The dense features of a view tree ({"view": {..., "childviews": [...]}}): view count, depth,
     * clickable and text views, total text length, and a hash of the app id spread over the rest.
     * Null when the tree has no root view.
     */
    public static float[] extract(String appId, JSONObject tree) {
        JSONObject root = tree != null ? tree.optJSONObject("view") : null;
        if (root == null) {
            return null;
        }
        float[] dense = new float[DENSE_SIZE];
        walk(root, 1, dense);
        int hash = appId != null ? appId.hashCode() : 0;
        for (int i = 5; i < DENSE_SIZE; i++) {
            dense[i] = (hash >>> (i - 5)) & 1;
        }
        return dense;
    }

    private static void walk(JSONObject view, int depth, float[] dense) {
        dense[0] += 1;
        dense[1] = Math.max(dense[1], depth);
        if (view.optBoolean("is_clickable")) {
            dense[2] += 1;
        }
        String text = view.optString("text", "");
        if (!text.isEmpty()) {
            dense[3] += 1;
            dense[4] += text.length();
        }
        JSONArray children = view.optJSONArray("childviews");
        if (children != null) {
            for (int i = 0; i < children.length(); i++) {
                JSONObject child = children.optJSONObject(i);
                if (child != null) {
                    walk(child, depth + 1, dense);
                }
            }
        }
    }

    public static String buildKey(String buttonText, String screenName, String appId) {
        return (buttonText + " | " + screenName + ", " + appId).toLowerCase(Locale.ROOT);
    }
}

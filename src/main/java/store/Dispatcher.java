package store;

import android.util.Log;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Writes a crash session's user data to its session files: the user id ("user-data"), the custom
 * or internal keys ("keys", "internal-keys"); the rollouts state is encoded for "rollouts-state".
 */
public final class Dispatcher {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public final FileStore fileStore;

    public Dispatcher(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    public final void writeValue(String sessionId, String userId) {
        File file = this.fileStore.getSessionFile(sessionId, "user-data");
        try {
            JSONObject json = new JSONObject();
            json.put("userId", userId);
            write(file, json.toString());
        } catch (Exception e) {
            Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
            deleteFile(file);
        }
    }

    public final void writeMap(String sessionId, Map keys, boolean isInternal) {
        File file = this.fileStore.getSessionFile(sessionId, isInternal ? "internal-keys" : "keys");
        try {
            write(file, new JSONObject(keys).toString());
        } catch (Exception e) {
            Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
            deleteFile(file);
        }
    }

    /** The rollouts as {"rolloutsState":[{rolloutId, parameterKey, parameterValue, variantId, templateVersion}]}. */
    public static String encode(List rollouts) throws JSONException {
        JSONArray array = new JSONArray();
        for (Object item : rollouts) {
            com.google.firebase.crashlytics.internal.metadata.RolloutAssignment rollout =
                    (com.google.firebase.crashlytics.internal.metadata.RolloutAssignment) item;
            JSONObject json = new JSONObject();
            json.put("rolloutId", rollout.getRolloutId());
            json.put("parameterKey", rollout.getParameterKey());
            json.put("parameterValue", rollout.getParameterValue());
            json.put("variantId", rollout.getVariantId());
            json.put("templateVersion", rollout.getTemplateVersion());
            array.put(json);
        }
        JSONObject state = new JSONObject();
        state.put("rolloutsState", array);
        return state.toString();
    }

    public static void deleteFile(File file) {
        if (file.exists() && file.delete()) {
            Log.i("FirebaseCrashlytics", "Deleted corrupt file: " + file.getAbsolutePath());
        }
    }

    private static void write(File file, String data) throws IOException {
        try (Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), CHARSET))) {
            writer.write(data);
            writer.flush();
        }
    }
}

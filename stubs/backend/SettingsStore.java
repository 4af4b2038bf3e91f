package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in store of settings and account (area 19): the help and feedback messages users send,
 * with the addresses of their uploaded photos, and the newest release of the app that
 * config/version_update offers over the version users run. Answers in the envelope of {@link BackendServer};
 * {@link #answer} gives null for an endpoint that is not one of these.
 */
public final class SettingsStore {
    public static final int EMPTY_FEEDBACK = 6001;

    /** One feedback message. */
    public static final class Feedback {
        public final long userId;
        public final String problem;
        public final String photos;

        Feedback(long userId, String problem, String photos) {
            this.userId = userId;
            this.problem = problem;
            this.photos = photos;
        }
    }

    public final List<Feedback> feedback = new ArrayList<>();

    /** The version users run (the build's versionName): the app's calls do not carry it. */
    public String installedVersion = "1.0";
    /** The newest release, its notes and whether it must be taken. */
    public String latestVersion = "1.0";
    public final List<String> versionNotes = new ArrayList<>();
    public boolean forceUpdate;

    JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        switch (endpoint) {
            case "users/feedback": {
                String problem = p.getOrDefault("problem", "").trim();
                if (problem.isEmpty()) {
                    return BackendServer.error(EMPTY_FEEDBACK, "Please describe the problem", "feedback_empty");
                }
                feedback.add(new Feedback(me.id, problem, p.getOrDefault("photos", "")));
                return BackendServer.ok(JsonNull.INSTANCE);
            }
            case "config/version_update": {
                boolean newer = compareVersions(latestVersion, installedVersion) > 0;
                JsonObject update = new JsonObject();
                update.addProperty("is_prompt", newer);
                update.addProperty("version", latestVersion);
                update.addProperty("is_force", newer && forceUpdate);
                JsonArray notes = new JsonArray();
                versionNotes.forEach(notes::add);
                update.add("version_notes", notes);
                return BackendServer.ok(update);
            }
            default:
                return null;
        }
    }

    /** Compares dotted versions part by part as numbers ("1.10" is newer than "1.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}

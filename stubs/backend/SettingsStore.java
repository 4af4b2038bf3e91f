package backend;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in store of settings and account (area 19): the help and feedback messages users send,
 * with the addresses of their uploaded photos. Answers in the envelope of {@link BackendServer};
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

    JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        switch (endpoint) {
            case "users/feedback": {
                String problem = p.getOrDefault("problem", "").trim();
                if (problem.isEmpty()) {
                    return WalletStore.error(EMPTY_FEEDBACK, "Please describe the problem", "feedback_empty");
                }
                feedback.add(new Feedback(me.id, problem, p.getOrDefault("photos", "")));
                return WalletStore.ok(JsonNull.INSTANCE);
            }
            default:
                return null;
        }
    }
}

package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in store of reports (area 21): the report reasons the app offers and the reports users
 * send about users of the store (a user, a room or a moment, told by source and biz_id). Answers
 * in the envelope of {@link BackendServer}; {@link #answer} gives null for an endpoint that is not
 * a report one.
 */
public final class ReportStore {
    public static final int NO_SUCH_USER = 4001;
    public static final int NO_SUCH_REASON = 4002;

    /** One report as the backend received it. */
    public static final class Report {
        public final long reporter;
        public final long reported;
        public final int reasonId;
        public final String describe;
        public final String photos;
        public final int source;
        public final String bizId;

        Report(long reporter, long reported, int reasonId, String describe, String photos, int source, String bizId) {
            this.reporter = reporter;
            this.reported = reported;
            this.reasonId = reasonId;
            this.describe = describe;
            this.photos = photos;
            this.source = source;
            this.bizId = bizId;
        }
    }

    private final BackendServer server;
    public final Map<Integer, String> reasons = new LinkedHashMap<>();
    public final List<Report> reports = new ArrayList<>();

    ReportStore(BackendServer server) {
        this.server = server;
        reasons.put(1, "Pornography");
        reasons.put(2, "Violence");
        reasons.put(3, "Harassment");
        reasons.put(4, "Fraud");
    }

    JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        switch (endpoint) {
            case "user/info/userReportReason": {
                JsonArray list = new JsonArray();
                for (Map.Entry<Integer, String> reason : reasons.entrySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", reason.getKey());
                    o.addProperty("reason", reason.getValue());
                    list.add(o);
                }
                return BackendServer.ok(BackendServer.list(list));
            }
            case "user/info/userReport": {
                long reported = Long.parseLong(p.getOrDefault("user_id", "0"));
                int reason = Integer.parseInt(p.getOrDefault("reason_id", "0"));
                if (server.account(reported) == null) {
                    return BackendServer.error(NO_SUCH_USER, "No such user", "user_not_found");
                }
                if (!reasons.containsKey(reason)) {
                    return BackendServer.error(NO_SUCH_REASON, "No such reason", "report_reason_not_found");
                }
                reports.add(new Report(me.id, reported, reason, p.getOrDefault("describe", ""),
                        p.getOrDefault("photos", ""), Integer.parseInt(p.getOrDefault("source", "0")), p.get("biz_id")));
                return BackendServer.ok(JsonNull.INSTANCE);
            }
            default:
                return null;
        }
    }
}

package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in (see {@link BackendServer}): the leaderboards. The live leaderboard
 * (index/rank: user_type streamer or wealth, date_type day or week, time this or last) and the gift
 * leaderboards by category (user/gift/giftRankCategory, user/gift/giftRank), each a list of users
 * with scores that a test seeds with {@link #score} / {@link #giftScore}; lists are sorted by
 * score. Ranking rewards (index/rank/verify_award, receive_award) go to the caller's place on last
 * period's board, once; a reward received is paid into the wallet's coins (WalletStore). The
 * boards' rules are one picture of the rewards, served under /s3/ (UploadStore).
 */
public final class RankStore {
    /** Rewards in coins by place (1st, 2nd, 3rd). */
    private static final int[] REWARDS = {1000, 500, 200};

    private final Map<String, Map<Long, Long>> boards = new LinkedHashMap<>();
    private final Map<String, BackendServer.Account> users = new LinkedHashMap<>();
    private final Map<Integer, String> categories = new LinkedHashMap<>();
    private final Set<String> claimed = new HashSet<>();
    /** Where a reward received is paid. */
    private final WalletStore wallets;
    /** Where the rules picture is served. */
    private final UploadStore uploads;

    RankStore(WalletStore wallets, UploadStore uploads) {
        this.wallets = wallets;
        this.uploads = uploads;
    }

    /** Adds score to a user on a live board, e.g. ("streamer", "day", "this"). */
    public synchronized void score(String userType, String dateType, String time, BackendServer.Account user, long score) {
        add(userType + "/" + dateType + "/" + time, user, score);
    }

    /** A gift-leaderboard category (shown as a tab). */
    public synchronized void category(int id, String name) {
        categories.put(id, name);
    }

    public synchronized void giftScore(int categoryId, BackendServer.Account user, long score) {
        add("gift/" + categoryId, user, score);
    }

    /** Empties the store. */
    public synchronized void clear() {
        boards.clear();
        categories.clear();
        claimed.clear();
    }

    private void add(String board, BackendServer.Account user, long score) {
        users.put(String.valueOf(user.id), user);
        boards.computeIfAbsent(board, k -> new LinkedHashMap<>()).merge(user.id, score, Long::sum);
    }

    synchronized JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        switch (endpoint) {
            case "index/rank":
                return BackendServer.ok(board(p.getOrDefault("user_type", "streamer") + "/"
                        + p.getOrDefault("date_type", "day") + "/" + p.getOrDefault("time", "this"), me));
            case "user/gift/giftRankCategory":
                JsonArray items = new JsonArray();
                categories.forEach((id, name) -> {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", id);
                    item.addProperty("name", name);
                    items.add(item);
                });
                JsonObject group = new JsonObject();
                group.addProperty("group_name", "Gifts");
                group.add("items", items);
                JsonArray groups = new JsonArray();
                if (!categories.isEmpty()) {
                    groups.add(group);
                }
                return BackendServer.ok(BackendServer.list(groups));
            case "user/gift/giftRank":
                return BackendServer.ok(board("gift/" + p.getOrDefault("id", "0"), me));
            case "index/rank/streamer/info":
                String userId = p.getOrDefault("user_id", String.valueOf(me.id));
                List<Long> day = sorted("streamer/day/this");
                int place = day.indexOf(Long.parseLong(userId)) + 1;
                JsonObject info = new JsonObject();
                info.addProperty("in_leaderboards", place > 0);
                info.addProperty("rank", place);
                info.addProperty("rank_gap", place > 1 ? boards.get("streamer/day/this").get(day.get(place - 2))
                        - boards.get("streamer/day/this").get(Long.parseLong(userId)) : 0);
                info.addProperty("count_down", 0);
                return BackendServer.ok(info);
            case "index/rank/verify_award":
            case "index/rank/receive_award":
                String type = p.getOrDefault("user_type", "streamer");
                String last = type + "/day/last";
                int rank = sorted(last).indexOf(me.id) + 1;
                // A reward received is offered no more.
                if (rank < 1 || rank > REWARDS.length || endpoint.endsWith("verify_award") && claimed.contains(last + "/" + me.id)) {
                    return BackendServer.error(BackendServer.BAD_REQUEST, "No reward for you on this board", "no_rank_reward");
                }
                if (endpoint.endsWith("receive_award")) {
                    if (!claimed.add(last + "/" + me.id)) {
                        return BackendServer.error(BackendServer.BAD_REQUEST, "Reward already received", "rank_reward_received");
                    }
                    // The coins received are paid into the wallet.
                    wallets.wallet(me.id).coins += REWARDS[rank - 1];
                    JsonObject received = new JsonObject();
                    received.addProperty("reward_count", REWARDS[rank - 1]);
                    return BackendServer.ok(received);
                }
                JsonObject reward = new JsonObject();
                reward.addProperty("date_str", "yesterday");
                reward.addProperty("rank", rank);
                reward.addProperty("reward_count", REWARDS[rank - 1]);
                return BackendServer.ok(reward);
            default:
                return null;
        }
    }

    /** Whether the user has received the reward of last period's board of that type. */
    public synchronized boolean rewardReceived(String userType, BackendServer.Account user) {
        return claimed.contains(userType + "/day/last/" + user.id);
    }

    private List<Long> sorted(String board) {
        Map<Long, Long> scores = boards.getOrDefault(board, Map.of());
        List<Long> ids = new ArrayList<>(scores.keySet());
        ids.sort((a, b) -> Long.compare(scores.get(b), scores.get(a)));
        return ids;
    }

    private JsonObject board(String board, BackendServer.Account me) {
        Map<Long, Long> scores = boards.getOrDefault(board, Map.of());
        JsonArray list = new JsonArray();
        List<Long> ids = sorted(board);
        for (long id : ids) {
            BackendServer.Account a = users.get(String.valueOf(id));
            JsonObject row = new JsonObject();
            row.addProperty("uid", String.valueOf(a.id));
            row.addProperty("name", a.name);
            row.addProperty("avatar", a.avatar);
            row.addProperty("age", 20);
            row.addProperty("is_living", 0);
            row.addProperty("gender", a.gender);
            row.addProperty("country", "US");
            row.addProperty("score", scores.get(id));
            row.addProperty("user_level", 1);
            row.addProperty("anchor_level", 1);
            row.addProperty("is_live", false);
            list.add(row);
        }
        JsonObject data = BackendServer.list(list);
        data.addProperty("rank", ids.indexOf(me.id) + 1);
        data.addProperty("score", scores.getOrDefault(me.id, 0L));
        data.addProperty("count_down", 3600);
        data.addProperty("reward_index", REWARDS.length);
        // The rules are a picture at each board's own address, served with the uploaded pictures.
        data.addProperty("rule", uploads.picture("rank/rules/" + board.substring(0, board.indexOf('/')) + ".png", "rank_rules.png"));
        return data;
    }
}

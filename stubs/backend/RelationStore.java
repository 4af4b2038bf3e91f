package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in (BackendServer): who follows whom and who blocked whom, and the
 * relation endpoints (relation/fans/*, relation/block/*, user/info/getFollowList, getFansList,
 * getFriendList), answered from the request and this store in BackendServer's envelope. Friends
 * are users who follow each other; a user who blocked you cannot be followed. Lists page by page (from 1) and page_size; the block list by
 * offset. Each follow and unfollow is kept with its time, which a streamer's new and lost fans count.
 * A follow or unfollow call tells the followed user at once (their Messages tab's follow notice).
 */
public final class RelationStore {
    public static final int NO_SUCH_USER = 1001;
    public static final int NOT_YOURSELF = 1101;
    public static final int BLOCKED_BY_USER = 1102;

    private final BackendServer server;
    private final Map<Long, LinkedHashSet<Long>> following = new HashMap<>();
    private final Map<Long, LinkedHashSet<Long>> blocked = new HashMap<>();
    /** Each follow (1) and unfollow (-1) as it happened: {user, target, 1 or -1, epoch millis}. */
    private final List<long[]> changes = new ArrayList<>();

    RelationStore(BackendServer server) {
        this.server = server;
    }

    /** Records that user follows target, as a follow call would. */
    public synchronized void follow(long user, long target) {
        if (set(following, user).add(target)) {
            changes.add(new long[]{user, target, 1, System.currentTimeMillis()});
        }
    }

    /** How many times target was followed (sign 1) or unfollowed (sign -1) from from to before to (epoch millis). */
    public synchronized int changes(long target, int sign, long from, long to) {
        int n = 0;
        for (long[] c : changes) {
            n += c[1] == target && c[2] == sign && c[3] >= from && c[3] < to ? 1 : 0;
        }
        return n;
    }

    public synchronized boolean follows(long user, long target) {
        return set(following, user).contains(target);
    }

    /** The users that user follows. */
    public synchronized Set<Long> followed(long user) {
        return new LinkedHashSet<>(set(following, user));
    }

    /** Records that user blocked target, as a block call would. */
    public synchronized void block(long user, long target) {
        set(blocked, user).add(target);
    }

    public synchronized boolean blocks(long user, long target) {
        return set(blocked, user).contains(target);
    }

    /** How many users follow target. */
    public synchronized int fansOf(long target) {
        return fans(target).size();
    }

    public synchronized int followingOf(long user) {
        return set(following, user).size();
    }

    private static LinkedHashSet<Long> set(Map<Long, LinkedHashSet<Long>> map, long user) {
        return map.computeIfAbsent(user, k -> new LinkedHashSet<>());
    }

    private List<Long> fans(long target) {
        List<Long> list = new ArrayList<>();
        for (Map.Entry<Long, LinkedHashSet<Long>> e : following.entrySet()) {
            if (e.getValue().contains(target)) {
                list.add(e.getKey());
            }
        }
        return list;
    }

    /** The answer for a relation endpoint, or null when the endpoint is not one of them. */
    synchronized JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        switch (endpoint) {
            case "relation/fans/followUser":
            case "relation/fans/unfollowUser":
            case "relation/block/set_block":
            case "relation/block/cancel_block": {
                String key = endpoint.startsWith("relation/block") ? "block_user_id" : "user_id";
                BackendServer.Account other = target(p.get(key));
                if (other == null) {
                    return BackendServer.error(NO_SUCH_USER, "No such user", "user_not_found");
                }
                if (other.id == me.id) {
                    return BackendServer.error(NOT_YOURSELF, "Not allowed on yourself", "not_yourself");
                }
                if (endpoint.equals("relation/fans/followUser") && blocks(other.id, me.id)) {
                    return BackendServer.error(BLOCKED_BY_USER, "This user has blocked you", "follow_blocked");
                }
                switch (endpoint) {
                    case "relation/fans/followUser":
                        follow(me.id, other.id);
                        notice(me, other.id, true);
                        break;
                    case "relation/fans/unfollowUser":
                        if (set(following, me.id).remove(other.id)) {
                            changes.add(new long[]{me.id, other.id, -1, System.currentTimeMillis()});
                        }
                        notice(me, other.id, false);
                        break;
                    case "relation/block/set_block":
                        block(me.id, other.id);
                        break;
                    default:
                        set(blocked, me.id).remove(other.id);
                        break;
                }
                return BackendServer.ok(JsonNull.INSTANCE);
            }
            case "relation/fans/getRelationStatus": {
                BackendServer.Account other = target(p.get("user_id"));
                if (other == null) {
                    return BackendServer.error(NO_SUCH_USER, "No such user", "user_not_found");
                }
                return BackendServer.ok(status(me.id, other.id));
            }
            case "user/info/getFollowList": {
                JsonArray list = new JsonArray();
                for (long id : page(new ArrayList<>(set(following, me.id)), p)) {
                    JsonObject u = BackendServer.user(server.account(id));
                    u.addProperty("is_my_fans", follows(id, me.id));
                    list.add(u);
                }
                return BackendServer.ok(BackendServer.list(list));
            }
            case "user/info/getFansList": {
                JsonArray list = new JsonArray();
                for (long id : page(fans(me.id), p)) {
                    JsonObject u = BackendServer.user(server.account(id));
                    u.addProperty("is_each_follow", follows(me.id, id));
                    list.add(u);
                }
                return BackendServer.ok(BackendServer.list(list));
            }
            case "user/info/getChatList":
            case "user/info/getFriendList": {
                List<Long> friends = new ArrayList<>();
                for (long id : set(following, me.id)) {
                    if (follows(id, me.id)) {
                        friends.add(id);
                    }
                }
                JsonArray list = new JsonArray();
                for (long id : page(friends, p)) {
                    list.add(BackendServer.user(server.account(id)));
                }
                JsonObject data = BackendServer.list(list);
                data.addProperty("offset", 0);
                return BackendServer.ok(data);
            }
            case "relation/block/list": {
                List<Long> all = new ArrayList<>(set(blocked, me.id));
                int offset = Math.max(0, Integer.parseInt(p.getOrDefault("offset", "0")));
                int size = Math.max(1, Integer.parseInt(p.getOrDefault("page_size", "20")));
                JsonArray list = new JsonArray();
                int end = Math.min(all.size(), offset + size);
                for (long id : all.subList(Math.min(offset, end), end)) {
                    JsonObject u = BackendServer.user(server.account(id));
                    u.addProperty("blocked_status", 1);
                    list.add(u);
                }
                JsonObject data = BackendServer.list(list);
                data.addProperty("offset", end);
                return BackendServer.ok(data);
            }
            default:
                return null;
        }
    }

    /**
     * Tells target that user followed (or unfollowed) them: the app's follow notice
     * (user_follow_msg: uid, name, follow, time in seconds), an online message (ImNotice.online).
     */
    private static void notice(BackendServer.Account user, long target, boolean follow) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", user.id);
        o.addProperty("name", user.name);
        o.addProperty("follow", follow);
        o.addProperty("time", System.currentTimeMillis() / 1000L);
        ImNotice.online("user_follow_msg", o, target);
    }

    /** {follow_status, block_status} of me towards other. */
    synchronized JsonObject status(long me, long other) {
        JsonObject s = new JsonObject();
        s.addProperty("follow_status", follows(me, other));
        s.addProperty("block_status", blocks(me, other));
        return s;
    }

    private BackendServer.Account target(String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        return server.account(Long.parseLong(id));
    }

    private static List<Long> page(List<Long> all, Map<String, String> p) {
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(p.getOrDefault("page_size", "20")));
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }
}

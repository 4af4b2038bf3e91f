package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in (BackendServer): the profile details that the users of the store
 * keep beyond their account (birthday, height, friendship text, country), and the profile
 * endpoints: users/info/user_detail (anyone's profile, with the viewer's relation to them from
 * RelationStore, the room they are live in from RoomTable, and the coins of the gifts they earned
 * and sent from GiftStore, the album saved, and whether the gender may still be changed: once;
 * a gender 0, none, is no change),
 * users/info/update (edits of one's own profile; the album comes as bg_imgs) and users/rateApp
 * (the user has rated the app in the store: {@link #ratedApp}).
 * Answers come from the request and the store, in BackendServer's envelope.
 */
public final class ProfileStore {
    public static final int NO_SUCH_USER = 1001;
    public static final int BAD_VALUE = 1201;

    private final BackendServer server;
    private final RelationStore relations;
    private final Map<Long, Map<String, String>> details = new HashMap<>();
    /** The users who have changed their gender once (users/info/update); they may not change it again. */
    public final Set<Long> genderChanged = new HashSet<>();
    /** Each user's album as saved (bg_imgs), in its order: {id, image URL}. */
    private final Map<Long, List<String[]>> albums = new HashMap<>();
    private long albumIds;
    /** The users who have rated the app (users/rateApp, sent when they come back from the store). */
    public final Set<Long> ratedApp = new HashSet<>();

    ProfileStore(BackendServer server, RelationStore relations) {
        this.server = server;
        this.relations = relations;
    }

    /** A profile field (birth, height, friend_ship, country) of a user, or null. */
    public synchronized String detail(long user, String field) {
        return fields(user).get(field);
    }

    private Map<String, String> fields(long user) {
        return details.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    /** The answer for a profile endpoint, or null when the endpoint is not one of them. */
    synchronized JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        switch (endpoint) {
            case "users/info/user_detail": {
                String id = p.get("user_id");
                BackendServer.Account a = id == null || id.isEmpty() ? me : server.account(Long.parseLong(id));
                if (a == null) {
                    return BackendServer.error(NO_SUCH_USER, "No such user", "user_not_found");
                }
                return BackendServer.ok(detail(a, me));
            }
            case "users/info/update": {
                if (p.isEmpty()) {
                    return BackendServer.error(BAD_VALUE, "Nothing to update", "param_error");
                }
                if (p.containsKey("name") && p.get("name").trim().isEmpty()) {
                    return BackendServer.error(BAD_VALUE, "The name must not be empty", "name_empty");
                }
                for (Map.Entry<String, String> e : p.entrySet()) {
                    switch (e.getKey()) {
                        case "name":
                            me.name = e.getValue().trim();
                            break;
                        case "avatar":
                            me.avatar = e.getValue();
                            break;
                        case "gender":
                            // 0 is no gender (the picker's OK with nothing chosen): not the one change.
                            if (!"0".equals(e.getValue())) {
                                me.gender = Integer.parseInt(e.getValue());
                                genderChanged.add(me.id);
                            }
                            break;
                        case "bg_imgs":
                            saveAlbum(me.id, e.getValue());
                            break;
                        default:
                            fields(me.id).put(e.getKey(), e.getValue());
                            break;
                    }
                }
                return BackendServer.ok(JsonNull.INSTANCE);
            }
            case "users/rateApp":
                ratedApp.add(me.id);
                return BackendServer.ok(JsonNull.INSTANCE);
            default:
                return null;
        }
    }

    /** The image URLs of a user's album, in its order. */
    public synchronized List<String> album(long user) {
        List<String> urls = new ArrayList<>();
        for (String[] photo : albums.getOrDefault(user, new ArrayList<>())) {
            urls.add(photo[1]);
        }
        return urls;
    }

    /**
     * Keeps the album the app sends as bg_imgs: the list of image URLs as the app writes it
     * ("[url1, url2]", or "[]" for none). A URL kept before keeps its id; a new one gets the next.
     */
    private void saveAlbum(long user, String value) {
        String list = value.trim();
        if (list.startsWith("[") && list.endsWith("]")) {
            list = list.substring(1, list.length() - 1);
        }
        Map<String, String> ids = new HashMap<>();
        for (String[] photo : albums.getOrDefault(user, new ArrayList<>())) {
            ids.put(photo[1], photo[0]);
        }
        List<String[]> album = new ArrayList<>();
        for (String item : list.split(",")) {
            String url = item.trim();
            if (!url.isEmpty()) {
                String id = ids.remove(url);
                album.add(new String[] {id != null ? id : String.valueOf(++albumIds), url});
            }
        }
        albums.put(user, album);
    }

    /** A user's gifts as GiftStore recorded them: {coins of the gifts sent to them, coins they spent on gifts}. */
    static long[] gifts(BackendServer server, long user) {
        long[] coins = new long[2];
        synchronized (server.gifts) {
            for (GiftStore.Sent s : server.gifts.sent) {
                coins[0] += String.valueOf(user).equals(s.to) ? s.cost : 0;
                coins[1] += s.from == user ? s.cost : 0;
            }
        }
        return coins;
    }

    private JsonObject detail(BackendServer.Account a, BackendServer.Account viewer) {
        Map<String, String> f = fields(a.id);
        JsonObject u = BackendServer.user(a);
        u.addProperty("birth", f.get("birth"));
        u.addProperty("height", f.get("height"));
        u.addProperty("friend_ship", f.get("friend_ship"));
        u.addProperty("country_name", f.get("country"));
        // 0 stranger, 1 the viewer follows, 2 follows the viewer, 3 both.
        u.addProperty("relation_status", (relations.follows(viewer.id, a.id) ? 1 : 0) + (relations.follows(a.id, viewer.id) ? 2 : 0));
        u.addProperty("blocked_status", relations.blocks(viewer.id, a.id) ? 1 : 2);
        u.addProperty("be_blocked_status", relations.blocks(a.id, viewer.id) ? 1 : 2);
        u.addProperty("is_vip", false);
        u.addProperty("fans_count", String.valueOf(relations.fansOf(a.id)));
        u.addProperty("follow_count", String.valueOf(relations.followingOf(a.id)));
        long[] gifts = gifts(server, a.id);
        u.addProperty("eran", String.valueOf(gifts[0]));
        u.addProperty("sent", String.valueOf(gifts[1]));
        u.addProperty("is_contract", false);
        u.addProperty("is_coiner", a.coiner);
        server.roomTable.putLive(u, a.id);
        u.addProperty("gender_modify_auth", !genderChanged.contains(a.id));
        JsonArray album = new JsonArray();
        for (String[] photo : albums.getOrDefault(a.id, new ArrayList<>())) {
            JsonObject p = new JsonObject();
            p.addProperty("id", photo[0]);
            p.addProperty("img", photo[1]);
            album.add(p);
        }
        u.add("bg_imgs", album);
        u.add("tags", new JsonArray());
        return u;
    }
}

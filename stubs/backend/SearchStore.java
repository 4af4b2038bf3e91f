package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Part of the backend stand-in (see {@link BackendServer}): searching users (users/search, text =
 * a name or an ID). It searches the users of the server's store: an exact ID matches first, then
 * every user whose name contains the text, ignoring case; the caller is never listed. Also the
 * agency's invitations: the users an agent may invite (guild/invite/follow_list: the users the
 * agent follows in the shared {@link RelationStore}; guild/invite/chat_list: the users of the given ids),
 * members of a guild marked as such ({@link #joinGuild}), and the invitations sent
 * (guild/invite_guilds), which {@link #invitedBy} gives back.
 */
public final class SearchStore {
    private final Map<Long, BackendServer.Account> accounts;
    private final RelationStore relations;
    private final java.util.Set<Long> guildMembers = new java.util.HashSet<>();
    private final Map<Long, java.util.List<Long>> invitations = new java.util.HashMap<>();

    SearchStore(Map<Long, BackendServer.Account> accounts, RelationStore relations) {
        this.accounts = accounts;
        this.relations = relations;
    }

    /** The agent follows the user, as {@link RelationStore#follow} records it. */
    public synchronized void follow(BackendServer.Account agent, BackendServer.Account user) {
        relations.follow(agent.id, user.id);
    }

    /** The user belongs to a guild already (such users can't be invited). */
    public synchronized void joinGuild(BackendServer.Account user) {
        guildMembers.add(user.id);
    }

    /** The ids of the users the agent has invited, in order. */
    public synchronized java.util.List<Long> invitedBy(BackendServer.Account agent) {
        return new java.util.ArrayList<>(invitations.getOrDefault(agent.id, java.util.List.of()));
    }

    synchronized JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        switch (endpoint) {
            case "guild/invite/follow_list":
                JsonArray followed = new JsonArray();
                for (long id : relations.followed(me.id)) {
                    followed.add(result(accounts.get(id)));
                }
                return BackendServer.ok(BackendServer.list(followed));
            case "guild/invite/chat_list":
                JsonArray chats = new JsonArray();
                for (String id : p.getOrDefault("userids", "").split(",")) {
                    BackendServer.Account a = id.trim().isEmpty() ? null : accounts.get(Long.parseLong(id.trim()));
                    if (a != null) {
                        chats.add(result(a));
                    }
                }
                return BackendServer.ok(BackendServer.list(chats));
            case "guild/invite_guilds":
                java.util.List<Long> ids = new java.util.ArrayList<>();
                for (String id : p.getOrDefault("user_ids", "").split(",")) {
                    if (!id.trim().isEmpty()) {
                        long uid = Long.parseLong(id.trim());
                        if (!accounts.containsKey(uid) || guildMembers.contains(uid)) {
                            return BackendServer.error(BackendServer.BAD_REQUEST, "This user can't be invited", "invite_user_invalid");
                        }
                        ids.add(uid);
                    }
                }
                if (ids.isEmpty()) {
                    return BackendServer.error(BackendServer.BAD_REQUEST, "Nobody to invite", "invite_user_invalid");
                }
                invitations.computeIfAbsent(me.id, k -> new java.util.ArrayList<>()).addAll(ids);
                return BackendServer.ok(com.google.gson.JsonNull.INSTANCE);
            case "users/search":
                break;
            default:
                return null;
        }
        String text = p.getOrDefault("text", "").trim();
        JsonArray list = new JsonArray();
        if (text.isEmpty()) {
            return BackendServer.ok(BackendServer.list(list));
        }
        for (BackendServer.Account a : accounts.values()) {
            if (a.id != me.id && String.valueOf(a.id).equals(text)) {
                list.add(result(a));
            }
        }
        for (BackendServer.Account a : accounts.values()) {
            if (a.id != me.id && !String.valueOf(a.id).equals(text) && a.name != null
                    && a.name.toLowerCase().contains(text.toLowerCase())) {
                list.add(result(a));
            }
        }
        return BackendServer.ok(BackendServer.list(list));
    }

    private JsonObject result(BackendServer.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(a.id));
        o.addProperty("user_name", a.name);
        o.addProperty("avatar", a.avatar);
        o.addProperty("country", "US");
        o.addProperty("age", 20);
        o.addProperty("gender", a.gender);
        o.addProperty("level", 1);
        o.addProperty("anchor_level", 0);
        o.addProperty("is_coiner", a.coiner);
        o.addProperty("user_status", 0);
        o.addProperty("is_join_guild", guildMembers.contains(a.id));
        return o;
    }
}

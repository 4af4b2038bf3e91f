package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in (BackendServer): what the backend knows about IM conversations.
 * im/conversation/list answers, for the IM conversation ids the app sends (a JSON array of user
 * ids in "conversations"), each user's name, avatar and state from the store; users marked frozen
 * here answer user_status 2. Invites sent to a user as IM cards, to bind as friends or to join an
 * agency, are answered through users/inviteUserHandel and guild/invite_guild_handle (status 1
 * agree, 2 reject), once, by the invited user; an agent's invite to become a member agent is
 * checked (guild/apply/check: open, not found or already answered) and answered through
 * guild/member/handle, naming the agent (user_id) and the apply_type. The IM service learns
 * the users' names (message senders' nicknames) from here. Answers come in BackendServer's
 * envelope.
 */
public final class MessagesStore {
    /** conv_type of a one-to-one conversation (the IM service's code). */
    public static final int PRIVATE = 1;
    public static final int USER_FROZEN = 2;

    private final BackendServer server;
    public static final int NO_SUCH_INVITE = 1301;
    public static final int INVITE_HANDLED = 1302;

    private final Set<Long> frozen = new HashSet<>();
    private final Map<String, long[]> invites = new java.util.LinkedHashMap<>();
    private long nextInvite = 1;

    MessagesStore(BackendServer server) {
        this.server = server;
        // As the backend imports its users into the IM service: the IM engine reads their names here.
        com.tencent.imsdk.v2.V2TIMManager.setProfileSource(this::imNickName);
    }

    /** The name of the user with this IM user ID (the user's id), or null. */
    private String imNickName(String imUser) {
        BackendServer.Account a = imUser.matches("\\d+") ? server.account(Long.parseLong(imUser)) : null;
        return a == null ? null : a.name;
    }

    /** Marks a user's account as frozen, as the backend's moderation would. */
    public synchronized void freeze(long user) {
        frozen.add(user);
    }

    private static final long BIND = 0;
    private static final long AGENCY = 1;
    /** Plus the apply type. */
    private static final long MEMBER_AGENT = 100;

    /** Records a friend-binding invite from one user to another and returns its id. */
    public synchronized String inviteToBind(long from, long to) {
        return invite(from, to, BIND);
    }

    /** Records an invite from an agency's owner to a user to join the agency; returns its id. */
    public synchronized String inviteToAgency(long owner, long to) {
        return invite(owner, to, AGENCY);
    }

    /** Records an agent's invite to a user to become a member agent (of an apply type). */
    public synchronized String inviteToMemberAgent(long agent, long to, int applyType) {
        return invite(agent, to, MEMBER_AGENT + applyType);
    }

    private String invite(long from, long to, long kind) {
        String id = String.valueOf(nextInvite++);
        invites.put(id, new long[]{from, to, 0, kind});
        return id;
    }

    /** The answer given to an invite: 0 none yet, 1 agreed, 2 rejected. */
    public synchronized int inviteStatus(String id) {
        return (int) invites.get(id)[2];
    }

    /** The agent's (user_id) latest invite of me as a member agent of the apply_type; open ones only if asked. */
    private long[] memberAgentInvite(Map<String, String> p, BackendServer.Account me, boolean openOnly) {
        long agent = Long.parseLong(p.getOrDefault("user_id", "0"));
        long kind = MEMBER_AGENT + Integer.parseInt(p.getOrDefault("apply_type", "0"));
        long[] invite = null;
        for (long[] i : invites.values()) {
            if (i[0] == agent && i[1] == me.id && i[3] == kind && (!openOnly || i[2] == 0)) {
                invite = i;
            }
        }
        return invite;
    }

    /** The answer for a messages endpoint, or null when the endpoint is not one of them. */
    synchronized JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        if ("users/inviteUserHandel".equals(endpoint) || "guild/invite_guild_handle".equals(endpoint)) {
            long[] invite = invites.get(p.getOrDefault("invite_id", ""));
            long kind = endpoint.startsWith("guild") ? AGENCY : BIND;
            if (invite == null || invite[1] != me.id || invite[3] != kind) {
                return BackendServer.error(NO_SUCH_INVITE, "No such invite", "invite_not_found");
            }
            int status = Integer.parseInt(p.getOrDefault("status", "0"));
            if (status != 1 && status != 2) {
                return BackendServer.error(BackendServer.BAD_REQUEST, "Bad status", "bad_request");
            }
            if (invite[2] != 0) {
                return BackendServer.error(INVITE_HANDLED, "Already answered", "invite_handled");
            }
            invite[2] = status;
            return BackendServer.ok(com.google.gson.JsonNull.INSTANCE);
        }
        if ("guild/apply/check".equals(endpoint)) {
            // Before agreeing, the app checks that the agent's invite of this apply type is open.
            if (memberAgentInvite(p, me, true) != null) {
                return BackendServer.ok(com.google.gson.JsonNull.INSTANCE);
            }
            return memberAgentInvite(p, me, false) != null ? BackendServer.error(INVITE_HANDLED, "Already answered", "invite_handled")
                    : BackendServer.error(NO_SUCH_INVITE, "No such invite", "invite_not_found");
        }
        if ("guild/member/handle".equals(endpoint)) {
            long[] invite = memberAgentInvite(p, me, true);
            int status = Integer.parseInt(p.getOrDefault("status", "0"));
            if (invite == null) {
                return BackendServer.error(NO_SUCH_INVITE, "No such invite", "invite_not_found");
            }
            if (status != 1 && status != 2) {
                return BackendServer.error(BackendServer.BAD_REQUEST, "Bad status", "bad_request");
            }
            invite[2] = status;
            return BackendServer.ok(com.google.gson.JsonNull.INSTANCE);
        }
        if (!"im/conversation/list".equals(endpoint)) {
            return null;
        }
        JsonArray list = new JsonArray();
        String ids = p.get("conversations");
        if (ids != null && !ids.isEmpty()) {
            for (JsonElement id : JsonParser.parseString(ids).getAsJsonArray()) {
                BackendServer.Account a = id.getAsString().matches("\\d+") ? server.account(Long.parseLong(id.getAsString())) : null;
                if (a == null) {
                    continue;
                }
                JsonObject c = new JsonObject();
                c.addProperty("conv_id", String.valueOf(a.id));
                c.addProperty("conv_name", a.name);
                c.addProperty("conv_type", PRIVATE);
                c.addProperty("conv_cover", a.avatar);
                c.addProperty("is_live", false);
                c.addProperty("user_status", frozen.contains(a.id) ? USER_FROZEN : 0);
                list.add(c);
            }
        }
        JsonObject data = new JsonObject();
        data.add("conversation_list", list);
        return BackendServer.ok(data);
    }
}

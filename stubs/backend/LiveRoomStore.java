package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.error;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Live rooms of the backend stand-in (areas 5 and 9: watching a room, moderation and member
 * lists): who is in each room, who is muted, kicked out or an admin. The rooms are the shared
 * {@link RoomTable}'s, so the rooms anchors open (GoLiveStore) and Home lists are the ones
 * entered here. Answers the room/live/* calls of a viewer and of a room manager from the request
 * and the table, in the app's envelope; following a room follows its anchor ({@link RelationStore}).
 * As the real backend does through the IM service, a room's IM group hears who enters and leaves
 * (with the count) and a kicked-out viewer is removed from it.
 * Hooked into {@link BackendServer#answer} by one line.
 */
public final class LiveRoomStore {
    public static final int NOT_IN_ROOM = 2001;
    public static final int NOT_ALLOWED = 2002;

    private final BackendServer server;
    private final RoomTable rooms;

    LiveRoomStore(BackendServer server, RoomTable rooms) {
        this.server = server;
        this.rooms = rooms;
        com.tencent.imsdk.v2.V2TIMManager.setJoinCallback(this::joined);
    }

    /**
     * The IM server's callback after a member joins a chat group: a viewer who entered the room
     * whose group it is (a room's group is its live id) is announced to the room now that the
     * viewer's app hears the room too.
     */
    synchronized void joined(String groupID, String userID) {
        RoomTable.Room room = rooms.room(groupID);
        BackendServer.Account user = room == null ? null : server.account(Long.parseLong(userID));
        if (user != null && room.members.contains(user.id)) {
            server.gifts.announceEntrance(room, user);
        }
    }

    /** Answers a room call of the signed-in user me, or null when the endpoint is not a room call. */
    synchronized JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        RoomTable.Room room = rooms.room(p.getOrDefault("live_id", p.getOrDefault("room_id", "")));
        switch (endpoint) {
            case "room/live/userGetRoomInfo":
                if (room == null) {
                    return error(NOT_IN_ROOM, "The live has ended", "live_end");
                }
                return ok(roomInfo(room, me));
            case "room/live/userEnters":
                if (room == null || !room.live) {
                    return error(NOT_IN_ROOM, "The live has ended", "live_end");
                }
                if (room.kicked.contains(me.id)) {
                    return error(NOT_ALLOWED, "You were kicked out of this live", "kicked_out");
                }
                room.members.add(me.id);
                room.viewers.add(me.id);
                // A viewer signed in to IM whose app is not in the room's group yet is announced
                // when it joins (joined), so that the viewer's own room shows the entrance and count.
                String id = String.valueOf(me.id);
                if (!id.equals(com.tencent.imsdk.v2.V2TIMManager.getInstance().getLoginUser())
                        || com.tencent.imsdk.v2.V2TIMManager.isGroupMember(room.channelId, id)) {
                    server.gifts.announceEntrance(room, me);
                }
                return ok(JsonNull.INSTANCE);
            case "room/live/userLeaves":
                if (room != null && room.members.remove(me.id)) {
                    memberChange(room, me, true);
                }
                return ok(JsonNull.INSTANCE);
            case "room/live/privateRoomPay":
                if (room == null) {
                    return error(NOT_IN_ROOM, "The live has ended", "live_end");
                }
                if (room.privatePrice > 0 && !room.payers.contains(me.id)) {
                    long coins = server.gifts.coins(me);
                    if (coins < room.privatePrice) {
                        return error(GiftStore.NOT_ENOUGH_COINS, "Not enough coins", "coin_not_enough");
                    }
                    server.gifts.setCoins(me, coins - room.privatePrice);
                    room.payers.add(me.id);
                }
                return ok(JsonNull.INSTANCE);
            case "room/live/followRoom":
                if (room == null) {
                    return error(NOT_IN_ROOM, "The live has ended", "live_end");
                }
                if (server.relations.blocks(room.anchorId, me.id)) {
                    return error(RelationStore.BLOCKED_BY_USER, "This user has blocked you", "follow_blocked");
                }
                server.relations.follow(me.id, room.anchorId);
                return ok(JsonNull.INSTANCE);
            case "room/live/getRoomOnlineRank":
                return room == null ? error(NOT_IN_ROOM, "The live has ended", "live_end") : ok(users(room.members, p));
            case "room/live/getRoomMute":
                return manage(room, me) != null ? manage(room, me) : ok(users(room.muted, p));
            case "room/live/getRoomKickOut":
                return manage(room, me) != null ? manage(room, me) : ok(users(room.kicked, p));
            case "room/live/getRoomAdmin":
                return manage(room, me) != null ? manage(room, me) : ok(users(room.admins, p));
            case "room/live/kickOutUser":
                return act(room, me, p, room == null ? null : room.kicked, true);
            case "room/live/cancelKickOutUser":
                return act(room, me, p, room == null ? null : room.kicked, false);
            case "room/live/banSpeakUser":
                return act(room, me, p, room == null ? null : room.muted, true);
            case "room/live/cancelBanSpeak":
                return act(room, me, p, room == null ? null : room.muted, false);
            case "room/live/setAdmin":
                return room != null && room.anchorId != me.id ? error(NOT_ALLOWED, "Only the anchor can do this", "no_permission")
                        : act(room, me, p, room == null ? null : room.admins, true);
            case "room/live/cancelAdmin":
                return room != null && room.anchorId != me.id ? error(NOT_ALLOWED, "Only the anchor can do this", "no_permission")
                        : act(room, me, p, room == null ? null : room.admins, false);
            default:
                return null;
        }
    }

    /**
     * As the backend tells a room's IM group (by its admin account) that a user came in or left
     * (avgroup_user_change, the user and the room's count), which the app shows.
     */
    private static void memberChange(RoomTable.Room room, BackendServer.Account user, boolean left) {
        JsonObject content = BackendServer.user(user);
        content.addProperty("is_left", left);
        content.addProperty("user_count", String.valueOf(room.members.size()));
        ImNotice.toRoom("avgroup_user_change", content, room);
    }

    /** An error when me may not manage the room (only its anchor and admins may), else null. */
    private static JsonObject manage(RoomTable.Room room, BackendServer.Account me) {
        if (room == null) {
            return error(NOT_IN_ROOM, "The live has ended", "live_end");
        }
        if (room.anchorId != me.id && !room.admins.contains(me.id)) {
            return error(NOT_ALLOWED, "Only the anchor and room admins can do this", "no_permission");
        }
        return null;
    }

    /** Adds the user_id of the request to, or removes it from, one of the room's lists. */
    private JsonObject act(RoomTable.Room room, BackendServer.Account me, Map<String, String> p, LinkedHashSet<Long> list, boolean add) {
        JsonObject refused = manage(room, me);
        if (refused != null) {
            return refused;
        }
        long user = Long.parseLong(p.get("user_id"));
        if (user == room.anchorId) {
            return error(NOT_ALLOWED, "The anchor cannot be managed", "no_permission");
        }
        if (add) {
            list.add(user);
            if (list == room.kicked) {
                room.members.remove(user);
                // As the backend does through the IM service: the viewer leaves the room's chat
                // group, and the viewer's app hears it.
                com.tencent.imsdk.v2.V2TIMManager.kickGroupMemberFrom(String.valueOf(me.id), room.channelId, java.util.Collections.singletonList(String.valueOf(user)));
            }
        } else {
            list.remove(user);
        }
        notice(room, me, user, list, add);
        return ok(JsonNull.INSTANCE);
    }

    /**
     * Tells the room what a manager did to a member, as the server does over IM: a mute notice
     * (live_mute) or an admin notice (app_live:message, operate type 3 set / 4 removed); a kick
     * has removed the member from the room's IM group.
     */
    private void notice(RoomTable.Room room, BackendServer.Account me, long user, LinkedHashSet<Long> list, boolean add) {
        BackendServer.Account target = server.account(user);
        String name = target == null ? "" : target.name;
        if (list == room.kicked) {
            return;
        }
        JsonObject o = new JsonObject();
        if (list == room.muted) {
            o.addProperty("mute", add);
            o.addProperty("operator_user_id", String.valueOf(me.id));
            o.addProperty("operator_user_name", me.name);
            o.addProperty("target_user_id", String.valueOf(user));
            o.addProperty("target_user_name", name);
            ImNotice.toRoom("live_mute", o, room);
            return;
        }
        o.addProperty("operateType", add ? 3 : 4);
        o.add("sender_info", userInfo(String.valueOf(me.id), me.name, me.avatar));
        JsonArray targets = new JsonArray();
        targets.add(userInfo(String.valueOf(user), name, target == null ? "" : target.avatar));
        o.add("target_user_info_list", targets);
        ImNotice.toRoom("app_live:message", o, room);
    }

    private static JsonObject userInfo(String id, String name, String image) {
        JsonObject u = new JsonObject();
        u.addProperty("user_id", id);
        u.addProperty("name", name);
        u.addProperty("user_image", image);
        return u;
    }

    /** One page (page, page_size) of users of a room list, as RoomUserResponse. */
    private JsonObject users(LinkedHashSet<Long> ids, Map<String, String> p) {
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        int size = Integer.parseInt(p.getOrDefault("page_size", "20"));
        List<Long> all = new ArrayList<>(ids);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            BackendServer.Account a = server.account(all.get(i));
            if (a == null) {
                continue;
            }
            JsonObject u = new JsonObject();
            u.addProperty("uid", a.id);
            u.addProperty("name", a.name);
            u.addProperty("avatar", a.avatar);
            u.addProperty("score", 0);
            list.add(u);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private JsonObject roomInfo(RoomTable.Room room, BackendServer.Account me) {
        BackendServer.Account anchor = server.account(room.anchorId);
        JsonObject o = new JsonObject();
        o.addProperty("room_id", room.liveId);
        o.addProperty("room_name", room.name);
        o.addProperty("room_cover", room.cover);
        o.addProperty("is_follow", server.relations.follows(me.id, room.anchorId));
        o.addProperty("hot_value", String.valueOf(room.hot()));
        o.addProperty("share_url", server.baseUrl() + "web/share/" + room.liveId);
        o.addProperty("anchor_id", String.valueOf(room.anchorId));
        o.addProperty("anchor_name", anchor.name);
        o.addProperty("anchor_avatar", anchor.avatar);
        o.addProperty("is_private", room.privatePrice > 0);
        o.addProperty("is_private_pay", room.payers.contains(me.id) || room.anchorId == me.id);
        // The one block relation: 1 when me blocked the anchor / the anchor blocked me, else 2.
        o.addProperty("blocked_status", server.relations.blocks(me.id, room.anchorId) ? 1 : 2);
        o.addProperty("be_blocked_status", server.relations.blocks(room.anchorId, me.id) ? 1 : 2);
        JsonObject status = new JsonObject();
        status.addProperty("status", !room.live ? 1 : room.kicked.contains(me.id) ? 2 : 0);
        status.addProperty("reason", "");
        o.add("user_status", status);
        o.addProperty("is_contract", false);
        o.addProperty("anchor_level", 0);
        o.addProperty("private_room_price", room.privatePrice);
        o.addProperty("stream_url", rooms.streamUrl(room));
        server.seats.roomInfo(room, o);
        server.goLive.roomInfo(room, o);
        o.addProperty("channel_id", room.channelId);
        return o;
    }
}

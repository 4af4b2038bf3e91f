package backend;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import java.nio.charset.StandardCharsets;

/**
 * Part of the backend stand-in (see {@link BackendServer}): the IM notices the server sends, as
 * custom messages of the IM stand-in in the form the app parses ({"message_type": ...,
 * "message_content": {...}}), to one user or to a room's IM group. Room notices come from the
 * system account, so that every member of the room, its anchor included, takes them.
 */
final class ImNotice {
    /** The IM account the server's room notices come from. */
    static final String SYSTEM = "administrator";

    private ImNotice() {
    }

    /** Sends a notice from sender to one user. */
    static void toUser(String type, JsonObject content, long sender, long receiver) {
        send(type, content, String.valueOf(sender), String.valueOf(receiver), null);
    }

    /** Sends a notice from the system account to one user. */
    static void fromSystem(String type, JsonObject content, long receiver) {
        send(type, content, SYSTEM, String.valueOf(receiver), null);
    }

    /**
     * Sends an online message from the system account to one user: as IM's onlineUserOnly, only a
     * user logged in takes it, and none is kept for one who is not. The app keeps the system
     * account's conversation out of its Messages list.
     */
    static void online(String type, JsonObject content, long receiver) {
        if (String.valueOf(receiver).equals(V2TIMManager.getInstance().getLoginUser())) {
            fromSystem(type, content, receiver);
        }
    }

    /** Sends a notice from the system account to a room's IM group. */
    static void toRoom(String type, JsonObject content, RoomTable.Room room) {
        send(type, content, SYSTEM, null, room.channelId);
    }

    /** Sends a notice from sender to one user (receiver) or to an IM group. */
    static void send(String type, JsonObject content, String sender, String receiver, String group) {
        JsonObject payload = new JsonObject();
        payload.addProperty("message_type", type);
        payload.add("message_content", content);
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        im.sendMessageFrom(sender, im.createCustomMessage(payload.toString().getBytes(StandardCharsets.UTF_8)), receiver, group);
    }
}

package observer;

import org.json.JSONException;

import java.util.ArrayList;

/**
 * Told of member events of an IM chat room (group), such as members being removed. groupId names
 * the room, eventJson describes the event ({"uid":..,"name":..}) and userIds lists every member
 * it concerns.
 */
public interface ChatRoomNotifyEventObserver {
    void handleOperateMessage(String groupId, String eventJson, ArrayList userIds) throws JSONException;
}

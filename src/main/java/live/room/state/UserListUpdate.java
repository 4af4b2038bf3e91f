package live.room.state;

import java.util.List;

import event.EventListener;

/**
 * One change of a live room's user list, handed to the room's EventSink under its key. replaceAll
 * carries the whole list (a snapshot); otherwise users holds the one user that joined (placed at
 * index, or appended when index is negative) or left (remove). enabled is false when the list did
 * not change.
 */
public final class UserListUpdate implements EventListener {
    public final String liveId;
    public final boolean replaceAll;
    public final boolean enabled;
    public final boolean remove;
    public final int index;
    public final List users;

    public UserListUpdate(String liveId, boolean replaceAll, boolean enabled, boolean remove, int index, List users) {
        this.liveId = liveId;
        this.replaceAll = replaceAll;
        this.enabled = enabled;
        this.remove = remove;
        this.index = index;
        this.users = users;
    }

    public final String getLiveId() {
        return this.liveId;
    }
}

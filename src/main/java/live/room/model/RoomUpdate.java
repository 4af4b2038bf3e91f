package live.room.model;

import java.util.List;

import event.EventListener;

/**
 * A change to the room's user list, bound to the room screen under the room's key: when enabled,
 * either all users are replaced (replaceAll), or the first user is removed (remove) or put at
 * index (a negative index appends).
 */
public final class RoomUpdate implements EventListener {
    public final boolean enabled;
    public final boolean replaceAll;
    public final boolean remove;
    public final int index;
    public final List users;

    public RoomUpdate(boolean enabled, boolean replaceAll, boolean remove, int index, List users) {
        this.enabled = enabled;
        this.replaceAll = replaceAll;
        this.remove = remove;
        this.index = index;
        this.users = users;
    }
}

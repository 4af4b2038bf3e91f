package roomtouch;

/**
 * What LiveRoomInterceptTouchView tells of a touch down: the room's bindings (LiveRoomBindings),
 * whose pending view the touch view then hides.
 */
public interface TouchListener {
}

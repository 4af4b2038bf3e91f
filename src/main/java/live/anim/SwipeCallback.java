package live.anim;

/**
 * What the vertical room swipe view hands room switches and load-more requests to; the live room
 * screen's surface callback implements it.
 */
public interface SwipeCallback {
}

package callback;

import com.cb.httpworker.response.list.Feed;

/** What the live room activity offers to the screens shown over it. */
public interface LiveCallback {
    /** Opens the gift panel of the room. */
    void showGiftDialog();

    /** Whether the user watches (is not the streaming anchor); only then the gift panel opens. */
    boolean isStreamer();

    /** Moves the swipe list of rooms to the given feed. */
    void insertFeed(Feed feed);
}
